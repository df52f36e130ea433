/*
 * Wires the article list screen's views into its activity and clears them again. The constructor
 * looks up ten views by id and stores them in the activity's fields. It also gives three of the
 * layouts a debounced click listener, and each listener calls the activity's single onViewClicked
 * handler. The binder keeps its own references to those three clickable views so that unbind can
 * detach their listeners. unbind may be called once per binder; a second call throws.
 */
package com.lanbera.union.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanbera.union.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * @ClassName ArticleListActivity_ViewBinding
 */
public class ArticleListActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by the first unbind; a null value here is how a repeated unbind is detected.
     */
    private ArticleListActivity target;
    /**
     * The clickable views are kept here, and not only on the activity, because unbind nulls the
     * activity's fields before it removes the listeners.
     */
    private View linChildComplexView;
    private View linChildIndustryView;
    private View linChildTypeView;

    /**
     * Binds against the window's decor view, so every id must be found in the activity's full view
     * tree.
     */
    @UiThread
    public ArticleListActivity_ViewBinding(ArticleListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing, and each cast throws if the view is of the
     * wrong type; the quoted description is used only in that error message.
     */
    @UiThread
    public ArticleListActivity_ViewBinding(final ArticleListActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
        target.tvIndustryTitle = Utils.findRequiredViewAsType(source, R.id.tv_IndustryTitle, "field 'tvIndustryTitle'", TextView.class);
        target.tvIndustryImg = Utils.findRequiredViewAsType(source, R.id.tv_IndustryImg, "field 'tvIndustryImg'", ImageView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_TypeTitle, "field 'tvTypeTitle'", TextView.class);
        target.tvTypeImg = Utils.findRequiredViewAsType(source, R.id.tv_TypeImg, "field 'tvTypeImg'", ImageView.class);
        target.tvComplexTitle = Utils.findRequiredViewAsType(source, R.id.tv_ComplexTitle, "field 'tvComplexTitle'", TextView.class);
        // The view is fetched once as a plain View, then cast for the field, so the same object
        // both fills the field and carries the click listener.
        view = Utils.findRequiredView(source, R.id.lin_ChildComplex, "field 'linChildComplex' and method 'onViewClicked'");
        target.linChildComplex = Utils.castView(view, R.id.lin_ChildComplex, "field 'linChildComplex'", LinearLayout.class);
        linChildComplexView = view;
        // The debouncing listener drops rapid repeated taps, and the clicked view is passed on so
        // that onViewClicked can tell the three layouts apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ChildIndustry, "field 'linChildIndustry' and method 'onViewClicked'");
        target.linChildIndustry = Utils.castView(view, R.id.lin_ChildIndustry, "field 'linChildIndustry'", LinearLayout.class);
        linChildIndustryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lin_ChildType, "field 'linChildType' and method 'onViewClicked'");
        target.linChildType = Utils.castView(view, R.id.lin_ChildType, "field 'linChildType'", LinearLayout.class);
        linChildTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.linIndustry = Utils.findRequiredViewAsType(source, R.id.lin_Industry, "field 'linIndustry'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it, as the annotation requires.
     */
    @CallSuper
    @Override
    public void unbind() {
        ArticleListActivity target = this.target;
        // A second call throws IllegalStateException instead of clearing twice.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.titleBar = null;
            target.tvIndustryTitle = null;
            target.tvIndustryImg = null;
            target.tvTypeTitle = null;
            target.tvTypeImg = null;
            target.tvComplexTitle = null;
            target.linChildComplex = null;
            target.linChildIndustry = null;
            target.linChildType = null;
            target.linIndustry = null;

            // Removing the listeners drops the anonymous classes' references to the activity; the
            // views are then released too.
            this.linChildComplexView.setOnClickListener(null);
            this.linChildComplexView = null;
            this.linChildIndustryView.setOnClickListener(null);
            this.linChildIndustryView = null;
            this.linChildTypeView.setOnClickListener(null);
            this.linChildTypeView = null;
        }
    }
}
