/*
 * Builds a download report for aduserRecord/download. It carries the task id and then the same ten
 * DeviceInfoUtils hardware, locale and system values that the device-record requests send. Those
 * values are read at construction, so each new instance reflects the device state at that moment.
 * The whole parameter set is logged at the end.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.LogUtils;

public class RSetStatisTaskDownRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public RSetStatisTaskDownRequest(int aid) {//任务下载上报
        // Five superclass arguments with a trailing 1, the same form used by
        // RSetDeviceCenterRequest.
        super(TYPE_NORMAL, 0, "aduserRecord/download", "",1);
        mRequestParams.add("aid", "" + aid);

        // The order of these keys matches the device-record requests. Numeric results are joined
        // to an empty string, so a value such as 4096 is sent as the text 4096.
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
