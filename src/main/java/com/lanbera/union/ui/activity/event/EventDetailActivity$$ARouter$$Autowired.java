/*
 * Fills the route-injected field of EventDetailActivity when ARouter injection runs, copying the
 * parcelable extra "actionTypeInfo" from the activity's launching intent.
 */
package com.lanbera.union.ui.activity.event;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class EventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast makes this syringe usable only with an EventDetailActivity target; any other object
    // throws ClassCastException.
    EventDetailActivity substitute = (EventDetailActivity)target;
    substitute.actionTypeInfo = (ActionTypeInfo)substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
