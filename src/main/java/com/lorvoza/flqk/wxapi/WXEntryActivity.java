/*
 * Receives WeChat Open SDK callbacks for this app: on creation it registers the app ID stored in
 * preferences and hands the launching intent to the SDK, which then calls onResp. Successful share
 * and login responses both post a "微信登陆" description event through EventPoster; login carries the
 * auth code, share carries an empty string. Mini program replies are only logged, denied auth
 * shows a toast, and every response closes the activity.
 */
package com.lorvoza.flqk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.event.EventPoster;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = "account_weixinpay_appid";
        // createWXAPI receives the preference key text itself, while registerApp below gets the
        // value stored under that key.
        api = WXAPIFactory.createWXAPI(getApplicationContext(), appId, true);
        String weixinappId = SpUtils.getInstance().getStringOrEmpty("account_weixinpay_appid");
        api.registerApp(weixinappId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.error("wx", "resp");
        LogUtils.error("wx errCode", baseResp.errCode + "");
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                if (baseResp instanceof SendMessageToWX.Resp) {
                    EventPoster.getInstance().postDescription("微信登陆", "");
                } else if (baseResp instanceof SendAuth.Resp) {
                    SendAuth.Resp resp1 = (SendAuth.Resp) baseResp;
                    LogUtils.error("wx sign", resp1.country + " " + resp1.state);
                    String code = resp1.code;
                    // Logs only whether a code arrived, never the code value.
                    LogUtils.error("code", code == null ? "null" : "***");
                    // Listeners tell a login from a share by this payload: the auth code here
                    // versus the empty string above.
                    EventPoster.getInstance().postDescription("微信登陆", code);
                } else if (baseResp instanceof WXLaunchMiniProgram.Resp) {
                    LogUtils.error("mini", ((WXLaunchMiniProgram.Resp) baseResp).extMsg);
                }
                break;
            // Cancel, generic, ban and unsupported errors post nothing; they fall through to
            // finish.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //用户拒绝授权
                UiUtils.showLongToast("操作受限");
                break;
            case BaseResp.ErrCode.ERR_COMM:
                break;

            case BaseResp.ErrCode.ERR_BAN:
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                break;

        }

        // Runs for every response, successful or not, so the activity never stays on screen.
        finish();
    }



}
