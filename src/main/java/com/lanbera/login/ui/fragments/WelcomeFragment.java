/*
 * Renders one page of the welcome sequence. The page number, 1 to 3, comes from the constructor or
 * the fragment arguments, and initView uses it to load that page's image, highlight one of tvBack1
 * to tvBack3, set the title and choose which buttons show. A click on either the skip button or
 * the start button goes to the common route and finishes the host activity.
 */
package com.lanbera.login.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lanbera.appbase.image.GlideApp;
import com.lanbera.common.base.fragment.BaseTopFragment;
import com.lanbera.common.utils.route.CommonRouteUtil;
import com.lanbera.common.utils.sputil.UserLoginConfig;
import com.lanbera.login.R;
import com.lanbera.login.R2;
import com.lanbera.login.contract.WelcomeContract;

public class WelcomeFragment extends BaseTopFragment<WelcomeContract.View, WelcomeContract.Presenter> implements WelcomeContract.View {

  @BindView(R2.id.img_View)
  ImageView imgView;
  @BindView(R2.id.tv_Title)
  TextView tvTitle;
  @BindView(R2.id.bt_Start)
  Button btStart;
  @BindView(R2.id.bu_Ignore)
  Button buIgnore;
  @BindView(R2.id.tv_back1)
  TextView tvBack1;
  @BindView(R2.id.tv_back2)
  TextView tvBack2;
  @BindView(R2.id.tv_back3)
  TextView tvBack3;
  @BindView(R2.id.lin)
  LinearLayout lin;

  /**
   * Stays 0 when no page number is given; 0 matches none of the branches in initView, so the
   * layout's default image, title and buttons remain.
   */
  private int pageIndex = 0;
  public static final int FIRST_PAGE = 1;
  public static final int SECOND_PAGE = 2;
  public static final int THIRD_PAGE = 3;
  private static final String PAGE_INDEX = "pageIndex";

  /**
   * Used when the system re-creates the page; its index comes back from the arguments.
   */
  public WelcomeFragment() {
  }

  /**
   * The number is also saved in the arguments so that a page re-created through the empty
   * constructor gets it back.
   */
  public WelcomeFragment(int index) {
    this.pageIndex = index;
    Bundle arguments = new Bundle();
    arguments.putInt(PAGE_INDEX, index);
    setArguments(arguments);
  }

  @Override
  public int getLayoutId() {
    return R.layout.login_welcome_fragment_item;
  }

  @Override
  public void initView(@Nullable Bundle savedInstanceState) {
    super.initView(savedInstanceState);
    // Arguments override the field, so both constructors lead to the same value; without arguments
    // the field keeps whatever the constructor set.
    if (getArguments() != null) {
      pageIndex = getArguments().getInt(PAGE_INDEX);
    }
    // For a logged-in user the view bound to lin is hidden on every page.
    if (UserLoginConfig.getInstance().isLogin()){
      lin.setVisibility(View.GONE);
    }

    // The three checks are separate ifs; page 3, for example, matches only the last one, which
    // shows the start button and hides the skip button.
    if (pageIndex ==FIRST_PAGE){
      GlideApp.with(this).load(R.mipmap.welcome1)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .into(imgView);
      btStart.setVisibility(View.GONE);
      tvBack1.setBackground(getResources().getDrawable(R.drawable.login_welcome_dd_select));
      tvTitle.setText(StringUtils.getString(R.string.login_explanation1));
    }
    if (pageIndex ==SECOND_PAGE){
      GlideApp.with(this).load(R.mipmap.welcome2)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .into(imgView);
      btStart.setVisibility(View.GONE);
      tvBack2.setBackground(getResources().getDrawable(R.drawable.login_welcome_dd_select));
      tvTitle.setText(StringUtils.getString(R.string.login_explanation2));
    }
    if (pageIndex ==THIRD_PAGE){
      GlideApp.with(this).load(R.mipmap.welcome3)
              .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
              .into(imgView);
      btStart.setVisibility(View.VISIBLE);
      tvBack3.setBackground(getResources().getDrawable(R.drawable.login_welcome_dd_select));
      buIgnore.setVisibility(View.GONE);
      tvTitle.setText(StringUtils.getString(R.string.login_explanation3));
    }
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {

  }

  @NonNull
  @Override
  public WelcomeContract.Presenter createPresenter() {
    return new WelcomeContract.Presenter(this);
  }


  @OnClick({R2.id.bu_Ignore, R2.id.bt_Start})
  public void onViewClicked(View view) {
    int id = view.getId();
    // Both bound buttons lead to the same path, and finishing the host activity means back does
    // not return to the welcome pages.
    if (id == R.id.bu_Ignore || id == R.id.bt_Start) {
      CommonRouteUtil.getInstance().navigateToPath("/common/CommonTopActivity");
      getActivity2().finish();
    }
  }
}
