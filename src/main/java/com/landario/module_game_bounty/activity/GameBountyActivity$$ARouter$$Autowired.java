/*
 * Copies the isPage and jsonData string extras of the activity's intent into its pageFrom and
 * jsonData fields. inject must receive a GameBountyActivity, otherwise the cast throws
 * ClassCastException.
 */
package com.landario.module_game_bounty.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.b.ARouter;

public class GameBountyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.c().g(SerializationService.class);
    GameBountyActivity substitute = (GameBountyActivity)target;
    substitute.pageFrom = substitute.getIntent().getStringExtra("isPage");
    substitute.jsonData = substitute.getIntent().getStringExtra("jsonData");
  }
}
