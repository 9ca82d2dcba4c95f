/*
 * Fills FenroNiaCenterActivity's @Autowired fields from its launching Intent for ARouter
 * injection.
 */
package com.belnelin.fenronia.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.b.a_2;

public class FenroNiaCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a_2.c().g(SerializationService.class);
    FenroNiaCenterActivity substitute = (FenroNiaCenterActivity)target;
    // If there is no "code" extra, the field keeps its current value, which is 0 unless it was set
    // earlier.
    substitute.errorCode = substitute.getIntent().getIntExtra("code", substitute.errorCode);
    // The string extras have no fallback, so a missing "errorMsg" or "typeName" leaves the field
    // null.
    substitute.errorMsg = substitute.getIntent().getStringExtra("errorMsg");
    substitute.typeName = substitute.getIntent().getStringExtra("typeName");
  }
}
