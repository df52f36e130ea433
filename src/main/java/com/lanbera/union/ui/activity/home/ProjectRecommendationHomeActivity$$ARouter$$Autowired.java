/*
 * Fills the @Autowired field of a ProjectRecommendationHomeActivity when ARouter injects into it,
 * copying the Parcelable extra keyed "actionTypeInfo" from the launching Intent; the field becomes
 * null when that extra is absent.
 */
package com.lanbera.union.ui.activity.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectRecommendationHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    ProjectRecommendationHomeActivity substitute = (ProjectRecommendationHomeActivity)target;
    substitute.actionTypeInfo = substitute.getIntent().getParcelableExtra("actionTypeInfo");
  }
}
