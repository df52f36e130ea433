/*
 * When the router injects arguments, fills the actionTypeInfo field of an
 * AssociationRecruitmentActivity from the Parcelable intent extra with the same key. If the
 * launching intent has no such extra, the field is null.
 */
package com.lanbera.union.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class AssociationRecruitmentActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws for any target that is not this activity type.
    AssociationRecruitmentActivity substitute = (AssociationRecruitmentActivity)target;
    substitute.actionTypeInfo = (ActionTypeInfo) substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
