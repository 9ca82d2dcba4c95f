/*
 * Drives one-tap phone-number login through OneKeyLoginManager. The constructor starts a
 * phone-info prefetch. startOneKeyLogin opens the auth page, and on auth code 1000 the returned
 * token is posted to the server in an RFenroNiaPostRequest. Failures at either stage go to
 * showLoginError. It turns the SDK code, or for 1023 a carrier code saved in SpUtils, into a
 * message, shows a toast, and either opens FenroNiaCenterActivity or updates it in place. The
 * "sp_is_fenronia" flag is set when login starts and cleared, with the saved carrier error, only
 * after the server reports success.
 */
package app.fenronia;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.http.request.RFenroNiaPostRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.fenronia.activity.FenroNiaCenterActivity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.TelephonyUtils;
import com.belnelin.common_dear.utils.UiUtils;

import analytics.StatEvents;

import api.ApiResponseHandler;

import app.callback.LoginResultListener;

import app.http.HttpRequestHelper;

import app.login.OneKeyLoginUi;

import app.task.JumpNavigator;

/**
 * 闪验登录帮助类
 */
public class FenroNiaLoginHelper {


    /**
     * Compared with "闪验中间页面" to tell whether the helper runs from the center page. It is also
     * handed back to the listener on success and passed on to the center page on failure.
     */
    public String source;
    public Context context;

    public FenroNiaLoginHelper(Context context, String source) {
        this.context = context;
        this.source = source;
        // The prefetch starts as soon as the helper is built, ahead of startOneKeyLogin, and its
        // result is only logged.
        OneKeyLoginManager.getInstance().getPhoneInfo((code, result) -> logPrefetchResult(code, result));
    }

    public static void logPrefetchResult(int code, String result) {
        LogUtils.error("闪验短信预取号","预取号： code=="+code+"   result=="+result);
    }

    public void startOneKeyLogin(LoginResultListener fromMainActivity) {
        // The flag is written before the network check, so it stays true even when the method
        // returns early.
        SpUtils.getInstance().putBoolean2("sp_is_fenronia", true);
        // The mobile-data check applies only when the source is the center page. Other sources
        // open the auth page even without mobile data.
        if("闪验中间页面".equals(source)&&!TelephonyUtils.isMobileDataEnabled(context)){
            UiUtils.showLongToast("请先打开手机移动网络");
            return;
        }
        // The theme must be set before openLoginAuth so the auth page uses the layout from
        // OneKeyLoginUi.
        OneKeyLoginManager.getInstance().setAuthThemeConfig(OneKeyLoginUi.buildLoginUiConfig(BaseApplication.getContext()), null);
        // The first callback receives the result of opening the auth page and the second the
        // result of the user's authorization. Both send codes other than 1000 to showLoginError.
        OneKeyLoginManager.getInstance().openLoginAuth(false, (code, result) -> {
            handleAuthFailure(code, result);
        }, (code, result) -> {
            onAuthResult(fromMainActivity,code, result);
        });
    }
    private void handleAuthFailure(int code, String result) {
        // Code 1000 here means the page opened, so nothing further is done.
        if (code != 1000) {
            showLoginError(code,result);
        }
    }

    private void onAuthResult(LoginResultListener fromMainActivity, int code, String result) {
        if (code == 1000) {
            try {
                // A blank token or unparsable JSON shows no error to the user and leaves the auth
                // page open.
                JSONObject jb = JSON.parseObject(result);
                String token = jb.getString("token");
                LogUtils.error("闪验短信验证token==","***");
                if(StringUtils.isNotBlank(token)) {
                    HttpRequestHelper.sendPlatformRequest(new RFenroNiaPostRequest(token), new ApiResponseHandler(context, BaseResult.class) {

                        @Override
                        public void onErrorFinished() {
                            super.onErrorFinished();

                        }

                        @Override
                        public void onFinished() {
                            super.onFinished();
                            // The auth page is closed here, once ApiResponseHandler reports the
                            // request finished, rather than when the token arrives.
                            OneKeyLoginManager.getInstance().finishAuthActivity();
                        }

                        @Override
                        public void onResultParsed(BaseResult result) {
                            super.onResultParsed(result);
                            if (result != null) {
                                if (result.success) {
                                    // Clearing the saved carrier code and message keeps a later
                                    // 1023 failure from reusing stale values in showLoginError.
                                    SpUtils.getInstance().putBoolean2("sp_is_fenronia",false);
                                    SpUtils.getInstance().putInt2("com.belnelin.ttqwsp_fenronia_other_error_code",0);
                                    SpUtils.getInstance().putString2("com.belnelin.ttqwsp_fenronia_other_error_msg","");
                                    if(fromMainActivity!=null){
                                        // The listener receives code 1000 together with this
                                        // helper's source.
                                        fromMainActivity.onLoginResult(1000,"闪验成功",getSource(FenroNiaLoginHelper.this));
                                    }
                                }else{
                                    UiUtils.showLongToast(result.msg);
                                }
                            }
                        }
                    });
                }
            } catch (Exception e) {
                LogUtils.error("闪验数据异常===" ,e.getMessage());
                // 解析json 出错
            }
        }else {
           showLoginError(code,result);
        }
    }

