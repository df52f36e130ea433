/*
 * Walks the join flow for an association as a logged-in user applying as a company. The flow goes
 * from the association home to the apply screen, then through choosing the company as applicant,
 * applying, and the two form screens. It ends at the success screen, which counts down and returns
 * to the home. The applicant picker is started for a result, and that result is passed back by
 * hand through receiveResult. Each screen is reached only through the intent the previous one
 * started, so the steps must run in this order.
 */
package com.lanbera.union.ui.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.host.AppDriver;
import com.lanbera.union.R;
import com.lanbera.union.ui.activity.other.ApplyTypeActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnionMemberApplyActivityTest {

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
    public void joiningAsACompanyAppliesFillsTheFormAndCountsDownBackToTheAssociation() throws Exception {
        driver.loginBySms("13800000001");
        CommonRouteUtil.getInstance().startActivityByType("society", "soc-001");
        Activity home = driver.launch(driver.nextStarted(null));
        driver.settle(1000);
        driver.tap(home.findViewById(R.id.tv_union_go));
        Activity apply = driver.launch(driver.nextStarted(home));
        List<String> texts = AppDriver.visibleTexts(apply.getWindow().getDecorView());
        assertTrue(texts.contains("会员单位"));
        assertTrue(texts.contains("个人会员"));

        // no applicant yet: the button does not apply
        Button next = apply.findViewById(R.id.btn_union_apply_next);
        // With no applicant chosen, the tap changes the button text to a prompt instead of
        // applying, and no apply request is sent.
        driver.tap(next);
        assertEquals("请先选择相应信息", next.getText().toString());
        assertFalse(driver.backend.log.contains("POST /society/def/member/items/apply"));

        // pick the company as the applicant
        driver.tap(apply.findViewById(R.id.cl_union_company_info));
        // Read as a for-result start, since the apply screen waits for the picker's answer.
        ShadowActivity.IntentForResult forResult = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(ApplyTypeActivity.class.getName(), forResult.intent.getComponent().getClassName());
        Activity applicants = driver.launch(forResult.intent);
        driver.tap(((RecyclerView) applicants.findViewById(R.id.rv_apply_type_company)).getChildAt(0));
        // Picking a row finishes the picker at once, with its result already set.
        assertTrue(applicants.isFinishing());
        shadowOf(apply).receiveResult(forResult.intent, shadowOf(applicants).getResultCode(), shadowOf(applicants).getResultIntent());
        driver.settle(300);
        assertTrue(AppDriver.visibleTexts(apply.getWindow().getDecorView()).contains("杭州蓝贝拉美业科技有限公司"));
        // Choosing the company must also send the request for the membership items.
        assertTrue(driver.backend.log.contains("GET /society/def/member/items/1/101/11"));

        // apply, then the form screens
        assertEquals("申请入会", next.getText().toString());
        driver.tap(next);
        Activity form = driver.launch(driver.nextStarted(apply));
        // The form screen is given a form instance sn and fetches that instance from the backend
        // by it.
        assertTrue(form.getIntent().getStringExtra(UnionEditInfoActivity.FORM_INSTANCE_SN_KEY).startsWith("fi-"));
        assertTrue(driver.backend.log.contains("GET /md/form/instance/sn/" + form.getIntent().getStringExtra(UnionEditInfoActivity.FORM_INSTANCE_SN_KEY)));
        driver.tap(form.findViewById(R.id.tv_company_property));
        RecyclerView properties = ShadowDialog.getLatestDialog().findViewById(R.id.pop_rv);
        // The property row opens a dialog list of 12 options, and choosing one closes the dialog.
        assertEquals(12, properties.getAdapter().getItemCount());
        driver.tap(properties.getChildAt(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        driver.tap(form.findViewById(R.id.btn_submit_info));
        // Submitting the first form screen opens a second form screen, whose own submit opens the
        // success screen.
        Activity last = driver.launch(driver.nextStarted(form));
        driver.tap(last.findViewById(R.id.btn_submit_info));

        // five seconds, then back to the association home it came from
        Activity countDown = driver.launch(driver.nextStarted(last));
        assertTrue(AppDriver.visibleTexts(countDown.getWindow().getDecorView()).contains("提交成功"));
        // Settling a little past five seconds lets the countdown run out before its intent is
        // read.
        driver.settle(5200);
        Intent back = driver.nextStarted(countDown);
        assertEquals(UnionHomeActivity.class.getName(), back.getComponent().getClassName());
        // Masking isolates CLEAR_TOP from any other flags set. CLEAR_TOP brings back the existing
        // association home instead of stacking a new one on top of the flow.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(countDown.isFinishing());
    }
}
