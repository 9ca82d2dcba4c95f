/*
 * Injects routed extras into CashRecordActivity: fetches the serialization service, then copies
 * the int extra "index" into tabIndex, keeping the field's existing value as the default when the
 * extra is missing.
 */
package com.landario.module_project.cashrecord;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import e.a.a.a.b.ARouter;

public class CashRecordActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CashRecordActivity substitute = (CashRecordActivity)target;
    substitute.tabIndex = substitute.getIntent().getIntExtra("index", substitute.tabIndex);
  }
}
