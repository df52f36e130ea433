/*
 * Fills EventPayActivity's injected fields from its launching intent when ARouter calls inject.
 * "placesItem" and "eventDetailBean" are read as Serializable extras, and "queryType" is read as a
 * String. A missing extra leaves its field null.
 */
package com.lanbera.union.ui.activity.event;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.event.EventDetailBean;
import com.lanbera.common.entity.union.event.PlacesBean;

public class EventPayActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an EventPayActivity; any other object fails this cast.
    EventPayActivity substitute = (EventPayActivity)target;
    substitute.placesBean = (PlacesBean)substitute.getIntent().getSerializableExtra("placesItem");
    substitute.eventDetailBean = (EventDetailBean)substitute.getIntent().getSerializableExtra("eventDetailBean");
    substitute.queryType = substitute.getIntent().getStringExtra("queryType");
  }
}