    public static String getSource(FenroNiaLoginHelper fenroniaLoginHelper) {
        return fenroniaLoginHelper.source;
    }

    public final void showLoginError(int code, String result){
        // msg starts as the innerDesc field of the SDK result. It stays empty when the result
        // cannot be parsed.
        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
        String msg = "";
        try {
            JSONObject jb = JSON.parseObject(result);
            msg= jb.getString("innerDesc");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A user cancel (1011) is reported with StatEvents and toasted. It then returns early,
        // skipping the center-page handling and finishAuthActivity below.
        if(code==1011){
            LogUtils.error("请参照以上自助解决，错误码","用户取消登陆"+code);
            if(userInfo!=null){
                // For a logged-in user the report is prefixed with the R.string.user_huanqi text
                // and the user id.
                StatEvents.reportVersionError(context, context.getResources().getString(R.string.user_huanqi)+userInfo.userId+"，请参照以上自助解决，错误码"+code+"=用户取消登陆");
            }else {
                StatEvents.reportVersionError(context, "请参照以上自助解决，错误码"+code+"=用户取消登陆");
            }
            UiUtils.showLongToast("由于点击返回 登录失败");
            return;
        }else{

            // These fixed codes replace innerDesc with a local message while keeping the SDK code.
            if(code == 1032){
                msg="用户禁用";
            }else if(code == 1007){
                msg="网络较差请求失败，请稍后重试";
            }else if(code == 1031){
                msg="请求频繁，请稍后点再次进入";
            }else if(code == 1023){
                // 使用已保存的运营商错误码和错误信息
                int second = SpUtils.getInstance().getInt("com.belnelin.ttqwsp_fenronia_other_error_code", 0);
                String message = SpUtils.getInstance().getStringOrEmpty("com.belnelin.ttqwsp_fenronia_other_error_msg");
                // A saved code of 0, the default and the value written after a successful login,
                // leaves code 1023 and innerDesc unchanged. A saved -2 replaces code with -2.
                if(second == -2){
                    code = second;
                    msg="物联网卡不支持，若是双卡手机先关闭此卡开启正常有流量的卡，再次重试";
                }else if(second > 0){
                    // The saved carrier code replaces the SDK code in the toast and on the center
                    // page. For example, saved 10000 gives code 10000 with the "close wifi"
                    // message.
                    code = second;
                    if(second == 102103||second == 10004||second == 80004||second == 200027){
                        msg="请打开数据网络后，点再次进入";
                    }else if(second == 1023||second == 10000||second == 80800||second == 10003||second == 200024){
                        msg="请关闭wifi，打开数据网络后重试";
                    }else if(second == 105002){
                        msg="暂不支持物联网手机卡";
                    }else if(second == 103111||second == 200028){
                        msg="请关闭代理 关闭wifi，打开数据网络后重试";
                    }else if(StringUtils.isNotBlank(message)){
                        msg=message;
                    }
                }
            }
        }
        // On the center page the toast only asks the user to follow the steps and restart, without
        // showing the code.
        if (context instanceof FenroNiaCenterActivity) {
            UiUtils.showLongToast("请按以上方案操作，并重启APP");
        }else if(userInfo!=null){
            UiUtils.showLongToast(context.getResources().getString(R.string.user_huanqi)+userInfo.userId+"，请参照以上自助解决，错误码"+code+","+msg);
        }else {
            UiUtils.showLongToast("请参照以上自助解决，错误码"+code+"，"+msg);
        }
        // Outside the center page the code and message open it. On the center page the activity is
        // updated in place, when the context is that activity.
        if(!"闪验中间页面".equals(source)){
            JumpNavigator.getInstance().openFenroNiaCenterAsync(context,"",code,msg,source);
        }else {
            if (context instanceof FenroNiaCenterActivity) {
                FenroNiaCenterActivity fenroNiaCenterActivity= (FenroNiaCenterActivity) context;
                fenroNiaCenterActivity.setLoginParams(source,msg,code);
            }
        }
        // Every failure path except 1011 ends by closing the auth page.
        OneKeyLoginManager.getInstance().finishAuthActivity();
    }

}
