/*
 * Copies the launching intent's boolean extra "isNewUser" into TabsActivity.newUser, keeping the
 * field's current value when the extra is missing, and also fetches a SerializationService from
 * the router.
 */
package com.landario.module_project.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TabsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TabsActivity substitute = (TabsActivity) target;
    substitute.newUser = substitute.getIntent().getBooleanExtra("isNewUser", substitute.newUser);
  }
}
