/*
 * Contract for per-entity database helpers: cache clearing, counting, a query builder, and the
 * read and write DAOs and sessions they sit on.
 */
package com.lanbera.common.base;

import com.greendao.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

public interface IBaseDownloadInfo<T> {

    /**
     *	清理缓存
     */
    void clearReadCache();

    /**
     *	清理缓存
     */
    void clearWriteCache();

    /**
     *	获取总个数
     */
    int getCount();

    /**
     *	获取查询构造器
     */
    QueryBuilder<T> getQueryBuilder();

    /**
     *	获取数据库查询（读）
     */
    <U extends T, K> AbstractDao<T, Long> getReadDao();

    /**
     * Read-side session, kept apart from the write-side one.
     */
    DaoSession getReadDaoSession();

    /**
     *	获取数据库查询（写）
     */
    <U extends T, K> AbstractDao<T, Long> getWriteDao();

    DaoSession getWriteDaoSession();

}
