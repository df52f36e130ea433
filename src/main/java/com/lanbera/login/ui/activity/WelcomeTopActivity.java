/*
 * Shows the welcome screen as a ViewPager of three WelcomeFragment pages, numbered 1 to 3, which
 * onCreate builds once the pager is bound.
 */
package com.lanbera.login.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lanbera.appbase.base.BasePagerAdapter;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.LoginContract;
import com.lanbera.login.ui.fragments.WelcomeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:欢迎类
 */
public class WelcomeTopActivity extends BaseLoginTopActivity implements LoginContract.View {

  @BindView(R2.id.viewPager)
  ViewPager viewPager;

  @Override
  public int getLayoutId() {
    return R.layout.login_activity_welcome;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
    // Each fragment receives its page number, which it reads back in initView to choose its image,
    // title and buttons.
    List tabList = new ArrayList<>();
    tabList.add(new WelcomeFragment(1));
    tabList.add(new WelcomeFragment(2));
    tabList.add(new WelcomeFragment(3));
    // The limit equals the page count, 3, so from any page the other two stay within range and
    // none is torn down while swiping.
    viewPager.setOffscreenPageLimit(tabList.size());
    BasePagerAdapter adapter = new BasePagerAdapter(getFragmentManager2(), tabList);
    viewPager.setAdapter(adapter);
  }

  @NonNull
  @Override
  public LoginContract.Presenter createPresenter() {
    return new LoginContract.Presenter(this);
  }

  @Override
  public void setDarkStatusBar() {
  }
}
