/*
 * Shows a union's header details and its QR code image for a SocietyInfoBean injected into
 * societyInfo through the /union/UnionQrCodeActivity route. initView fills the name, level,
 * industry and public account rows from that bean and creates the PictureUrlHelp instance.
 * initData then requests the QR code by the society's sn, resolves the image id to a URL on an IO
 * thread, and shows it on the main thread through showQrCode. Without a bean or an sn the screen
 * closes at once. initView must run before the request emits, because the mapping step uses
 * pictureUrlHelper.
 */
package com.lanbera.union.ui.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.contract.CommonContract;
import com.lanbera.common.entity.union.society.QrCodeEntity;
import com.lanbera.common.entity.union.society.SocietyInfoBean;
import com.lanbera.common.utils.PictureUrlHelp;
import com.lanbera.common.utils.https.ExceptionUtil;
import com.lanbera.common.utils.https.HttpUtils;
import com.lanbera.common.widgets.imageView.KmImageUrlView;
import com.lanbera.union.R2;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：工会二位吗
 */
@Route(path = "/union/UnionQrCodeActivity")
public class UnionQrCodeActivity extends BaseTopActivity<CommonContract.View, CommonContract.Presenter> implements CommonContract.View {

    @BindView(R2.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R2.id.image_KmImageUrlView)
    KmImageUrlView imageKmImageUrlView;
    @BindView(R2.id.tv_union_name)
    TextView tvUnionName;
    @BindView(R2.id.tv_union_tag)
    TextView tvUnionTag;
    @BindView(R2.id.tv_union_industry)
    TextView tvUnionIndustry;
    @BindView(R2.id.tv_union_wx)
    TextView tvUnionWx;
    @BindView(R2.id.tv_union_go)
    TextView tvUnionGo;
    @BindView(R2.id.cl_union_head_info)
    ConstraintLayout clUnionHeadInfo;
    @BindView(R2.id.tt_qr_code_img)
    KmImageUrlView ttQrCodeImg;
    @BindView(R2.id.tv_qr_code_share)
    TextView tvQrCodeShare;
    @BindView(R2.id.tv_qr_code_save)
    TextView tvQrCodeSave;
    /**
     * Set from the intent by the ARouter injector; null when the extra is absent.
     */
    @Autowired
    SocietyInfoBean societyInfo;
    /**
     * Holds the subscription to the QR code request; the stream is also tied to the activity
     * lifecycle through bindToLifecycle.
     */
    private Disposable disposable;
    /**
     * Created in initView and used inside the map step of initData to turn the QR image id into a
     * URL.
     */
    private PictureUrlHelp pictureUrlHelper;


    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        initTitleBar(titleBar);
        // Hidden whether or not societyInfo is present, so the go button never shows on this
        // screen.
        tvUnionGo.setVisibility(View.GONE);
        pictureUrlHelper = new PictureUrlHelp();
        if (societyInfo != null) {
            imageKmImageUrlView.setImageUrlWithRound(societyInfo.getContentImageUrl());
            tvUnionName.setText(societyInfo.getName());
            tvUnionTag.setText(societyInfo.getLevel());
            tvUnionIndustry.setText(societyInfo.getIndustry());
            // The prefix comes from the no_public string resource; string concatenation appends
            // the text null if getWechat returns null.
            tvUnionWx.setText(StringUtils.getString(com.lanbera.union.R.string.no_public) + societyInfo.getWechat());
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both a bean and a non-empty sn are required for the request; otherwise the else branch
        // finishes the activity.
        if (societyInfo != null && !TextUtils.isEmpty(societyInfo.getSn())) {
            disposable = HttpUtils.getInstance().getApiServer().getSocietyQrCode(societyInfo.getSn())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .map(new Function<QrCodeEntity, QrCodeEntity>() {
                        @Override
                        public QrCodeEntity apply(QrCodeEntity qrCodeEntity) throws Exception {
                            // fetchPictureInfo takes a list, so the single QR image id is wrapped
                            // in a one-element list, and the returned JSON is looked up by that
                            // same id. subscribeOn(Schedulers.io()) comes after this map, so the
                            // lookup runs on an IO thread rather than the main thread.
                            List<String> ids = new ArrayList<>();
                            ids.add(qrCodeEntity.getQrcodeImageId());
                            JSONObject jsonObject = pictureUrlHelper.fetchPictureInfo(ids);
                            // If no picture info comes back, the entity keeps the URL it already
                            // had and is still passed on.
                            if (jsonObject != null) {
                                qrCodeEntity.setUrl(pictureUrlHelper.getPictureUrlByKey(jsonObject, qrCodeEntity.getQrcodeImageId()));
                            }
                            return qrCodeEntity;
                        }
                    })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<QrCodeEntity>() {
                        @Override
                        public void accept(QrCodeEntity societyInfoEntity) throws Exception {
                            // Runs on the main thread because of observeOn, so the view can be
                            // updated here.
                            showQrCode(societyInfoEntity);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failure in the request or in the URL lookup ends the stream and is
                            // shown as a message, and no QR image is set.
                            showMessage(ExceptionUtil.getErrorMessage(throwable));
                        }
                    });
        } else {
            // Closes the screen when there is nothing to request.
            finish();
        }
    }

    public void showQrCode(QrCodeEntity qrCode) {
        // The URL is the one set in the map step, or the entity's own when that step found no
        // picture info.
        ttQrCodeImg.setImageUrlWithRound(qrCode.getUrl());
    }


    @Override
    public int getLayoutId() {
        return com.lanbera.union.R.layout.activity_union_qr_code;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields right after the base onCreate.
        ButterKnife.bind(this);
    }

    @NonNull
    @Override
    public CommonContract.Presenter createPresenter() {
        return new CommonContract.Presenter(this);
    }
}
