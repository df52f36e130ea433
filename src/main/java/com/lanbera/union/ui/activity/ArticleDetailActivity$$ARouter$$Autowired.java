/*
 * Fills an ArticleDetailActivity's actionTypeInfo field from the Parcelable intent extra keyed
 * "actionTypeInfo" when inject is called with that activity, and looks up ARouter's
 * SerializationService on each call.
 */
package com.lanbera.union.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class ArticleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailActivity substitute = (ArticleDetailActivity)target;
    // A missing extra leaves the field null, and the activity then has no articleId and finishes
    // itself in initView.
    substitute.actionTypeInfo = (ActionTypeInfo) substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
