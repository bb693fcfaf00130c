/*
 * Keeps a recent-search list keyed by book, on top of the greenDAO SearchDao from DaoManager.
 * Writes merge into any existing row for the same bookId, and reads return the newest entries by
 * time.
 */
package com.module.common.db.manager;

import android.text.TextUtils;

import com.module.common.db.dao.SearchDao;
import com.module.common.db.entity.Search;

import java.util.List;

public class SearchManager extends BaseDaoManager<SearchDao> {
    private static volatile SearchManager instance;

    public static SearchManager getInstance() {
        if (instance == null) {
            synchronized (SearchManager.class) {
                if (instance == null) {
                    instance = new SearchManager();
                }
            }
        }
        return instance;
    }

    public void clearHistory() {
        getEntityDao().deleteAll();
    }

    @Override
    public SearchDao getEntityDao() {
        return DaoManager.getInstance().getSearchDao();
    }

    public List<Search> getSearchHistory() {
        // At most six entries, newest Time first.
        return getEntityDao().queryBuilder().limit(6).orderDesc(SearchDao.Properties.Time).list();

    }

    public void insertSearchHistory(Search search) {
        if (search == null || TextUtils.isEmpty(search.getBookId())) {
            return;
        }
        String where = "where bookId = ?";
        List<Search> list = getEntityDao().queryRaw(where, search.getBookId());
        // bookId serves as the match key rather than the primary key. With an existing row, only
        // non-empty strings and a positive time overwrite it: an empty cover keeps the stored
        // cover, while a new time replaces the old one. Only the first matching row is updated.
        if (list != null && list.size() > 0) {
            //更新数据
            Search dbSearch = list.get(0);
            if (!TextUtils.isEmpty(search.getAuther())) {
                dbSearch.auther = search.getAuther();
            }
            if (!TextUtils.isEmpty(search.getBookId())) {
                dbSearch.bookId = search.getBookId();
            }
            if (!TextUtils.isEmpty(search.getBookName())) {
                dbSearch.bookName = search.getBookName();
            }
            if (!TextUtils.isEmpty(search.getCover())) {
                dbSearch.cover = search.getCover();
            }
            if (search.time > 0) {
                dbSearch.time = search.getTime();
            }
            getEntityDao().updateInTx(dbSearch);
        } else {
            // No row has this bookId, yet insertOrReplace still replaces a row that shares the
            // primary key.
            getEntityDao().insertOrReplaceInTx(search);
        }

    }
}
