/*
 * Copies the "posIndexPeriod" int extra from the launching intent into
 * GameBountyAdditionDetailActivity, keeping the field's current value when the extra is absent.
 */
package com.landario.module_game_bounty.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.b.ARouter;

public class GameBountyAdditionDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.c().g(SerializationService.class);
    GameBountyAdditionDetailActivity substitute = (GameBountyAdditionDetailActivity)target;
    // The fallback is the field's initializer value of 0.
    substitute.posIndexPeriod = substitute.getIntent().getIntExtra("posIndexPeriod", substitute.posIndexPeriod);
  }
}
