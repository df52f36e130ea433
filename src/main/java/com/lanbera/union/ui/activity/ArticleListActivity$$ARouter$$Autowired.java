/*
 * Copies the "title" and "sn" string intent extras into an ArticleListActivity's fields when
 * inject is called with it; a missing extra leaves that field null.
 */
package com.lanbera.union.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ArticleListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ArticleListActivity substitute = (ArticleListActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.sn = substitute.getIntent().getStringExtra("sn");
  }
}
