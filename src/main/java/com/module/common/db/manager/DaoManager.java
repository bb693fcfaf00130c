/*
 * Hands out the greenDAO DAOs for books, bookmarks, cache, chapters and searches from one shared
 * session, and closes session-level state. Every DAO getter goes through getDaoSession, which
 * takes the session from BaseApplication on each call and keeps it in a static field.
 * closeDaoSession clears and drops that field, but the next getter call fetches the session again.
 * setDebug switches greenDAO query logging on or off.
 */
package com.module.common.db.manager;

import android.database.sqlite.SQLiteOpenHelper;

import com.module.common.BaseApplication;
import com.module.common.db.dao.BookDao;
import com.module.common.db.dao.BookMarkDao;
import com.module.common.db.dao.CacheDao;
import com.module.common.db.dao.ChapterDao;
import com.module.common.db.dao.DaoMaster;
import com.module.common.db.dao.DaoSession;
import com.module.common.db.dao.SearchDao;

import org.greenrobot.greendao.query.QueryBuilder;

public class DaoManager {

    private static final String TAG = "DaoManager";

    private static volatile DaoManager manager;

    /**
     * DaoMaster
     */
    private static DaoMaster daoMaster;

    /**
     * DaoSession
     */
    private static DaoSession daoSession;

    /**
     * OpenHelper
     */
    private static DaoMaster.DevOpenHelper helper;

    /**
     * 使用单例模式获得操作数据库的对象
     */
    public static DaoManager getInstance() {

        if (manager == null) {
            synchronized (DaoManager.class) {
                if (manager == null) {
                    manager = new DaoManager();
                }
            }

        }

        return manager;
    }

    /**
     * DaoManager无参的构造函数,用于生成该对象时使用。
     */
    public DaoManager() {

    }


    /**
     * 获取DaoMaster
     */
    public DaoMaster getDaoMaster() {
        return daoMaster;
    }

    public BookDao getBookDao() {
        return getDaoSession().getBookDao();
    }

    public BookMarkDao getBookMarkDao() {
        return getDaoSession().getBookMarkDao();
    }

    public CacheDao getCacheDao() {
        return getDaoSession().getCacheDao();
    }

    public ChapterDao getChapterDao() {
        return getDaoSession().getChapterDao();
    }

    /**
     * 获取DaoSession
     */
    public DaoSession getDaoSession() {
        // Re-read on every call, so each DAO getter sees the application's current session rather
        // than a copy fixed at startup.
        daoSession = BaseApplication.Companion.getDaoSession();
        return daoSession;
    }

    public SearchDao getSearchDao() {
        return getDaoSession().getSearchDao();
    }

    /**
     * 打开或关闭输出日志
     */
    public void setDebug(Boolean strict) {
        if (strict) {
            // These flags are static on greenDAO's QueryBuilder, so they affect every query built
            // anywhere in the process.
            QueryBuilder.LOG_SQL = true;
            QueryBuilder.LOG_VALUES = true;
        } else {
            QueryBuilder.LOG_SQL = false;
            QueryBuilder.LOG_VALUES = false;
        }
    }

    public void closeHelper() {
        SQLiteOpenHelper openHelper = helper;
        if (openHelper != null) {
            openHelper.close();
            helper = null;
        }
    }

    /**
     * 关闭所有的操作,数据库开启后，使用完毕要关闭
     */
    public void closeConnection() {
        closeHelper();
        closeDaoSession();
    }

    /**
     * 关闭session
     */
    public void closeDaoSession() {
        if (daoSession != null) {
            // clear() empties the identity scopes of the session's DAOs, so entities loaded
            // earlier are no longer served from memory.
            daoSession.clear();
            daoSession = null;
        }
    }
}
