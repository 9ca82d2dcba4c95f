/*
 * Builds the ad record request from an AdUploadEntity inside the constructor. Null or empty fields
 * are normalised and everything is written into mRequestParams, with numbers as strings. When a
 * transaction id or ecpm is present, an HMAC-SHA256 sign is computed over values read from
 * paramMap plus transId and ecpm and stored back in paramMap. Finally the URL and parameters are
 * logged.
 */
package com.lorvoza.flqk.statistics.request;

import app.stats.HmacSigner;

import android.text.TextUtils;

import com.lorvoza.flqk.http.request.AnRequestBase;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.belnelin.common_dear.utils.LogUtils;

public class RAdCountRequest extends AnRequestBase {

    public RAdCountRequest(AdUploadEntity entity) {
        super(TYPE_NORMAL, 1, "incentive/insertIncentiveRecord", "");

        String primeRit = entity.getPrimeRit();
        int businessTypeTotal = entity.getBusinessTypeTotal();
        int businessType = entity.getBusinessType();

        int sourceType = entity.getSourceType();
        int showType = entity.getShowType();
        String transId = entity.getTransId();
        String comment = entity.getComment();
        int lifeCycle = entity.getLifeCycle();
        String ecpm = entity.getEcpm();
        String slotId = entity.getSlotId();
        String sdkName = entity.getSdkName();
        long watchVideoTime = entity.getWatchVideoTime();
        String showId = entity.getShowId();

        // Covers both null and "", so ecpm is never null from here on.
        if (TextUtils.isEmpty(ecpm)) {
            ecpm = "";
        }

        // source type 4 reports the prime rit as the mediation rit
        if (sourceType == 4) {
            slotId = primeRit;
        } else {
            // Other source types keep the entity's own slotId, with null turned into an empty
            // string.
            if(slotId == null){
                slotId = "";
            }
        }

        if (sdkName == null) {
            sdkName = "";
        }

        mRequestParams.put("primeRit", primeRit);
        mRequestParams.put("mediationRit", slotId);
        mRequestParams.put("", ecpm);

        // Numbers are converted to text by concatenation, for example a businessType of 3 is sent
        // as "3".
        mRequestParams.put("businessTypeTotal", businessTypeTotal + "");
        mRequestParams.put("businessType", businessType + "");

        mRequestParams.put("sourceType", "" + sourceType);
        mRequestParams.put("showType", "" + showType);
        mRequestParams.put("lifeCycle", "" + lifeCycle);
        // The sdkName is sent under the platName key.
        mRequestParams.put("platName", sdkName);

        mRequestParams.put("transId", transId);
        mRequestParams.put("comment", comment);
        mRequestParams.put("watchVideoTime", watchVideoTime + "");

        if (showId != null) {
            mRequestParams.put("showId", showId);
        }

        // Signing happens when either transId or ecpm is non-empty. transId is set to "" so that a
        // null value does not put the text "null" into the signed string.
        if (!TextUtils.isEmpty(transId) || !TextUtils.isEmpty(ecpm)) {
            if (transId == null) {
                transId = "";
            }
            // The signed string joins these values in exactly this order, followed by transId and
            // ecpm, so changing the order changes the sign. Any key absent from paramMap
            // contributes the text "null".
            String rnd = paramMap.get("rnd"); //获取随机数
            String req = paramMap.get("req");
            String timestamp = paramMap.get("");
            String device = paramMap.get("deviceId"); //获取ID编号
            String oaid = paramMap.get("oaid"); //获取oaid
            String model = paramMap.get("deviceModel"); //获取型号
            String band = paramMap.get("baseband");  //固件版本
            String signStr = rnd + req + timestamp + device + oaid + model + band + transId + ecpm + ""; //拼接
            String sign = HmacSigner.hmacSha256Hex(signStr, ""); //生成sign
            // The sign is stored in paramMap, not in mRequestParams with the other fields.
            paramMap.put("sign", sign);
        }

        LogUtils.error("RAdCountRequest: " + mAction, mUrl + "?" + mRequestParams.toString());
    }

}
