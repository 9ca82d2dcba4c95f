/*
 * Checks through adUser/checkUserDoneAd whether a task was already done. It sends the task id
 * under adId, followed by the same ten DeviceInfoUtils values that the download and device-record
 * requests carry. The values are read while the constructor runs, and the full parameter list is
 * logged.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

public class RTaskIsUserRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;
    public RTaskIsUserRequest(int aid) {//检查用户是否做过该广告
        super(TYPE_NORMAL, 0, "adUser/checkUserDoneAd", "",1);
        // The constructor argument is named aid, but it is sent under the key adId, as in
        // TaskChannelRequest.
        mRequestParams.add("adId", aid + "");
        // Numbers are joined to an empty string to become text. rawOffset and screenWidthAndHeight
        // are added exactly as DeviceInfoUtils returns them.
        mRequestParams.add("brandName", DeviceInfoUtils.getBrand());
        mRequestParams.add("elapsedRealtimeNanos", "" + DeviceInfoUtils.getDeviceUptime());
        mRequestParams.add("country", DeviceInfoUtils.getCountryCode());
        mRequestParams.add("language", DeviceInfoUtils.getLanguage2());
        mRequestParams.add("networkOperatorName", DeviceInfoUtils.getCarrierName(BaseApplication.getInstance()));
        mRequestParams.add("totalMemory", "" + DeviceInfoUtils.getTotalMemory(BaseApplication.getInstance()));
        mRequestParams.add("internalTotalSpaceZJ", "" + DeviceInfoUtils.getInternalTotalSpace(BaseApplication.getInstance()));
        mRequestParams.add("buildTime", "" + DeviceInfoUtils.getSystemUpdateTime());
        mRequestParams.add("rawOffset", DeviceInfoUtils.getTimeZoneOffset());
        mRequestParams.add("screenWidthAndHeight", DeviceInfoUtils.getScreenSize(BaseApplication.getInstance()));
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
