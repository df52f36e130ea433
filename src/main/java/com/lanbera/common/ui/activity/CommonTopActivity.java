/*
 * Main tab screen with a bottom tab bar, routed at /common/CommonTopActivity. On a fresh start
 * initTabs fetches the industry home fragment through ARouter, falling back to DefaultFragment,
 * and gives the tab bar one tab that shows that fragment in the commonFragment container. Back
 * needs two presses within one second to move the task to the background, and swipe-back is off.
 */
package com.lanbera.common.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.lanbera.common.R;
import com.lanbera.common.R2;
import com.lanbera.common.base.DefaultFragment;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.CommonTabEntity;

import java.util.ArrayList;

@Route(path = "/common/CommonTopActivity")
public class CommonTopActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {
	@BindView(R2.id.tabLayoutBottom)
	CommonTabLayout tabLayoutBottom;
	/**
	 * Parallel to unselectedIcons and selectedIcons: index i of each array describes the same tab,
	 * though only index 0 is used.
	 */
	private int[] tabTitles = {R.string.home_homeMessage,
			R.string.home_classify,
			R.string.home_business_circle,
			R.string.home_message,
			R.string.home_mine};

	private int[] unselectedIcons = {R.mipmap.common_home_unchecked,
			R.mipmap.commom_classify_unchecked,
			R.mipmap.commom_beauty_circle_unchecked,
			R.mipmap.commom_message_unchecked,
			R.mipmap.commom_my_unchecked};

	private int[] selectedIcons = {R.mipmap.common_home_selected,
			R.mipmap.commom_classify_selected,
			R.mipmap.commom_beauty_circle_selected,
			R.mipmap.commom_message_selected,
			R.mipmap.commom_my_selected};


	private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
	private ArrayList<Fragment> fragments = new ArrayList<>();


	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		// Tabs and their fragments are built on a fresh start. When the activity is recreated from
		// saved state, the fragment manager brings the tab's fragment back itself, so only the bar
		// gets its tab again.
		if (savedInstanceState == null) {
			initTabs();
		} else {
			tabEntities.add(new CommonTabEntity(getString(tabTitles[0]), selectedIcons[0], unselectedIcons[0]));
			tabLayoutBottom.setTabData(tabEntities);
		}
	}

	private void initTabs() {

		/**面向行业用户的主页*/
		Fragment fragment = (Fragment) ARouter.getInstance().build("/union/IndustryHomeFragment").navigation();
		// If navigation() gives no fragment, DefaultFragment fills the slot so the fragment list
		// still matches the single tab entry.
		if (fragment != null) {
			fragments.add(fragment);
		} else {
			fragments.add(new DefaultFragment());
		}

		CommonTabEntity mainEntity = new CommonTabEntity(getString(tabTitles[0]), selectedIcons[0], unselectedIcons[0]);
		tabEntities.add(mainEntity);

		tabLayoutBottom.setTabData(tabEntities, this, R.id.commonFragment, (ArrayList<Fragment>) fragments);


	}

	@Override
	public int getLayoutId() {
		return R.layout.common_activity;
	}

	@Override
	public boolean isSupportSwipeBack() {
		return false;
	}

	private long lastBackPressTime;

	@Override
	public void onBackPressed() {
		// lastBackPressTime starts at 0, so the first press shows the hint. Example: a press at
		// 5000 ms stores 5000. A press at 5800 is within 5000 + 1000 and moves the task back,
		// while one at 6200 shows the hint again and restarts the window.
		if ((lastBackPressTime + 1000) > System.currentTimeMillis()) {
			moveTaskToBack(true);
		} else {
			showMessage(getString(R.string.home_exit_app));
			lastBackPressTime = System.currentTimeMillis();
		}
	}


	@NonNull
	@Override
	public CommonContract.Presenter createPresenter() {
		return new CommonContract.Presenter(this);
	}
}
