/*
 * Fills ServerCertificationDetailActivity's actionTypeInfo field from the intent that launched it.
 */
package com.lanbera.union.ui.activity.server;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.utils.route.ActionTypeInfo;

public class ServerCertificationDetailActivity$$ARouter$$Autowired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
      this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
      ServerCertificationDetailActivity activity = (ServerCertificationDetailActivity)target;
      // getParcelableExtra returns null when the intent has no extra under "actionTypeInfo", so
      // the field can be null after injection.
      activity.actionTypeInfo = (ActionTypeInfo)activity.getIntent().getParcelableExtra("actionTypeInfo");
   }
}
