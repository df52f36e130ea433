/*
 * Gives each session its own copy of the search-record DAO config, builds the DAO over that copy
 * and registers it for the entity class; clear empties only that copy's identity cache.
 */
package com.greendao;

import com.lanbera.common.entity.db.SearchRecordEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig searchRecordEntityDaoConfig;

    private final SearchRecordEntityDao searchRecordEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set next belongs to this session and not to the
        // master's shared config.
        searchRecordEntityDaoConfig = daoConfigMap.get(SearchRecordEntityDao.class).clone();
        searchRecordEntityDaoConfig.initIdentityScope(type);

        searchRecordEntityDao = new SearchRecordEntityDao(searchRecordEntityDaoConfig, this);

        registerDao(SearchRecordEntity.class, searchRecordEntityDao);
    }

    public void clear() {
        // Only cached entities are dropped; rows in the table are untouched.
        searchRecordEntityDaoConfig.clearIdentityScope();
    }

    public SearchRecordEntityDao getSearchRecordEntityDao() {
        return searchRecordEntityDao;
    }

}
