/*
 * Saves one keyword twice and a second keyword once into the search-history database. It expects
 * two records in saving order, so a duplicate save must not add a row.
 */
package com.lanbera.common.utils.dbutil;

import static org.junit.Assert.assertEquals;

import com.lanbera.common.base.AbsBaseDbManager;
import com.lanbera.common.entity.db.SearchRecordEntity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchRecordUtilTest {

    @Test
    public void savedSearchIsStoredOnceAndListed() {
        SearchRecordUtil records = SearchRecordUtil.init();
        // Empties the table first so records left by earlier tests are not counted.
        AbsBaseDbManager.init().deleteAll(SearchRecordEntity.class);
        records.saveSearchRecord("美业协会");
        records.saveSearchRecord("美业协会");
        records.saveSearchRecord("行业报告");

        List<SearchRecordEntity> all = records.queryAllInfo();
        assertEquals(2, all.size());
        assertEquals("美业协会", all.get(0).getSearchContent());
        assertEquals("行业报告", all.get(1).getSearchContent());
    }
}
