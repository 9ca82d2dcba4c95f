/*
 * Declares the user, account and config endpoints that UserService wraps. Parameterless reads are
 * GETs; calls that send data are form-encoded POSTs, and the server sees only their @Field names,
 * whatever the Java parameters are called. Two endpoints return bare wrapper types, Boolean and
 * Float, instead of an entity, so observers of those receive the value itself.
 */
package api;

import com.lorvoza.flqk.base.BaseResponse;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface UserApi {
    @GET("config/hideModuleInfo")
    Observable<BaseResponse<ConfigHideModuleEntity>> getHideModuleInfo();

    @GET("user/get")
    Observable<BaseResponse<UserEntity>> getUser();

    @GET("config/update/get")
    Observable<BaseResponse<List<VersionEntity>>> getVersion();

    // 检查用户是否换手机/账号
    @GET("user/checkUserByDeviceIfTellChangeAccount")
    Observable<BaseResponse<Boolean>> checkDeviceAccount();

    @GET("lantern/lanternBuoy")
    Observable<BaseResponse<LanternHasEntity>> getLanternBuoy();

    // 未打开的红包
    @GET("user/hongbao/noOpen/get")
    Observable<BaseResponse<List<HongbaoEntity>>> getHongbaoList();

    @GET("account/get")
    Observable<BaseResponse<AccountEntity>> getAccount();

    @GET("account/getScrolList")
    Observable<BaseResponse<List<CashBannerEntity>>> getScrollList();

    /**
     * The second argument is sent under the field name payName.
     */
    @FormUrlEncoded
    @POST("user/alipay/bind")
    Observable<BaseResponse<BaseEntity>> bindAlipay(@Field("payId") String payId, @Field("payName") String payName);

    /**
     * Sends only the phone. bindPhone sends the phone together with a code, and nothing in these
     * declarations links the two calls or enforces their order.
     */
    @FormUrlEncoded
    @POST("user/phone/getCode")
    Observable<BaseResponse<BaseEntity>> getPhoneCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("user/phone/bind")
    Observable<BaseResponse<BaseEntity>> bindPhone(@Field("phone") String phone, @Field("code") String code);

    // 查询信息
    @FormUrlEncoded
    @POST("config/getConfigByKey")
    Observable<BaseResponse<List<ConfigEntity>>> getConfigByKeys(@Field("keys") String keys);

    // 检查是否有优惠券
    @FormUrlEncoded
    @POST("aid/getHaveVoucher")
    Observable<BaseResponse<Float>> getHaveVoucher(@Field("voucherScope") int voucherScope);

    //分享信息
    @FormUrlEncoded
    @POST("user/recom/getQRCode")
    Observable<BaseResponse<ShareContentEntity>> getRecomQrCode(@Field("shareFor") int shareFor);

    // 实名验证
    @FormUrlEncoded
    @POST("user/idNum/verified")
    Observable<BaseResponse<BaseEntity>> verifyIdNum(@Field("realName") String realName,
                                                     @Field("idNum") String idNum);
}
