package com.lanbera.common.utils.dbutil;

import com.greendao.SearchRecordEntityDao;
import com.lanbera.appbase.utils.NotProguard;
import com.lanbera.common.base.BaseDatabaseHelper;
import com.lanbera.common.entity.db.SearchRecordEntity;

import org.greenrobot.greendao.AbstractDao;

@NotProguard
public class SearchRecordUtil extends BaseDatabaseHelper<SearchRecordEntity> {

    public static SearchRecordUtil init() {
        return SearchRecordHolder.SEARCH_RECORD_UTIL;
    }

    @Override
    public <U extends com.lanbera.common.entity.db.SearchRecordEntity, K> AbstractDao<com.lanbera.common.entity.db.SearchRecordEntity, Long> getReadDao() {
        return getReadDaoSession().getSearchRecordEntityDao();
    }

    @Override
    public <U extends com.lanbera.common.entity.db.SearchRecordEntity, K> AbstractDao<com.lanbera.common.entity.db.SearchRecordEntity, Long> getWriteDao() {
        return getWriteDaoSession().getSearchRecordEntityDao();
    }

    /**
     * 保存搜索记录
     *
     * @param content 搜索内容
     */
    public void saveSearchRecord(String content) {
        int count = getCount();
        if (count > 15) {
            deleteListInfo(queryInfo(count - 15));
        } else {
            if (getQueryBuilder().where(SearchRecordEntityDao.Properties.SearchContent.eq(content)).build().unique() == null) {
                insertInfo(new SearchRecordEntity(content));
            }
        }
    }

    private SearchRecordUtil() {
    }

    public static class SearchRecordHolder {
        public static final SearchRecordUtil SEARCH_RECORD_UTIL = new SearchRecordUtil();
    }
}
