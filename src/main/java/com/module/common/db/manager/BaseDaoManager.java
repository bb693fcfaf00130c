/*
 * Base type for managers that each expose one greenDAO Dao through getEntityDao.
 */
package com.module.common.db.manager;

import org.greenrobot.greendao.AbstractDao;

public abstract class BaseDaoManager<Dao extends AbstractDao> {
    public abstract Dao getEntityDao();//获取实体的Dao
}
