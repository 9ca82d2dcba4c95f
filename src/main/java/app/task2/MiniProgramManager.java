package app.task2;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.device.ApiUtils;

/**
 * 经微信开放 SDK 打开微信小程序（正式版）。
 */
public class MiniProgramManager {

    public static MiniProgramManager instance;

    public static MiniProgramManager getInstance() {
        if (instance == null) {
            instance = new MiniProgramManager();
        }
        return instance;
    }

    public void openMiniProgram(String appId, String userName, String path, Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        if (!api.isWXAppInstalled()) {
            ApiUtils.showToast(activity, "没有安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
