/*
 * Shares an article from ArticleDetailActivity. onClick never shares directly: it wraps the
 * listener, the view and a per-click join point in a closure and gives it to
 * BaseClickHook.filterClick. When the hook runs the closure, onClickBody checks that the
 * activity's articleDetail and its basic part are present. It then opens the invite share with the
 * article title, the fixed "article" type, a string resource, the final image URL and the download
 * URL, and asks the presenter to record the share by id.
 */
package com.lanbera.union.ui.activity;

import android.view.View;

import com.lanbera.common.utils.ResourceUtil;
import com.lanbera.common.utils.hook.BaseClickHook;
import com.lanbera.union.R;
import com.lanbera.union.utils.ShareUtils;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * Share button listener. onClick only hands the work to BaseClickHook, and onClickBody runs when
 * the hook executes the closure.
 */
class ArticleDetailShareClickListener implements View.OnClickListener {
  /**
   * Owning activity; onClickBody reads articleDetail and getPresenter from it at click time, so it
   * sees whatever article is loaded then.
   */
  final ArticleDetailActivity activity;
  ArticleDetailShareClickListener(ArticleDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // the click body runs through BaseClickHook
    JoinPoint jp = Factory.makeJP(clickJoinPoint, this, this, view);
    BaseClickHook aspect = BaseClickHook.requireInstance();
    // The closure reads this array by position, so the order must stay listener, view, join point.
    Object[] state = new Object[]{this,view,jp};
    // The share runs only if and when the hook runs this closure; onClick itself returns right
    // after filterClick.
    aspect.filterClick(new ArticleDetailShareClickListener$AjcClosure1(state).linkClosureAndJoinPoint(69648));
  }

  private static JoinPoint.StaticPart clickJoinPoint = null;
  static {
      preClinit();
    }
  /**
   * Runs once, in the static initializer, so the static join point exists before the first click.
   */
  private static void preClinit() {
    Factory factory = new Factory("ArticleDetailActivity.java", ArticleDetailShareClickListener.class);
    clickJoinPoint = factory.makeSJP("method-execution",factory.makeMethodSig("1", "onClick", "com.lanbera.union.ui.activity.ArticleDetailShareClickListener", "android.view.View", "view", "", "void"), 126);
  }
  static final  void onClickBody(ArticleDetailShareClickListener listener,View view, JoinPoint joinPoint){
      // Sharing needs the loaded article. Clicks before showContent do nothing.
      if (listener.activity.articleDetail != null && listener.activity.articleDetail.getBasic() != null) {
              // The share text comes from R.string.share_article_content through
              // ResourceUtil.getString2; every other value comes from articleDetail, and title and
              // download URL from its basic part.
              ShareUtils.showInviteShare(listener.activity, listener.activity.articleDetail.getBasic().getTitle(), "article", ResourceUtil.getString2(R.string.share_article_content), listener.activity.articleDetail.getFinalImageUrl(), listener.activity.articleDetail.getBasic().getDownloadUrl());
              // The share is reported to the presenter after the share dialog is requested, using
              // the article's basic id.
              listener.activity.getPresenter().getArticleShare(listener.activity.articleDetail.getBasic().getId());
          }
  } 
}
