package api;

import com.belnelin.common_dear.bean.BaseEntity;
import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.withdraw.entity.NSWAllEntity;
import com.lorvoza.flqk.withdraw.entity.NSWCanNotWithdrawEntity;
import com.lorvoza.flqk.withdraw.entity.NSWGetRewardEntity;
import com.lorvoza.flqk.withdraw.entity.NSWIsShowDialog;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The new user's five-day super withdraw (新人五天超级提现) requests.
 */
public interface NewSuperWithdrawApi {
    @GET("superWithdraw/getAll")
    Observable<BaseResponse<NSWAllEntity>> getAll();

    @FormUrlEncoded
    @POST("superWithdraw/getReward")
    Observable<BaseResponse<NSWGetRewardEntity>> getReward(@Field("id") int id, @Field("type") int type);

    @FormUrlEncoded
    @POST("superWithdraw/action")
    Observable<BaseResponse<BaseEntity>> sendAction(@Field("id") int id, @Field("action") int action);

    @GET("superWithdraw/withdraw")
    Observable<BaseResponse<BaseEntity>> withdraw();

    @GET("superWithdraw/isNewUser")
    Observable<BaseResponse<Boolean>> isNewUser();

    @GET("superWithdraw/status")
    Observable<BaseResponse<Boolean>> getStatus();

    @GET("superWithdraw/showStatus")
    Observable<BaseResponse<NSWIsShowDialog>> getShowStatus();

    @GET("superWithdraw/canNotWithdraw")
    Observable<BaseResponse<NSWCanNotWithdrawEntity>> getCanNotWithdraw();

    @GET("superWithdraw/checkedIn")
    Observable<BaseResponse<Boolean>> getCheckedIn();
}
