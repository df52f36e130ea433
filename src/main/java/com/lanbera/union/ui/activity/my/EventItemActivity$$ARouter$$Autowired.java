/*
 * Fills EventItemActivity's orderBean field from the "orderBean" serializable extra of the Intent
 * that started it, when ARouter injects the target activity.
 */
package com.lanbera.union.ui.activity.my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.event.OrderBean;

/**
 * 此文件由apt自动生成
 * 非开发人员请不要修改此文件
 */
public class EventItemActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventItemActivity substitute = (EventItemActivity) target;
    // A missing extra leaves orderBean null, and initView then falls back to the "orderNo" string
    // extra.
    substitute.orderBean = (OrderBean)substitute.getIntent().getSerializableExtra("orderBean");
  }
}
