/*
 * Fills TabSelectActivity.taskShow from the intent's "isTaskShow" boolean extra and keeps the
 * field's current value when the extra is absent; the fetched SerializationService is stored but
 * not read in inject.
 */
package com.cyrilia.module_task;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TabSelectActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TabSelectActivity substitute = (TabSelectActivity)target;
    substitute.taskShow = substitute.getIntent().getBooleanExtra("isTaskShow", substitute.taskShow);
  }
}
