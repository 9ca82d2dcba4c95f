/*
 * Builds a device-record request for user/device/record. Seven caller-supplied identifiers, text
 * values and a flag are added first. Ten hardware, locale and system values are then read through
 * DeviceInfoUtils while the constructor runs, and the full parameter set is logged. The parameter
 * list matches RSetDeviceRequest key for key; the two differ only in the trailing 1 passed to the
 * superclass constructor.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

public class RSetDeviceCenterRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    /**
     * @param subId        卡信息
     * @param simState     卡状态
     */
    public RSetDeviceCenterRequest(String deviceId, String serialNo, String subId, String androidId, String simState, String comment, boolean needInsert) {
        // The extra trailing 1 is the only difference from the super call in RSetDeviceRequest;
        // what it selects is decided in AnRequestBase.
        super(TYPE_NORMAL, 0, "user/device/record", "", 1);
        mRequestParams.add("deviceId", deviceId);
        mRequestParams.add("serialNo", serialNo);
        mRequestParams.add("subId", subId);
        mRequestParams.add("androidId", androidId);
        mRequestParams.add("simState", simState);
        // The idfa key is always sent, and its value is always empty text.
        mRequestParams.add("idfa", "");
        mRequestParams.add("comment", comment);
        // String.valueOf turns the flag into the text true or false.
        mRequestParams.add("needInsert", String.valueOf(needInsert));

        // Numeric results become text by joining them to an empty string. rawOffset and
        // screenWidthAndHeight are added as returned. The application instance is the context for
        // the four calls that need one.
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
