/*
 * Copies the launch Intent's extras into a NewSuperWithdrawH5DownloadActivity when ARouter calls
 * inject on it, so its url, title, adId and packageId fields hold the caller's values before the
 * page loads.
 */
package com.cyrilia.module_new_super_withdraw.h5;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewSuperWithdrawH5DownloadActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewSuperWithdrawH5DownloadActivity substitute = (NewSuperWithdrawH5DownloadActivity)target;
    // A missing string extra yields null, which replaces the field's empty-string initial value.
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    // A missing adId extra keeps the field's current value, 0 as declared, instead of overwriting
    // it.
    substitute.adId = substitute.getIntent().getIntExtra("adId", substitute.adId);
    substitute.packageId = substitute.getIntent().getStringExtra("packageId");
  }
}
