/*
 * Fills the routed fields of CommomWebViewActivity from its launch Intent. A missing string extra
 * leaves url, title or statusBarColor null. Each boolean extra falls back to the field's current
 * value, so isWhiteBackBtn and isVisCha stay false when absent, and isVisTitle and statusBarBool
 * keep Java's default of false.
 */
package com.landario.moudle_common_webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommomWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommomWebViewActivity; any other object fails this cast.
    CommomWebViewActivity substitute = (CommomWebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.statusBarColor = substitute.getIntent().getStringExtra("statusBarColor");
    substitute.isVisTitle = substitute.getIntent().getBooleanExtra("isVisTitle", substitute.isVisTitle);
    substitute.statusBarBool = substitute.getIntent().getBooleanExtra("statusBarBool", substitute.statusBarBool);
    substitute.isWhiteBackBtn = substitute.getIntent().getBooleanExtra("isWhiteBackBtn", substitute.isWhiteBackBtn);
    substitute.isVisCha = substitute.getIntent().getBooleanExtra("isVisCha", substitute.isVisCha);
  }
}
