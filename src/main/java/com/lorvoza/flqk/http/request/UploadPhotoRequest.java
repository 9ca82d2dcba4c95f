/*
 * Builds a multipart upload for file/upload. It sends the ad id, the image file taken from the
 * given path, picture metadata strings, a device model, step ids and a type, and logs the
 * parameters once they are all added.
 */
package com.lorvoza.flqk.http.request;

import com.belnelin.common_dear.utils.LogUtils;

import java.io.File;

public class UploadPhotoRequest extends AnRequestBase {

    private static final long serialVersionUID = 1L;

    public UploadPhotoRequest(int aid, String file, String picPath, String picDateTime, String picDateTimeOriginal, String picDateTimeDigitized, String deviceModel, int stepId, int stepDetailId, int type) {
        super(TYPE_NORMAL, 0, "file/upload", "", 1);
        // The four picture strings fall back to empty text when null, so their keys always carry a
        // value; deviceModel has no such fallback.
        if (picPath == null) {
            picPath = "";
        }
        if (picDateTime == null) {
            picDateTime = "";
        }
        if (picDateTimeOriginal == null) {
            picDateTimeOriginal = "";
        }
        if (picDateTimeDigitized == null) {
            picDateTimeDigitized = "";
        }
        mRequestParams.add("adId", aid + "");
        // Building a File does not touch the disk, so a path to a missing file passes here. The
        // catch covers what File construction throws, such as a null path, and what put throws; in
        // that case the other parameters are still added.
        try {
            File f = new File(file);
            // The file goes in through put rather than add, unlike every other parameter.
            mRequestParams.put("file", f);
        } catch (Exception e) {
            LogUtils.error("file", "no");
        }
        mRequestParams.add("picPath", picPath);
        mRequestParams.add("picDateTime", picDateTime);
        mRequestParams.add("picDateTimeOriginal", picDateTimeOriginal);
        mRequestParams.add("picDateTimeDigitized", picDateTimeDigitized);
        mRequestParams.add("deviceModel", deviceModel);
        // The step ids and the type are sent as decimal text, so 0 is sent as 0 and not left out.
        mRequestParams.add("stepId", stepId + "");
        mRequestParams.add("stepDetailId", stepDetailId + "");
        mRequestParams.add("type", type + "");
        LogUtils.error("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
