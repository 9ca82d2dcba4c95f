/*
 * Declares the HTTP calls for accounts, vouchers, task pop-ups, phone and Alipay binding, identity
 * checks, configuration, sharing and file upload as a Retrofit interface. Each method's annotation
 * picks the verb and a path relative to the Retrofit base URL, and every method returns an o_2
 * around a BaseResponse typed by its payload. The GET methods take no arguments, while the POST
 * methods send theirs as form fields or, for upload, as multipart parts. One path can back several
 * methods: aid/recommendList has two overloads, and
 * dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus is hit by a GET and a POST mapping to
 * different entity types.
 */
package com.landario.common_conmon.conmon_request.http;

import com.landario.common_conmon.commomn_http.entity.BaseResponse;
import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.AdVideoEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.BindPhoneEntity;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.bean.CommenCSJToastEntity;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.CplWXCountEntity;
import com.belnelin.common_dear.bean.FileUploadEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.LanternHasEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.NewCashRedEnvelopeAndNewLotteryEntity;
import com.belnelin.common_dear.bean.NewCashRedEnvelopeAndNewLotteyEntity;
import com.belnelin.common_dear.bean.SexListEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.TaskCplAccountEntity;
import com.belnelin.common_dear.bean.TaskDialogEntity;
import com.belnelin.common_dear.bean.TaskFinishEntity;
import com.belnelin.common_dear.bean.TaskPushEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;
import com.belnelin.common_dear.bean.TaskTuiListEntity;
import com.belnelin.common_dear.bean.TicketEntity;
import com.belnelin.common_dear.bean.TodayAndAllEntity;
import com.belnelin.common_dear.bean.TuiaMoneyEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import f.a.h0.b.o_2;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface CommonRequestApi {
    //获取未打开的红包
    @GET("user/hongbao/noOpen/get")
    o_2<BaseResponse<List<HongbaoEntity>>> checkHongbaoData();

    //金额转盘，首页，福利任务，提现记录
    @GET("account/get")
    o_2<BaseResponse<AccountEntity>> getAccountPrize();

    //今日所得和累计所得
    @GET("account/TodayAndAll")
    o_2<BaseResponse<TodayAndAllEntity>> getAccountZongPrize();

    //珊瑚入口配置
    @FormUrlEncoded
    @POST("config/welfareConfigStatus")
    o_2<BaseResponse<MyConfigEntity>> getBubbleShanhuData(@Field("configId") int configId);

    //获取cpl账号信息
    @FormUrlEncoded
    @POST("aid/cpl/account/get")
    o_2<BaseResponse<TaskCplAccountEntity>> getCPLAccountInfo(@Field("phone") String phone, @Field("id") int id);

    //获取卡券金额
    @FormUrlEncoded
    @POST("aid/getHaveVoucher")
    o_2<BaseResponse<Float>> getCardPriceData(@Field("voucherScope") int voucherScope);

    //获取卡券列表
    @GET("aid/getHaveVoucherList")
    o_2<BaseResponse<List<TicketEntity>>> getCardTicketTodayData();

    //按范围获取卡券列表
    @FormUrlEncoded
    @POST("aid/getHaveVoucherList")
    o_2<BaseResponse<List<TicketEntity>>> getCardTicketTodayData(@Field("voucherScope") int voucherScope);

    //cpl获取微信人数
    @FormUrlEncoded
    @POST("experience/restRewardImmediatelyNum")
    o_2<BaseResponse<CplWXCountEntity>> getCplWxCount(@Field("dataSource") int dataSource, @Field("dataType") int dataType);



    //手机号，绑定支付宝弹窗输入密码确定
    @FormUrlEncoded
    @POST("user/alipay/bind")
    o_2<BaseResponse<BaseEntity>> submitBindPayData(@Field("payId") String payId, @Field("payName") String payName);



    //用户手机类型上传
    @FormUrlEncoded
    @POST("user/device/record")
    o_2<BaseResponse<BaseEntity>> getPostDevice(@Field("serialNo") String serialNo, @Field("subId") String subId, @Field("androidId") String androidId, @Field("deviceModel") String deviceModel, @Field("simState") String simState, @Field("comment") String comment);


    //获取检测当前手机号
    @FormUrlEncoded
    @POST("user/phone/bind/check")
    o_2<BaseResponse<BindPhoneEntity>> submitBindPhoneData(@Field("serialNo") String serialNo, @Field("subId") String subId, @Field("androidId") String androidId, @Field("deviceModel") String deviceModel, @Field("simState") String simState, @Field("comment") String comment);

    //手机号，绑定支付宝获取验证码
    @FormUrlEncoded
    @POST("user/phone/getCode")
    o_2<BaseResponse<BaseEntity>> getPhoneCode(@Field("phone") String phone);

    //提交任务时长
    @FormUrlEncoded
    @POST("experience/addTime")
    o_2<BaseResponse<Integer>> submitTaskTime(@Field("adId") int adId, @Field("time") int time, @Field("stepId") String stepId);
    @Multipart
    @POST("file/upload")
    o_2<BaseResponse<FileUploadEntity>> uploadFile(@Part("type") RequestBody type, @Part MultipartBody.Part file);

    //任务下载记录
    @FormUrlEncoded
    @POST("aduserRecord/download")
    o_2<BaseResponse<BaseEntity>> submitTaskApkDownloadHistory(@Field("aid") int aid);

    //查看今日任务弹出框
    @FormUrlEncoded
    @POST("aid/flash/popWindowTodayTask")
    o_2<BaseResponse<List<TaskFinishEntity>>> getTaskFinishData(@Field("adId") int adId,@Field("aimType")int aimType);

    //推啊成功
    @GET(" user/getTuiaReward")
    o_2<BaseResponse<TuiaMoneyEntity>> submitTuiaSuccussData();

    //    获取通用的页面提醒
    @FormUrlEncoded
    @POST("redPackage/watchVideoTips")
    o_2<BaseResponse<CommenCSJToastEntity>> getCommonCSJToastData(@Field("type") String type,@Field("number") String number);

    //获取配置
    @GET("config/get")
    o_2<BaseResponse<List<ConfigEntity>>> getConfigGet();

    //获取版本信息
    @GET("config/update/get")
    o_2<BaseResponse<List<VersionEntity>>> getVersion();

    //获取跑马灯金额
    @GET("account/getScrolList")
    o_2<BaseResponse<List<CashBannerEntity>>> getWithdrawRollData();

    //获取分享二维码
    @FormUrlEncoded
    @POST("user/recom/getQRCode")
    o_2<BaseResponse<ShareEntity>> getShareData(@Field("shareFor") int shareFor);

    //获取性別
    @GET("user/info/select")
    o_2<BaseResponse<SexListEntity>> getSexData();

    //获取用户信息
    @GET("user/get")
    o_2<BaseResponse<UserEntity>> getUserInfoData();

    //获取正在进行的任务
    @FormUrlEncoded
    @POST("user/doing")
    o_2<BaseResponse<List<TabHomeDoingListEntity>>> getTabMainDoing(@Field("clickPosition") int clickPosition);

    //点击后判断是否弹框-请求网络
    @FormUrlEncoded
    @POST("aid/checkUserDoneAd")
    o_2<BaseResponse<BaseEntity>> getTaskIsUser(@Field("adId") int adId);

    //获取今日任务完成情况
    @GET("task/getTodayTaskHaveFinishedByCach")
    o_2<BaseResponse<TaskTopTodayEntity>> getTaskTopTodayData();

    //点击后判断是否弹框（忽略接口错误情况）
    @FormUrlEncoded
    @POST("aid/getRecommendAd")
    o_2<BaseResponse<TaskDialogEntity>> getTaskDialogData(@Field("adId") int adId);

    //判断是否弹框列表（忽略接口错误情况）
    @FormUrlEncoded
    @POST("aid/recommendList")
    o_2<BaseResponse<List<TaskPushEntity>>> getTaskDialogListData(@Field("showType") int showType);

    //判断是否弹框列表（忽略接口错误情况）
    @FormUrlEncoded
    @POST("aid/recommendList")
    o_2<BaseResponse<List<TaskPushEntity>>> getTaskDialogListData(@Field("showType")int showType,@Field("stepType")int stepType);

    //看视频领取奖励
    @GET(" user/watchVideo/reward")
    o_2<BaseResponse<AdVideoEntity>> submitHomeVideoData();

    //实名认证
    @FormUrlEncoded
    @POST("user/idNum/verified")
    o_2<BaseResponse<BaseEntity>> submitIDCardData(@Field("realName") String realName, @Field("idNum") String identityCard);

    //实名验证
    @GET("user/idNum/success")
    o_2<BaseResponse<Boolean>> getIDCardData();

    //新版本的 新版大转盘和新版红包合并的一个接口
    @GET("dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus")
    o_2<BaseResponse<NewCashRedEnvelopeAndNewLotteryEntity>> getNewCashRedEnvelopeAndNewLotteryIsFinish();



    //新版大转盘
    @FormUrlEncoded
    @POST("dialogRedEnvelop/lotteryAndDialogRedEnvelopStatus")
    o_2<BaseResponse<NewCashRedEnvelopeAndNewLotteyEntity>> getNewCashRedEnvelopeAndNewLotteyData(@Field("dataSource") int dataSource, @Field("dataType") int dataType);

    //获取隐藏模块
    @GET("config/hideModuleInfo")
    o_2<BaseResponse<ConfigHideModuleEntity>> getSDKAndCplIsShowData();

    //提交电话号码
    @FormUrlEncoded
    @POST("user/phone/bind")
    o_2<BaseResponse<BaseEntity>> submitPhoneCode(@Field("phone") String phone, @Field("code") String code);

    //提交闪验token
    @FormUrlEncoded
    @POST("user/info/savePhoneByFenroNia")
    o_2<BaseResponse<BaseEntity>> submitFenroNiaTokenData(@Field("phoneToken") String phoneToken);

    //赚钱攻略或者去做任务弹框里
    @GET("aid/recommendList/new")
    o_2<BaseResponse<List<TaskTuiListEntity>>> getCommonRecommendTaskData();


    //cpl获取微信人数
    @FormUrlEncoded
    @POST("experience/restRewardImmediatelyNum")
    o_2<BaseResponse<CplWXCountEntity>> getCplWXCount(@Field("dataSource") int dataSource, @Field("dataType") int dataType);

    //根据key获取配置
    @FormUrlEncoded
    @POST("config/getConfigByKey")
    o_2<BaseResponse<List<ConfigEntity>>> getConfigByKey(@Field("keys")String keys);

    //获取灯笼浮标
    @GET("lantern/lanternBuoy")
    o_2<BaseResponse<LanternHasEntity>> getLanternHasData();
}
