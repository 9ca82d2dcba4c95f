package api;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.ksvideo.entity.VideoEntity;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

/**
 * The short-video (刷视频) red packet requests.
 */
public interface VideoApi {
    @GET("video/getVideoInfo")
    Observable<BaseResponse<VideoEntity>> getVideoInfo();

    @GET("video/getCount")
    Observable<BaseResponse<Integer>> getCount();

    @GET("video/getSignCount")
    Observable<BaseResponse<Integer>> getSignCount();
}
