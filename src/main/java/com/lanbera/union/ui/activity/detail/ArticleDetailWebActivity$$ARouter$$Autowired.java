/*
 * Fills the activity's autowired field from the intent that launched it: inject casts the target
 * and reads the Parcelable extra "actionTypeInfo" into actionTypeInfo, which stays null when that
 * extra is absent.
 */
package com.lanbera.union.ui.activity.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class ArticleDetailWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleDetailWebActivity substitute = (ArticleDetailWebActivity)target;
    substitute.actionTypeInfo = (ActionTypeInfo) substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
