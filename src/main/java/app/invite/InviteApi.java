/*
 * Retrofit service for invite, referral-income and hongbao endpoints. Each method returns an
 * RxJava Observable of a BaseResponse wrapper. POST methods are form-encoded, and their parameters
 * are sent as @Field values.
 */
package app.invite;

import com.lorvoza.flqk.base.BaseResponse;
import com.lorvoza.flqk.invite.entity.InviteRecomEntity;
import com.lorvoza.flqk.invite.totaldisciple.TotalDiscipleOutEntity;
import com.lorvoza.flqk.invite.totalreward.TotalRewardEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface InviteApi {

    /**
     * Paging is by pageIndex and pageSize. The sonUserId field is sent as a string here.
     */
    @FormUrlEncoded
    @POST("user/recom/getUserRecomData")
    Observable<BaseResponse<TotalDiscipleOutEntity>> getUserRecomData(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize, @Field("sonUserId") String sonUserId);

    @FormUrlEncoded
    @POST("user/recom/incomList")
    Observable<BaseResponse<List<TotalRewardEntity>>> getIncomeList(@Field("pageIndex") int pageIndex, @Field("pageSize") int pageSize);

    @GET("user/recom/sum")
    Observable<BaseResponse<InviteRecomEntity>> getRecomSummary();
    /**
     * Unlike the recom lists, this endpoint pages with pageNum, and both paging values are sent as
     * strings.
     */
    @FormUrlEncoded
    @POST("user/hongbao/get")
    Observable<BaseResponse<List<HongbaoEntity>>> getHongbaoList(@Field("pageNum") String pageNum, @Field("pageSize") String pageSize);
    @FormUrlEncoded
    @POST("user/hongbao/openOne")
    Observable<BaseResponse<BaseEntity>> openHongbao(@Field("hongbaoId") String hongbaoId);
    /**
     * Same path as openAllHongbao, but this one is sent as POST with a dataType field and yields a
     * BaseEntity.
     */
    @FormUrlEncoded
    @POST("user/hongbao/openAll")
    Observable<BaseResponse<BaseEntity>> openAllHongbaoByType(@Field("dataType") String type);
    /**
     * A GET to the same path without any field, which yields a single HongbaoEntity instead.
     */
    @GET("user/hongbao/openAll")
    Observable<BaseResponse<HongbaoEntity>> openAllHongbao();
    /**
     * Here sonUserId is an int, unlike the String used by getUserRecomData.
     */
    @FormUrlEncoded
    @POST("user/recom/confirmOrCancelSonUser")
    Observable<BaseResponse<BaseEntity>> confirmOrCancelSonUser(@Field("sonUserId") int sonUserId, @Field("currentConfirmFlag") int currentConfirmFlag);
    @FormUrlEncoded
    @POST("user/recom/getQRCodePoster")
    Observable<BaseResponse<List<ShareContentEntity>>> getQrCodePoster(@Field("shareFor") int shareFor);
}
