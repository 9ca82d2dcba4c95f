/*
 * Shows a login page reached by ARouter with a tips line, an error line, a login button and a help
 * link. A click on the login button shows a loading dialog and passes onPreLoginResult as the
 * callback to a_2.b().c. That result closes the dialog, saves the parsed code and message to
 * SpHelper and then sets the dialog's auth listener. When auth finishes, fromHost is stored as the
 * AdManager token and the page closes. The back button does nothing here.
 */
package com.belnelin.fenronia.activity;

import android.annotation.SuppressLint;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.landario.common_conmon.RichTextUtil;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.fenronia.R;

import app.main.base.manager.AdManager;
import app.main.base.util.LogUtil;
import app.main.base.util.ShanyanResultParser;
import app.main.base.util.SpHelper;
import app.main.base.util.StringUtil;
import app.main.shanyan.LoadingDialog;
import app.main.shanyan.databinding.ShanyanCenterBinding;
import e.g.a.a_2;
import e.l.a.g_2;

import java.util.List;

@Route(path = "/module_fenronia/shanyancenter_activity")
public class FenroNiaCenterActivity extends BaseActivity<ShanyanCenterBinding> {
    @Autowired
    public int errorCode;
    @Autowired
    public String errorMsg;
    @Autowired
    public String typeName;
    public LoadingDialog dialog;

    /**
     * Only the first entry is used, and a null list, an empty list or an empty first string leaves
     * tvTips unchanged.
     */
    private void showBindPhoneTips(List<String> content) {
        if(content!=null && content.size()>0 && StringUtil.isNotEmpty(content.get(0)))
            RichTextUtil.fromHtml(context,binding.tvTips,content.get(0));
    }

    @Override
    public void loadBindPhoneTips() {
        // Asks for the "bindPhoneTips" config entry under requestTag and sends the result to
        // showBindPhoneTips.
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"bindPhoneTips"},requestTag,this::showBindPhoneTips);
    }

    private void onLoginClick(View v){
        // The dialog is made once and reused on later clicks, and onPreLoginResult relies on it
        // being non-null.
        if (dialog==null){
            dialog=new LoadingDialog(context,"闪验中间页面",requestTag);
        }
        showDialog();
        a_2.b().c((i, s) -> onPreLoginResult(i,s));
    }

    private void onAuthFinished(int i, String s, String fromHost) {
       // Only fromHost is kept, as the token, before the page finishes, and i and s are ignored.
       AdManager.getInstance().setToken(fromHost);
      finish();
    }

    private void onPreLoginResult(int code, String result) {
        dismissDialog();
        // The parsed code and message are saved under fixed keys so that the latest values outlast
        // this page.
        SpHelper.getInstance().putInt("com.belnelin.ttqwsp_fenronia_other_error_code",ShanyanResultParser.getInstance().parseCode(result));
        SpHelper.getInstance().putString("com.belnelin.ttqwsp_fenronia_other_error_msg",ShanyanResultParser.getInstance().parseMsg(result));
        LogUtil.print("闪验短信预取号","预取号： code=="+code+"   result=="+result);
        // The auth listener is attached only after the result arrives, so auth completion is
        // handled by onAuthFinished.
        dialog.setAuthListener((i, s, fromHost) -> onAuthFinished(i, s, fromHost));
    }

    @Override
    public void initView() {

    }

    @Override
    public void initListener() {
        binding.btnLogin.setOnClickListener(this::onLoginClick);

        binding.tvHelp.setOnClickListener(v-> GotoManager.getInstance().toHelpActivity());
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fenronia_center_activity;
    }

    @Override
    public void initStatusBar() {
        g_2 bar = g_2.o0(context);
        bar.T();
        bar.k0(true,0.5f);
        bar.c(R.color.white);
        bar.k(true);
        bar.q(R.color.black);
        bar.G();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateErrorText() {
        // When errorMsg is empty the text is left as it is. For example, user id 7, code 1001 and
        // message "x" give "注:  滑鸭ID7，错误码1001，x", and with no user the ID part is left blank.
        if (StringUtil.isNotEmpty(errorMsg)){
            UserEntity userEntity= BaseApplication.getInstance().getUserEntity();
            if (userEntity!=null){
                binding.tvError.setText("注:  滑鸭ID"+userEntity.userId+"，错误码"+errorCode+"，"+errorMsg);
            }else {
                binding.tvError.setText("注:  滑鸭，，错误码"+errorCode+"，"+errorMsg);
            }

        }
    }

    /**
     * Replaces the message and code and redraws the error text right away.
     */
    public void setErrorInfo(String typeName, String errorMsg, int errorCode) {
        this.errorMsg=errorMsg;
        this.errorCode=errorCode;
        updateErrorText();
    }

    // Back navigation is disabled on this page
    @Override
    public void onBackPressed() {

    }
}
