/*
 * Lazily opens one greenDAO database and hands out a cached read session and a cached write
 * session over it. A holder class creates the shared instance on the first init() call. Its open
 * helper is built once with the name from getDbName, and the flag set by setEncrypt decides
 * whether the plain or encrypted database is opened. Insert, update, delete and refresh all go
 * through the write session. When the schema version rises, the helper migrates the table of every
 * DAO registered in DaoMaster.
 */
package com.lanbera.common.base;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.github.yuweiguocn.library.greendao.MigrationHelper;
import com.greendao.DaoMaster;
import com.greendao.DaoSession;
import com.lanbera.appbase.application.BaseApplication;
import com.lanbera.appbase.utils.NotProguard;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;

@NotProguard
public abstract class AbsBaseDbManager {

    /**
     * Fallback name; getDbName overwrites it, and the first value it returns is fixed in the open
     * helper.
     */
    private String DEF_TABLE_NAME = "user.db"; // 数据库名字
    protected Context context;
    private MyDevOpenHelper openHelper;
    private DaoSession readDao;                //读、写dao，分开。两边互不影响
    private DaoSession writeDao;
    private boolean encrypt = false;          //加密开关
    private String password = "";             //数据库加密密码

    protected AbsBaseDbManager() {
        this.context = BaseApplication.getContext();
    }

    /**
     * Synchronized so concurrent first callers share a single helper.
     */
    private synchronized MyDevOpenHelper getOpenHelper() {
        if (null == openHelper) {
            openHelper = new MyDevOpenHelper(context, getDbName());
        }
        return openHelper;
    }

    /**
     * Android单例写法  按需加载
     */
    private static class AbsBaseDbManagerHelp {
        /**
         * Loaded only when init() first touches the holder, and class initialisation runs once,
         * giving one lazily built instance.
         */
        private static final AbsBaseDbManager ABS_BASE_DB_MANAGER = new AbsBaseDbManager() {
            @Override
            protected String getDbName() {
                return super.getDbName();
            }
        };
    }

    public static AbsBaseDbManager init() {
        return AbsBaseDbManagerHelp.ABS_BASE_DB_MANAGER;
    }

    public <T> void delete(T t) {
        getWriteSession().delete(t);
    }

    public <T> void deleteAll(Class<T> clazz) {
        getWriteSession().deleteAll(clazz);
    }

    /**
     * Uses the last package segment, e.g. "com.lanbera.common" gives "common.db". Keeps "user.db"
     * when the package is empty or the lookup throws.
     */
    protected String getDbName() {
        try {
            String packageName = BaseApplication.getContext().getPackageName();
            if (!TextUtils.isEmpty(packageName)) {
                String[] split = packageName.split("\\.");
                DEF_TABLE_NAME = split[split.length - 1] + ".db";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return DEF_TABLE_NAME;
    }

    /**
     * Entities loaded here stay cached in this session and are not updated by writes through the
     * write session; BaseDatabaseHelper detaches them before each query for that reason.
     */
    public synchronized DaoSession getReadSession() {
        if (null == readDao) {
            readDao = new DaoMaster(getReadableDatabase()).newSession();
        }
        return readDao;
    }

    /*获得表数据库*/
    public synchronized Database getReadableDatabase() {
        if (encrypt) {
            return getOpenHelper().getEncryptedReadableDb(password);
        }
        return getOpenHelper().getReadableDb();
    }

    /**
     * Builds a throwaway session on the database being upgraded just to list the class of every
     * registered DAO, which the migration uses to know which tables to carry over.
     */
    protected Class<? extends AbstractDao<?, ?>>[] getUpgradeTableDao(Database db) {
        Collection<AbstractDao<?, ?>> allDaos = new DaoMaster(db).newSession().getAllDaos();
        List<Class> list = new ArrayList<>();
        for (AbstractDao<?, ?> abstractDao : allDaos) {
            Class<? extends AbstractDao> aClass = abstractDao.getClass();
            list.add(aClass);
        }
        // The list holds raw Class objects, so the array cast cannot be checked.
        @SuppressWarnings("unchecked")
        Class<? extends AbstractDao<?, ?>>[] ret_Clazz = list.toArray(new Class[list.size()]);
        return ret_Clazz;
    }

    public synchronized Database getWritableDatabase() {
        if (encrypt) {
            return getOpenHelper().getEncryptedWritableDb(password);
        }
        return getOpenHelper().getWritableDb();
    }

    public synchronized DaoSession getWriteSession() {
        if (null == writeDao) {
            writeDao = new DaoMaster(getWritableDatabase()).newSession();
        }
        return writeDao;
    }

    public <T> long insert(T t) {
        return getWriteSession().insert(t);
    }

    public <T> long insertOrReplace(T t) {
        return getWriteSession().insertOrReplace(t);
    }

    public <T> void refresh(T t) {
        getWriteSession().refresh(t);
    }


    /**
     * 所有升级表
     */
    private class MyDevOpenHelper extends DaoMaster.OpenHelper {

        public MyDevOpenHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            // Equal or lower versions leave the schema untouched.
            if (newVersion > oldVersion) {
                Class<? extends AbstractDao<?, ?>>[] upgradeTableDao = getUpgradeTableDao(db);
                if (null != upgradeTableDao) {
                    // The listener gives the migration DaoMaster's routines for dropping and
                    // recreating all tables.
                    MigrationHelper.migrate(db, new MigrationHelper.ReCreateAllTableListener() {
                        @Override
                        public void onCreateAllTables(Database db, boolean ifNotExists) {
                            DaoMaster.createAllTables(db, ifNotExists);
                        }

                        @Override
                        public void onDropAllTables(Database db, boolean ifExists) {
                            DaoMaster.dropAllTables(db, ifExists);
                        }
                    }, upgradeTableDao);
                }
            }
        }
    }


    /**
     * Takes effect only for sessions not yet created, since getReadSession and getWriteSession
     * cache theirs; call it before either is first used.
     */
    public synchronized void setEncrypt(boolean encrypt, @NonNull String password) {
        this.encrypt = encrypt;
        this.password = password;
    }

    public <T> void update(T t) {
        getWriteSession().update(t);
    }

}
