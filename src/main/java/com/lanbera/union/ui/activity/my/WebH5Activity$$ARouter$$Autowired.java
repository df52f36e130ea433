/*
 * Copies the "title", "content" and "sn" string extras of the launching intent into
 * WebH5Activity's title, content and serialNumber fields. The target must be a WebH5Activity or
 * the cast throws ClassCastException; the SerializationService is looked up through ARouter first.
 */
package com.lanbera.union.ui.activity.my;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebH5Activity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebH5Activity substitute = (WebH5Activity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.serialNumber = substitute.getIntent().getStringExtra("sn");
  }
}
