/*
 * Builds the click-count request for one AdClickUploadEntity: the constructor copies the entity's
 * fields into mRequestParams, fills in a missing platName, adds showId only when present, and logs
 * the URL with its parameters.
 */
package com.lorvoza.flqk.statistics.request;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.lorvoza.flqk.statistics.entity.AdClickUploadEntity;
import com.belnelin.common_dear.utils.LogUtils;

public class RAdClickCountRequest extends AnRequestBase {
    public RAdClickCountRequest(AdClickUploadEntity entity) {
        super(TYPE_NORMAL, 0, "incentive/insertIncentiveClickRecord", "");

        // The Integer getters are unboxed here, so a null businessTypeTotal, businessType or
        // sourceType on the entity throws at this point.
        int businessTypeTotal = entity.getBusinessTypeTotal();
        int businessType = entity.getBusinessType();

        int sourceType = entity.getSourceType();
        String transId = entity.getTransId();
        String comment = entity.getComment();
        String platName = entity.getPlatName();
        String showId = entity.getShowId();
        Integer num = entity.getNum();
        long clickTime = entity.getClickTime();

        // platName is always sent, so null is replaced by an empty string.
        if (platName == null) {
            platName = "";
        }

        // Values go in with their own types (int, long, Integer), unlike RAdCountRequest, which
        // converts numbers to strings.
        mRequestParams.put("businessType", businessType);
        mRequestParams.put("businessTypeTotal", businessTypeTotal);
        mRequestParams.put("clickTime", clickTime);
        mRequestParams.put("num", num);
        mRequestParams.put("transId", transId);
        mRequestParams.put("comment", comment);

        mRequestParams.put("sourceType", sourceType);
        mRequestParams.put("platName", platName);
        // showId is optional and is only added when the entity has one.
        if (showId != null) {
            mRequestParams.put("showId", showId);
        }

        LogUtils.error("RAdClickCountRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
