/*
 * Fills UnionHomeActivity's actionTypeInfo field from the launching intent's "actionTypeInfo"
 * parcelable extra when ARouter injects a target. The target must be a UnionHomeActivity, or the
 * cast throws ClassCastException.
 */
package com.lanbera.union.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class UnionHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnionHomeActivity substitute = (UnionHomeActivity)target;
    // When the extra is absent the field stays null, and UnionHomeActivity.initView then finishes
    // the screen.
    substitute.actionTypeInfo = (ActionTypeInfo) substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
