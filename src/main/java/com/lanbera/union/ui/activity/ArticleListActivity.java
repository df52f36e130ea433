/*
 * Lists articles for one industry through a ModelFragment and filters them with a two-level popup.
 * initData adds the fragment with the routed sn, builds the popup and asks the presenter for
 * first-level industries, which arrive in updateFilterView. A first-level click stores
 * selectedIndustrySn and requests its second level, which arrives in updateClassificationView. A
 * second-level click passes the industry and type to the fragment through applyFilter. In both
 * levels position 0 acts as an unfiltered choice, and tab highlighting is reset on each tab click
 * and on popup dismissal.
 */
package com.lanbera.union.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.home.FilterEntity;
import com.lanbera.common.entity.union.home.IndustryHomeBean;
import com.lanbera.common.utils.EmptyUtil;
import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.ArtilceListContract;
import com.lanbera.union.ui.fragments.ModelFragment;
import com.lanbera.union.widgets.IndustryFilterPopupView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/union/ArticleListActivity")
public class ArticleListActivity extends BaseTopActivity<ArtilceListContract.View, ArtilceListContract.Presenter> implements ArtilceListContract.View,
        IndustryFilterPopupView.IOnRecyclerViewItemClick,
        IndustryFilterPopupView.ISecondRecyclerViewItemClick {


    @BindView(R2.id.tv_ComplexTitle)
    TextView tvComplexTitle;
    @BindView(2131428033)
    CommonTitleBar titleBar;
    @BindView(R2.id.lin_Industry)
    LinearLayout linIndustry;
    @BindView(R2.id.lin_ChildIndustry)
    LinearLayout linChildIndustry;
    @BindView(R2.id.lin_ChildType)
    LinearLayout linChildType;
    @BindView(R2.id.lin_ChildComplex)
    LinearLayout linChildComplex;
    @BindView(R2.id.tv_IndustryTitle)
    TextView tvIndustryTitle;
    @BindView(R2.id.tv_TypeTitle)
    TextView tvTypeTitle;
    @BindView(R2.id.tv_TypeImg)
    ImageView tvTypeImg;
    @BindView(R2.id.tv_IndustryImg)
    ImageView tvIndustryImg;
    //传值的行业名字
    @Autowired
    String title;
    /**
     * Given to the ModelFragment through an InfoFlowBean, so it decides which article stream is
     * loaded.
     */
    @Autowired
    String sn;

    /**
     * Built once in showFilterPopup; the tab and item handlers show and dismiss this same
     * instance.
     */
    private BasePopupView popupView;
    private IndustryFilterPopupView filterView;
    /**
     * Cached first-level list, so the industry tab re-requests it only while it is null or empty.
     */
    private List<FilterEntity> filterEntities;

    /**
     * Stored on a first-level click and used on the next second-level click, so a type filter
     * always pairs with the last chosen industry.
     */
    private String selectedIndustrySn;


    @Override
    public int getLayoutId() {
        return R.layout.activity_artilce_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        titleBar.getCenterTextView().setText(title);
        tvIndustryTitle.setText(StringUtils.getString(R.string.union_industry));
        tvTypeTitle.setText(StringUtils.getString(R.string.union_type));
        // applyFilter later treats the first fragment in the manager as this one, so it must stay
        // the first fragment added.
        ModelFragment homeNeedsFragment = new ModelFragment();
        IndustryHomeBean.InfoFlowBean infoFlowBean = new IndustryHomeBean.InfoFlowBean();
        infoFlowBean.setSn(sn);
        homeNeedsFragment.setRefreshEnabled(true);
        homeNeedsFragment.setInfoFlowBean(infoFlowBean);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment_container,
                homeNeedsFragment).commit();
        // The popup is built before the request, so updateFilterView finds filterView non-null and
        // can pass data straight into it.
        showFilterPopup();
        //请求筛选一级列表
        presenter.startIndustryInformation();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public ArtilceListContract.Presenter createPresenter() {
        return new ArtilceListContract.Presenter(ArticleListActivity.this);
    }

    @OnClick({R2.id.lin_ChildComplex, R2.id.lin_ChildIndustry, R2.id.lin_ChildType})
    public void onViewClicked(View view) {
        int id = view.getId();
        resetFilterTitleColors();
        // Despite the name, this shows the popup when it exists and isn't already shown, so each
        // tab click opens the popup.
        hidePopupIfShowing();
        if (id == R.id.lin_ChildIndustry) {
            // Clears the second level so it doesn't show types from an earlier industry choice.
            setSecondLevelList(new ArrayList<>());
            tvIndustryTitle.setTextColor(ResourceUtil.getColor2(R.color.common_color_4169BC));
            tvIndustryImg.setImageResource(R.mipmap.img_upward_top);
            // Requests the first level again only when nothing is cached, such as after an earlier
            // failed or empty load.
            if (filterEntities == null || filterEntities.size() == 0) {
                presenter.startIndustryInformation();
            }

        } else if (id == R.id.lin_ChildType) {
            tvTypeTitle.setTextColor(ResourceUtil.getColor2(R.color.common_color_4169BC));
            tvTypeImg.setImageResource(R.mipmap.img_upward_top);
        } else if (id == R.id.lin_ChildComplex) {
            tvComplexTitle.setTextColor(ResourceUtil.getColor2(R.color.common_color_4169BC));
        }
    }

    @Override
    public void updateFilterView(List<FilterEntity> datList) {
        // Kept even before the popup exists, so the industry tab can tell that data already
        // arrived.
        filterEntities = datList;
        if (filterView != null) {
            filterView.setPopupViewDataList(datList);
        }
    }

    /**
     * 更新二级视图
     */
    @Override
    public void updateClassificationView(List<FilterEntity> childList) {
        setSecondLevelList(childList);
    }

    /**
     * 一级列表点击回调
     */
    @Override
    public void onItemClick(View view, FilterEntity selectData, int position) {
        // Position 0 clears both filters, resets the type title and closes the popup; the code
        // below still sets the industry title and asks for that item's second level.
        selectedIndustrySn = selectData.getSn();
        if (position == 0) {
            applyFilter(null, null);
            tvTypeTitle.setText(StringUtils.getString(R.string.union_type));
            dismissPopup();
        }
        tvIndustryTitle.setText(selectData.getName());
        presenter.startClassification(selectData.getSn());

    }

    /**
     * 二级列表点击回调
     */
    @Override
    public void onSecondItemClick(View view, FilterEntity selectSecondData, int position) {
        tvTypeTitle.setText(selectSecondData.getName());
        dismissPopup();
        // Position 0 keeps the industry and drops the type, e.g. industry "A" gives
        // applyFilter("A", null); another position gives applyFilter("A", thatTypeSn).
        if (position == 0) {
            applyFilter(selectedIndustrySn, null);
        } else {
            applyFilter(selectedIndustrySn, selectSecondData.getSn());
        }
    }

    public void showFilterPopup() {
        filterView = new IndustryFilterPopupView(ArticleListActivity.this, ArticleListActivity.this, ArticleListActivity.this);
        // The popup is anchored below the industry bar, lets touches through, takes no focus and
        // closes on outside touches.
        popupView = new XPopup.Builder(ArticleListActivity.this)
                .atView(linIndustry)
                .popupPosition(PopupPosition.Bottom)
                .isClickThrough(true)
                .popupPosition(PopupPosition.Bottom)
                .isClickThrough(true)
                .isRequestFocus(false)
                .autoDismiss(true)
                .dismissOnTouchOutside(true)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        // Dismissal puts the tab titles and arrows back to their idle look,
                        // however the popup was closed.
                        resetFilterTitleColors();
                    }
                })
                .asCustom(filterView);
    }


    public void dismissPopup() {
        if (popupView != null) {
            popupView.dismiss();
        }
    }

    public void hidePopupIfShowing() {
        // Opens the popup when it has been built and is not already shown; before showFilterPopup
        // runs this does nothing.
        if (popupView != null && !popupView.isShow()) {
            popupView.show();
        }
    }

    public void applyFilter(String classficationSn, String typeSn) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Does nothing when the manager has no fragments; otherwise the first one is cast to
        // ModelFragment and reloaded.
        if (fragmentManager != null && EmptyUtil.isNotEmpty(fragmentManager.getFragments())) {
            ModelFragment fragment = (ModelFragment) fragmentManager.getFragments().get(0);
            fragment.reloadWithFilter(classficationSn, typeSn);
        }
    }

    public void resetFilterTitleColors() {
        // All three tabs go back to the default color and the two arrows point down; onViewClicked
        // then highlights only the tapped tab.
        tvIndustryTitle.setTextColor(ResourceUtil.getColor2(R.color.union_color_333333));
        tvIndustryImg.setImageResource(R.mipmap.img_downward_down);
        tvTypeTitle.setTextColor(ResourceUtil.getColor2(R.color.union_color_333333));
        tvTypeImg.setImageResource(R.mipmap.img_downward_down);
        tvComplexTitle.setTextColor(ResourceUtil.getColor2(R.color.union_color_333333));
    }


    public void setSecondLevelList(List<FilterEntity> dataList) {
        // Does nothing until showFilterPopup has created the popup content.
        if (filterView != null) {
            filterView.setSecondLevel(dataList);
        }
    }

}
