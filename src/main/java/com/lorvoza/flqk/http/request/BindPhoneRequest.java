/*
 * Builds the phone-binding check request for user/phone/bind/check on the secondary base URL. It
 * adds the identifiers passed in, plus device details read through DeviceInfoUtils, to the common
 * parameters, then logs the full URL and query.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

public class BindPhoneRequest extends AnRequestBase {

    public BindPhoneRequest(String deviceId, String serialNo, String subId, String androidId, String simState, String view_hash_code) {
        // The parameters are added only after super returns, because mRequestParams is created and
        // filled by the base constructor.
        super(AnRequestBase.TYPE_NORMAL, 0, "user/phone/bind/check", "");
        this.mRequestParams.add("deviceId", deviceId);
        this.mRequestParams.add("serialNo", serialNo);
        this.mRequestParams.add("subId", subId);
        this.mRequestParams.add("androidId", androidId);
        this.mRequestParams.add("simState", simState);
        // idfa is always sent as an empty string.
        this.mRequestParams.add("idfa", "");
        // The view_hash_code argument is sent under the key comment.
        this.mRequestParams.add("comment", view_hash_code);
        this.mRequestParams.add("brandName", DeviceInfoUtils.getBrand());
        // Numeric values are turned into strings with + "" because RequestParams.add takes string
        // values here.
        this.mRequestParams.add("elapsedRealtimeNanos", DeviceInfoUtils.getDeviceUptime() + "");
        this.mRequestParams.add("country", DeviceInfoUtils.getCountryCode());
        this.mRequestParams.add("language", DeviceInfoUtils.getLanguage2());
        this.mRequestParams.add("networkOperatorName", DeviceInfoUtils.getCarrierName(BaseApplication.getInstance()));
        this.mRequestParams.add("totalMemory", DeviceInfoUtils.getTotalMemory(BaseApplication.getInstance()) + "");
        this.mRequestParams.add("internalTotalSpaceZJ", DeviceInfoUtils.getInternalTotalSpace(BaseApplication.getInstance()) + "");
        this.mRequestParams.add("buildTime", DeviceInfoUtils.getSystemUpdateTime() + "");
        this.mRequestParams.add("rawOffset", DeviceInfoUtils.getTimeZoneOffset());
        this.mRequestParams.add("screenWidthAndHeight", DeviceInfoUtils.getScreenSize(BaseApplication.getInstance()));
        LogUtils.error("req: " + this.mAction, this.mUrl + "?" + this.mRequestParams.toString());
    }
}
