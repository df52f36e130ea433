/*
 * Exercises the wish list, which shows the user's follows as loaded from the backend. It checks
 * row titles, dates and which links are hidden, and the taps that open an event detail, a society
 * home and the share dialog. It also deletes a row, then checks the reload that EVENT_WISH_UPDATE
 * triggers after a follow is dropped elsewhere. row, title and opened are small readers for bound
 * rows and for the last started screen.
 */
package com.lanbera.union.ui.activity.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.entity.union.BaseModel;
import com.lanbera.common.entity.union.other.WishBean;
import com.lanbera.common.utils.event.EventBusHelper;
import com.lanbera.common.utils.event.KMEvent;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.utils.route.ActionTypeInfo;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WishListActivityTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.close();
    }

    private static View row(RecyclerView list, int position) {
        // Only laid-out positions have a holder. For any other position
        // findViewHolderForAdapterPosition gives null and this line throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.text_title)).getText().toString();
    }

    /**
     * Asserts which screen was started, by class name, and returns the ActionTypeInfo that the
     * tapped row put on its intent.
     */
    private ActionTypeInfo opened(String screen) {
        Intent intent = driver.nextStarted(null);
        assertEquals(screen, intent.getComponent().getClassName());
        return intent.getParcelableExtra("actionTypeInfo");
    }

    @Test
    public void theWishListOpensSharesAndCancelsFollowsAndFollowsTheWishUpdateEvent() throws Exception {
        driver.loginBySms("13800000001");
        Activity wishes = driver.launch(new Intent(driver.app, WishListActivity.class));
        driver.settle(500);
        RecyclerView list = wishes.findViewById(R.id.recyclerView);
        // Three follows appear newest first, because the backend sorts a user's follows by
        // createdAt, descending unless sort is asc.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("2024中国美业博览会", title(list, 0));
        assertEquals("2024美业发展趋势报告发布", title(list, 1));
        assertEquals("2024年06月09日", ((TextView) row(list, 1).findViewById(R.id.text_data)).getText().toString());
        // The society-homepage link is hidden on row 0, an event, but tappable on row 1, which
        // opens a society.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_AssociationHomepage).getVisibility());
        // Row covers are resolved from image sequence numbers through the seqs endpoint before
        // they can show.
        assertTrue(driver.backend.log.contains("GET /oss/common/list/seqs"));

        driver.tap(row(list, 0).findViewById(R.id.relative_content));
        assertEquals("act-001", opened("com.lanbera.union.ui.activity.event.EventDetailActivity").getActionValue());
        driver.tap(row(list, 1).findViewById(R.id.tv_AssociationHomepage));
        assertEquals("soc-001", opened("com.lanbera.union.ui.activity.home.UnionHomeActivity").getActionValue());
        driver.tap(row(list, 1).findViewById(R.id.tv_Share));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_invite_wx));
        ShadowDialog.getLatestDialog().dismiss();

        // Row 2 is follow fol-003. The backend removes it from the user's follows, or answers 400
        // with 未关注该内容 if it is already gone.
        driver.tap(row(list, 2).findViewById(R.id.tv_Delete));
        driver.settle(500);
        assertEquals("删除成功", AppDriver.latestToast());
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(driver.backend.log.contains("DELETE /md/inst/user/follow/cancel/fol-003"));

        // another screen drops a follow and says so: the list reloads
        HttpUtils.getInstance().getApiServer().cancelFollow("fol-001").blockingFirst();
        EventBusHelper.post(new KMEvent("EVENT_WISH_UPDATE", null));
        driver.settle(500);
        // One row is left: of the three, fol-003 was deleted above and fol-001 just now.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("2024中国美业博览会", title(list, 0));
        // The backend's own total is checked too, so the adapter and the store agree.
        BaseModel<List<WishBean>> left = HttpUtils.getInstance().getApiServer().getFollowedWishes(0, 20, "desc").blockingFirst();
        assertEquals(1, left.getTotalElements());
    }
}
