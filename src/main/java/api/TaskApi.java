/*
 * Declares the Retrofit endpoints that TaskService wraps: two parameterless GETs and three
 * form-encoded POSTs, each returning an Observable of BaseResponse that sends nothing until
 * subscribed.
 */
package api;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.entity.MyEarnAndWithdrawEntity;
import com.lorvoza.flqk.entity.MySDKEntity;
import com.lorvoza.flqk.entity.TaskGameGunEntity;
import com.lorvoza.flqk.entity.TaskGameUserMoneyEntity;
import com.lorvoza.flqk.entity.TaskPlayedListEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface TaskApi {
    @GET("experience/getScrolListNew")
    Observable<BaseResponse<List<TaskGameGunEntity>>> getScrollGuns();

    @GET("exCashRelation/getExCashSumMoney")
    Observable<BaseResponse<TaskGameUserMoneyEntity>> getExCashSumMoney();

    /**
     * The Java parameter is activitySite, but the server receives it only under the form field
     * name dataType.
     */
    @FormUrlEncoded
    @POST("config/getMiddleTaskModule")
    Observable<BaseResponse<List<MySDKEntity>>> getMiddleTaskModules(@Field("dataType") int activitySite);

    /**
     * configType is likewise sent under the field name dataType, to a different path.
     */
    @FormUrlEncoded
    @POST("config/welfareModule")
    Observable<BaseResponse<List<MyEarnAndWithdrawEntity>>> getWelfareModules(@Field("dataType") int configType);

    /**
     * Paging arguments go out as int form fields pageIndex and pageSize.
     */
    @FormUrlEncoded
    @POST("aid/playing/getUnDoingAds")
    Observable<BaseResponse<TaskPlayedListEntity>> getUnDoingAds(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

}
