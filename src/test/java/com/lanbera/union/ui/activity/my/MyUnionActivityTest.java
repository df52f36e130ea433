/*
 * Checks the membership list of a logged-in user, which holds two rows. The first row shows its
 * association and store names, and the second is in review. A tap on the in-review row only shows
 * a toast, while the complete row starts the detail with its serial as detailSn. The detail
 * fetches the membership item and the association image, then shows the association, company,
 * contact and service texts. Its re-apply control starts UnionMemberApplyActivity.
 */
package com.lanbera.union.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.home.UnionMemberApplyActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyUnionActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    @Test
    public void myAssociationsListTheMembershipsAndOpenACompleteOne() throws Exception {
        driver.loginBySms("13800000001");
        Activity mine = driver.launch(new Intent(driver.app, MyUnionActivity.class));
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("中国美容美发协会", ((TextView) list.getChildAt(0).findViewById(R.id.tv_union_name)).getText().toString());
        assertEquals("杭州蓝贝拉美业科技有限公司", ((TextView) list.getChildAt(0).findViewById(R.id.tv_union_store)).getText().toString());
        assertEquals("审核中", ((TextView) list.getChildAt(1).findViewById(R.id.tv_union_status)).getText().toString());

        // The in-review row starts nothing, and the toast is its only response.
        driver.tap(list.getChildAt(1));
        assertEquals("协会还在申请中", AppDriver.latestToast());
        driver.tap(list.getChildAt(0));
        // The intent is read before launching so the key and value of the extra can be checked.
        Intent detail = driver.nextStarted(mine);
        assertEquals("mem-001", detail.getStringExtra("detailSn"));

        Activity item = driver.launch(detail);
        driver.settle(300);
        List<String> texts = AppDriver.visibleTexts(item.getWindow().getDecorView());
        // The list is passed as the message so a failure shows every text found; containsAll
        // ignores order and extra texts.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("中国美容美发协会", "国家级", "公众号:zgmrmfxh",
                "杭州蓝贝拉美业科技有限公司", "陈晓", "13800000001", "【理事单位】会员享受的服务")));
        assertEquals("行业年会席位、协会刊物、培训优惠", ((TextView) item.findViewById(R.id.tv_my_union_server)).getText().toString().trim());
        // The membership request path carries the detailSn taken from the list row.
        assertTrue(driver.backend.log.contains("GET /society/def/member/items/my/mem-001"));
        assertTrue(driver.backend.log.contains("GET /oss/common/img-soc-1"));

        // re-apply opens the application form (the refused-state row it sits in is never shown)
        driver.tap(item.findViewById(R.id.tv_refuse_action_retry));
        // The application form's intent is only checked, not launched.
        assertEquals(UnionMemberApplyActivity.class.getName(), driver.nextStarted(item).getComponent().getClassName());
    }
}
