/*
 * Stores and reads key-addressed Cache rows through the greenDAO CacheDao that DaoManager
 * supplies, behind a lazily created singleton. Single-key lookups go through unique(). Insert and
 * update detach every loaded entity afterwards so later reads reload rows from the database. Raw
 * LIKE queries pick out groups of entries by key prefix.
 */
package com.module.common.db.manager;

import android.text.TextUtils;

import com.module.common.db.dao.CacheDao;
import com.module.common.db.entity.Cache;
import com.module.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class CacheManager extends BaseDaoManager<CacheDao> {
    private static volatile CacheManager instance;

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public boolean containsKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        // greenDAO's unique() gives null when no row matches and throws a DaoException if more
        // than one row carries the key.
        Cache cache = getEntityDao().queryBuilder().where(CacheDao.Properties.Key.eq(key)).build().unique();
        if (cache != null) {
            return true;
        }
        return false;
    }

    public void deleteAll() {
        getEntityDao().deleteAll();
    }

    public void deleteCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            // Deletes straight in SQL without touching entities already held in the DAO's identity
            // scope; any exception is caught and dropped, so a failed delete returns normally.
            getEntityDao().queryBuilder().where(CacheDao.Properties.Key.eq(key)).buildDelete().executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {

        }

    }

    public void deleteCacheList(List<String> list) {
        List<Long> ids = new ArrayList<>();
        // Costs one query per key through getCache; keys with no row are skipped, so ids can be
        // shorter than list.
        for (int i = 0; i < list.size(); i++) {
            Cache cache = getCache(list.get(i));
            if (cache != null) {
                ids.add(cache.getId());
            }
        }
        if (!ListUtils.isEmpty(list)) {
            getEntityDao().deleteByKeyInTx(ids);
        }
        detachCache();
    }

    public void detachCache() {
        getEntityDao().detachAll();
    }

    public List<Cache> getAllCache() {
        return getEntityDao().queryBuilder().orderDesc(CacheDao.Properties.CreateTime).list();
    }

    public List<Cache> getBooksCache() {
        String sql = "where key like ? ";
        // queryRaw appends this clause to the DAO's own SELECT, so a key such as book_42 matches;
        // no ordering is requested.
        List<Cache> list = getEntityDao().queryRaw(sql, "book_%");
        return list;
    }

    public Cache getCache(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return getEntityDao().queryBuilder().where(CacheDao.Properties.Key.eq(key)).build().unique();
    }

    public int getCacheSize() {
        return getEntityDao().queryBuilder().list().size();
    }

    @Override
    public CacheDao getEntityDao() {
        return DaoManager.getInstance().getCacheDao();
    }

    public List<Cache> getChannelCache() {
        String sql = "where key like ? ";
        List<Cache> list = getEntityDao().queryRaw(sql, "channel_%");
        return list;
    }

    public boolean insertCache(Cache cache) {
        // Writes only a cache with non-empty data and an already positive createTime; that time is
        // then replaced by the current clock, and insertOrReplace overwrites any row with the same
        // primary key. Returns false without writing otherwise.
        if (cache != null && !TextUtils.isEmpty(cache.getData()) && cache.getCreateTime() != null && cache.getCreateTime() > 0) {
            cache.setCreateTime(System.currentTimeMillis());
            getEntityDao().insertOrReplace(cache);
            detachCache();
            return true;
        }
        return false;
    }

    public void updateCache(Cache cache) {
        if (cache != null && !TextUtils.isEmpty(cache.getData()) && cache.getCreateTime() != null && cache.getCreateTime() > 0) {
            // Same guard as insertCache, but the stored createTime is kept, and a cache failing
            // the guard is ignored without any return value.
            getEntityDao().updateInTx(cache);
            detachCache();
        }
    }
}
