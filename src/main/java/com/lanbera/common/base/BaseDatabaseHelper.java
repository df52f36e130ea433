/*
 * Generic base for table helpers over one entity type, wrapping the subclass's read and write DAOs
 * in synchronized calls. Sessions come from the shared AbsBaseDbManager singleton. Each query
 * first detaches the read DAO's cached entities via clearReadCache, so it reflects rows changed
 * through the write DAO. Most failures are printed and swallowed: queries return null, insertInfo
 * returns -1, and the other writes do nothing.
 */
package com.lanbera.common.base;

import com.greendao.DaoSession;
import com.lanbera.appbase.utils.NotProguard;

import java.util.List;
import java.util.Observable;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

@NotProguard
public abstract class BaseDatabaseHelper<T> extends Observable implements IBaseDownloadInfo<T> {

    @Override
    public synchronized void clearReadCache() {
        // Empties the read DAO's identity cache so the next query rebuilds entities from the
        // database.
        getReadDao().detachAll(); // 清理缓存
        try {
            //缓冲间隔
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized void clearWriteCache() {
        getWriteDao().detachAll();
        try {
            //缓冲间隔
            Thread.sleep(10);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Null entities are ignored; a failed delete is printed, not thrown.
     */
    public synchronized void deleteInfo(T t) {
        if (t != null) {
            try {
                getWriteDao().delete(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Deletes the whole list in one transaction; null or empty lists do nothing.
     */
    public synchronized void deleteListInfo(List<T> data) {
        try {
            if (null != data && data.size() > 0) {
                getWriteDao().deleteInTx(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public synchronized int getCount() {
        // The long count is narrowed to int, so counts above Integer.MAX_VALUE wrap.
        return (int) getReadDao().count();
    }

    @Override
    public QueryBuilder<T> getQueryBuilder() {
        return getReadDao().queryBuilder();
    }

    /**
     * Every helper gets the same two sessions from the process-wide manager.
     */
    @Override
    public DaoSession getReadDaoSession() {
        return AbsBaseDbManager.init().getReadSession();
    }

    @Override
    public DaoSession getWriteDaoSession() {
        return AbsBaseDbManager.init().getWriteSession();
    }

    public synchronized int insertInfo(T t) {

        if (t != null) {
            try {
                // Returns the new row id cut to int; -1 means a null entity or a failed insert.
                return (int) getWriteDao().insert(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return -1;
    }

    public synchronized void insertListInfo(List<T> data) {
        try {
            if (null != data && data.size() > 0) {
                getWriteDao().insertInTx(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized List<T> queryAllInfo() {
        try {
            // Returns null on failure, which callers must tell apart from an empty list.
            clearReadCache();
            return getQueryBuilder().list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public synchronized T queryInfo(WhereCondition cond, WhereCondition... condMore) {
        if (cond != null) {
            try {
                clearReadCache();
                QueryBuilder<T> builder = getQueryBuilder().where(cond, condMore);
                Query<T> build = builder.build();
                // unique() yields null for no match and throws when several rows match, so null
                // here covers no match, duplicates and errors.
                return build.unique();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * The argument is used as a row limit: 5 returns at most 5 rows in default order; zero or
     * negative returns null without querying.
     */
    public synchronized List<T> queryInfo(int type) {
        if (type > 0) {
            try {
                clearReadCache();
                QueryBuilder<T> builder = getQueryBuilder().limit(type);
                Query<T> build = builder.build();
                return build.list();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    public synchronized List<T> queryInfoList(WhereCondition cond, WhereCondition... condMore) {
        if (cond != null) {
            try {
                clearReadCache();
                QueryBuilder<T> builder = getQueryBuilder().where(cond, condMore);
                Query<T> build = builder.build();
                return build.list();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Applies only the single condition; a null condition or a limit below 1 returns null.
     */
    public synchronized List<T> queryInfoListLimit(WhereCondition cond, int limit) {
        if (cond != null && limit > 0) {
            try {
                clearReadCache();
                QueryBuilder<T> builder = getQueryBuilder().where(cond).limit(limit);
                return builder.list();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    public synchronized void updateInfo(T t) {
        if (t != null) {
            try {
                getWriteDao().update(t);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Updates all entities in one transaction; null or empty lists are skipped.
     */
    public synchronized void updateInfoInTx(List<T> data) {
        try {
            if (null != data && data.size() > 0) {
                getWriteDao().updateInTx(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
