/*
 * Receives WeChat Pay results: it registers with the app ID stored in preferences, passes each
 * incoming intent to the SDK, and for pay responses posts a toggle event carrying the error code
 * text and whether it equals 0, then closes.
 */
package com.lorvoza.flqk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.SpUtils;

import app.event.EventPoster;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    public IWXAPI api;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String appId = SpUtils.getInstance().getStringOrEmpty("account_weixinpay_appid");
        api = WXAPIFactory.createWXAPI(getApplicationContext(), appId, true);
        api.registerApp(appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent on the next line return the new one.
        setIntent(intent);
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        LogUtils.error("wechat", "onPayFinish, errCode = " + baseResp.errCode);
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            //微信支付回调
            EventPoster.getInstance().postToggle("com.belnelin.ttqw.key_data", baseResp.errCode + "", baseResp.errCode == 0);
            // Only pay responses close the activity; any other response type leaves it open.
            finish();
        }
    }
}
