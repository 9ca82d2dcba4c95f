/*
 * Builds a device-record request for user/device/record. Seven caller-supplied identifiers, text
 * values and a flag come first. Ten hardware, locale and system values follow, read through
 * DeviceInfoUtils while the constructor runs, and the parameters are then logged. Its keys are the
 * same as in RSetDeviceCenterRequest; only the superclass call differs.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

public class RSetDeviceRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * @param subId        卡信息
     * @param simState     卡状态
     */
    public RSetDeviceRequest(String deviceId, String serialNo, String subId, String androidId, String simState, String comment, boolean needInsert) {
        // Four superclass arguments, with no trailing 1; RSetDeviceCenterRequest passes one more
        // for the same path.
        super(TYPE_NORMAL, 0, "user/device/record", "");
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("simState", simState);
        // The idfa key is always present, and its value is always empty text.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", comment);
        // String.valueOf sends the flag as the text true or false.
        mRequestParams.add("needInsert", String.valueOf(needInsert));

        // The device values are read again on every construction. Numbers are joined to an empty
        // string to become text, and rawOffset and screenWidthAndHeight go in as returned.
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
