/*
 * Shows a society's introduction as HTML text in an activity that is opened either by its route
 * path or by start, keyed by a society serial in the intent extras. initView reads the serial,
 * hooks the title bar's left button and loads a drawable into imgTest with Glide. initData hands
 * the serial to the presenter. showSocietyIntro, the contract's view callback, renders the bean's
 * HTML into the text view with RichText. onDestroy releases what RichText holds for this activity.
 */
package com.lanbera.union.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.lanbera.common.base.activity.BaseTopActivity;
import com.lanbera.common.entity.union.society.SocietyIntroBean;
import com.lanbera.union.R;
import com.lanbera.union.R2;
import com.lanbera.union.contract.home.UnionIntroContract;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

@Route(path = "/union/AssociationIntroductionActivity")
public class UnionIntroActivity extends BaseTopActivity<UnionIntroContract.View,UnionIntroContract.Presenter> implements UnionIntroContract.View {

    @BindView(R2.id.tv_society_intro_context)
    TextView tvSocietyIntroContext;
    @BindView(R2.id.commonBar)
    CommonTitleBar commonBar;
    @BindView(R2.id.imgTest)
    ImageView imgTest;

    private String mSocietySn;
    /**
     * Extras key that start writes and initView reads; both must use it for the serial to arrive.
     */
    public static final String SOCIETY_SN_KEY = "SocietySn";

    /**
     * Wraps the serial in a Bundle under SOCIETY_SN_KEY. A null serial is stored as is and read
     * back as null in initView.
     */
    public static void start(Activity activity,String societySn){
        Intent intent = new Intent(activity,UnionIntroActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SOCIETY_SN_KEY,societySn);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // mSocietySn is set only in initView, so this relies on initView having run first;
        // otherwise the presenter receives null.
        getPresenter().getSocietyIntro(mSocietySn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_union_intro;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears what RichText bound under this activity as tag in showSocietyIntro, so that work
        // is not kept for the destroyed activity.
        RichText.clear(this);
    }

    @Override
    public void showSocietyIntro(SocietyIntroBean bean) {
        // A null bean leaves the text view as it was instead of clearing it.
        if(bean!=null){
            RichText.fromHtml(bean.getContext())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE,Integer.MIN_VALUE)
                    .into(tvSocietyIntroContext);
        }
    }

    @NonNull
    @Override
    public UnionIntroContract.Presenter createPresenter() {
        return new UnionIntroContract.Presenter(this);
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // With no extras the serial stays null and is passed on as null by initData.
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            mSocietySn = bundle.getString(SOCIETY_SN_KEY);
        }
        // click listener woven with the click hook aspect
        commonBar.getLeftImageButton().setOnClickListener(new UnionIntroBackClickListener(this));

        //使用占位图
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)//缓存所有图片，源图、转换后的图
                .override(Target.SIZE_ORIGINAL,Target.SIZE_ORIGINAL)//加载原分辨率的图
                .format(DecodeFormat.PREFER_RGB_565)//RGB565模式加载图片
                .placeholder(R.mipmap.ic_launcher)//占位图
                .error(R.mipmap.ic_launcher);
        //自定义默认的RequestOptions
        Glide.with(this).setDefaultRequestOptions(options).load(R.mipmap.test89).into(imgTest);

    }
}
