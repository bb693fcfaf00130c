/*
 * Keeps the Application handed to init and lazily opens the greenDAO session on the database file
 * named by DB_NAME. init must run first; until then getDaoSession returns null.
 */
package com.module.common

import android.app.Application
import com.module.common.db.dao.DaoMaster
import com.module.common.db.dao.DaoSession

/**
 * Holds the application and the database session for the common module.
 */
class BaseApplication {

    companion object {
        private const val DB_NAME = "novel.db"

        private var application: Application? = null
        private var daoSession: DaoSession? = null

        fun init(app: Application) {
            application = app
        }

        fun getInstance(): Application? = application

        /** Opened on first use. */
        @Synchronized
        fun getDaoSession(): DaoSession? {
            // Synchronized, so concurrent first calls open only one helper. After that the same
            // session is returned, even if init later gets another Application.
            if (daoSession == null) {
                val app = application ?: return null
                daoSession = DaoMaster(DaoMaster.DevOpenHelper(app, DB_NAME).writableDb).newSession()
            }
            return daoSession
        }
    }
}
