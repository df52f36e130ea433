/*
 * Fills UnionQrCodeActivity's societyInfo from the launching intent's serializable extra named
 * societyInfo when ARouter injects into the activity.
 */
package com.lanbera.union.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanbera.common.entity.union.society.SocietyInfoBean;

public class UnionQrCodeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UnionQrCodeActivity substitute = (UnionQrCodeActivity)target;
    // The cast throws ClassCastException if the extra holds another type. A missing extra leaves
    // societyInfo null, and UnionQrCodeActivity then finishes in initData.
    substitute.societyInfo = (SocietyInfoBean)substitute.getIntent().getSerializableExtra("societyInfo");
  }
}
