/*
 * Declares the Retrofit endpoints that AppService calls, each returning an Observable of
 * BaseResponse that wraps the expected payload. Paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates the proxy. The GET methods send no body, and
 * getCashList is the only one that takes an argument, as @Query. Every POST is @FormUrlEncoded, so
 * its @Field or @FieldMap arguments go out as a form body. Calling a method only creates the
 * Observable; nothing is sent until something subscribes to it.
 */
package api;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.lorvoza.flqk.entity.BubbleEntity;
import com.lorvoza.flqk.entity.CashEntity;
import com.lorvoza.flqk.entity.CashRecordEntity;
import com.lorvoza.flqk.entity.DaKaEntity;
import com.lorvoza.flqk.entity.DakaSuccessEntity;
import com.lorvoza.flqk.entity.GoldVideoEntity;
import com.lorvoza.flqk.entity.MyConfigRewardEntity;
import com.lorvoza.flqk.entity.NoticeEntity;
import com.lorvoza.flqk.entity.PaymentRecordEntity;
import com.belnelin.common_dear.bean.AlipayEntity;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.IntegerEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.UserEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface MainApi {
    @GET("config/getWelfareTaskModule")
    Observable<BaseResponse<List<MyConfigEntity>>> getWelfareTaskModules();

    @GET("config/welfareVideoReward")
    Observable<BaseResponse<MyConfigRewardEntity>> getWelfareVideoReward();

    @FormUrlEncoded
    @POST("config/receiveWelfareTask")
    Observable<BaseResponse<MyConfigRewardEntity>> receiveWelfareTask(@Field("configId") int configId);

    // 登录
    @FormUrlEncoded
    @POST("user/loginByWx")
    Observable<BaseResponse<UserEntity>> loginByWx(@Field("code") String code, @Field("recomUserId") int userId);

    /**
     * The only GET here that takes a parameter: dataType is appended to the URL, e.g. dataType 1
     * gives account/cash/get?dataType=1.
     */
    @GET("account/cash/get")
    Observable<BaseResponse<List<CashEntity>>> getCashList(@Query("dataType") int dataType);

    @GET("goldBubble/getGoldBubbleList")
    Observable<BaseResponse<List<BubbleEntity>>> getBubbleList();

    /**
     * Declared with String fields, so callers must turn cashId and dataType into strings; the form
     * carries the same digits an int field would.
     */
    @FormUrlEncoded
    @POST("account/cash/do")
    Observable<BaseResponse<BaseEntity>> doCash(@Field("cashId") String cashId, @Field("dataType") String dataType);

    // 登出
    @GET("user/userLogout")
    Observable<BaseResponse<BaseEntity>> logout();

    @FormUrlEncoded
    @POST("goldBubble/clickGoldBubble")
    Observable<BaseResponse<BaseEntity>> clickGoldBubble(@Field("bubbleId") int bubbleId);

    @GET("dailyAttendance/sign")
    Observable<BaseResponse<DakaSuccessEntity>> signDailyAttendance();

    // 提现记录
    @FormUrlEncoded
    @POST("account/userCashList")
    Observable<BaseResponse<List<CashRecordEntity>>> getCashRecords(@Field("opeType") String opeType, @Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    /**
     * The page fields are Strings here but ints in getPaymentRecords; either way the form carries
     * the decimal digits.
     */
    @FormUrlEncoded
    @POST("account/LqList")
    Observable<BaseResponse<List<AccountRecordEntity>>> getAccountRecords(@Field("pageIndex") String pageIndex, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("config/welfareConfigStatus")
    Observable<BaseResponse<MyConfigEntity>> getWelfareConfigStatus(@Field("configId") int configId);

    @FormUrlEncoded
    @POST("user/alipay/get")
    Observable<BaseResponse<AlipayEntity>> getAlipayInfo(@Field("dataType") String dataType);

    @GET("config/getSystemNotice")
    Observable<BaseResponse<NoticeEntity>> getSystemNotice();

    @FormUrlEncoded
    @POST("user/updateRecom")
    Observable<BaseResponse<IntegerEntity>> updateRecom(@FieldMap Map<String, String> map);

    @GET("dailyAttendance/list")
    Observable<BaseResponse<DaKaEntity>> getDailyAttendanceList();

    @FormUrlEncoded
    @POST("config/homeBanner")
    Observable<BaseResponse<List<BannerEntity>>> getHomeBanners(@Field("dataType") String dataType);

    @GET("account/getTodayGoldAndVideo")
    Observable<BaseResponse<GoldVideoEntity>> getTodayGoldAndVideo();

    @GET("user/recom/getActivityPopup")
    Observable<BaseResponse<List<ConfigEntity>>> getActivityPopups();

    @FormUrlEncoded
    @POST("exCashRelation/getList")
    Observable<BaseResponse<PaymentRecordEntity>> getPaymentRecords(@Field("pageNum") int pageNum, @Field("pageSize") int pageSize);

    /**
     * Same method and path as logout, so the two produce identical requests.
     */
    @GET("user/userLogout")
    Observable<BaseResponse<BaseEntity>> logoutUser();


}
