/*
 * Builds an action report for adUserAction/action that carries the task id, the action type and
 * the device id from PhoneInfoUtils, then logs the parameters.
 */
package com.lorvoza.flqk.http.request;

import com.fendasz.moku.planet.utils.PhoneInfoUtils;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.utils.LogUtils;

public class RSetStatisDownActionRequest extends AnRequestBase {
    private static final long serialVersionUID = 1L;
    public RSetStatisDownActionRequest(int aid, int actionType, int extraInt) {//任务行为上报
        super(TYPE_NORMAL, 0, "adUserAction/action", "", 1);
        mRequestParams.add("aid", "" + aid);
        mRequestParams.add("actionType", actionType + "");
        // extraInt is sent only when it is positive. A value of 0 or below leaves the key out, so
        // only aid, actionType and deviceId go.
        if (extraInt > 0) {
            mRequestParams.add("extraInt", extraInt + "");
        }
        // Joining to an empty string means a null device id is sent as the text null.
        mRequestParams.add("deviceId", "" + PhoneInfoUtils.getInstance().getDeviceId(BaseApplication.getInstance()));
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
