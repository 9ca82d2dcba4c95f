/*
 * Sends ad show and ad click statistics through HttpRequestHelper, each wrapped in an
 * ApiResponseHandler bound to the stored context. A show upload calls the optional AdCallback with
 * onSuccess and the result data when the server marks success. It calls onFailure on a network
 * error or an unsuccessful result, and in the latter case also shows the server message as a long
 * toast. A click upload only toasts the message of an unsuccessful result and never calls its
 * AdListener.
 */
package app.stats;

import android.content.Context;

import ad.AdCallback;
import ad.AdListener;

import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.statistics.entity.AdClickUploadEntity;
import com.lorvoza.flqk.statistics.entity.AdUploadEntity;
import com.lorvoza.flqk.statistics.request.RAdClickCountRequest;
import com.lorvoza.flqk.statistics.request.RAdCountRequest;
import com.lorvoza.flqk.statistics.result.AdShowEntityResult;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;

import api.ApiResponseHandler;

/**
 *  广告统计上报
 */
public class AdStatsUploader {

    public Context context;

    public AdStatsUploader(Context context) {
        this.context = context;
    }


    /**
     * callback may be null; every branch checks it before calling.
     */
    public void uploadAdShow(final AdUploadEntity adUploadEntity, final AdCallback callback){
        RAdCountRequest request = new RAdCountRequest(adUploadEntity);

        HttpRequestHelper.sendRequest(request, new ApiResponseHandler(context, AdShowEntityResult.class) {

            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
                if (callback != null){
                    callback.onFailure();
                }
            }

            @Override
            public void onResultParsed(BaseResult webResult) {
                super.onResultParsed(webResult);
                // A parsed result of any other type triggers neither callback nor toast.
                if (webResult instanceof AdShowEntityResult) {
                    AdShowEntityResult result = (AdShowEntityResult) webResult;
                    if (result.isSuccess()) {
                        if (callback != null){
                            callback.onSuccess(result.data);
                        }
                    } else {
                        UiUtils.showLongToast(result.msg);
                        if (callback != null){
                            callback.onFailure();
                        }
                    }
                }
            }
        });
    }

    public void uploadAdClick(AdClickUploadEntity adClickUploadEntity, final AdListener listener){
        RAdClickCountRequest request = new RAdClickCountRequest(adClickUploadEntity);

        HttpRequestHelper.sendRequest(request, new ApiResponseHandler(context, BaseResult.class) {


            @Override
            public void onErrorFinished() {
                super.onErrorFinished();
            }

            @Override
            public void onResultParsed(BaseResult webResult) {
                super.onResultParsed(webResult);
                // A null result is ignored without any message.
                if (webResult != null) {

                    if (webResult.isSuccess()) {
                    } else {
                        UiUtils.showLongToast(webResult.msg);
                    }

                }
            }
        });
    }


}
