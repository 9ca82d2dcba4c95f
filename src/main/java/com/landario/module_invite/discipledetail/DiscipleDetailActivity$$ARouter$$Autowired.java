/*
 * Copies the "type" int extra from the launching intent into DiscipleDetailActivity.type when
 * inject runs on that activity.
 */
package com.landario.module_invite.discipledetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import lib.alibaba.android.arouter.launcher.ARouter;

public class DiscipleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DiscipleDetailActivity substitute = (DiscipleDetailActivity)target;
    // An absent extra falls back to the field's own value, so the default of 0 survives.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
