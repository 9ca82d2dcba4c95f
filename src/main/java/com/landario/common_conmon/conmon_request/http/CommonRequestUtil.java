/*
 * Wraps a Retrofit-generated CommonRequestApi service in a lazily created singleton, so callers
 * issue the app's common backend requests through one object. Nearly every public method passes
 * its arguments straight to the matching CommonRequestApi method. It then hands the resulting
 * request and the caller's BaseObserver to RxJavaUtil.toSubscribe, so results and errors reach the
 * caller only through that observer. The one composed method, getCplWXCountData, chains two of
 * these requests and reduces their outcomes to a pair of integers for a CplWXCountCallBack. The
 * constructor is private, so callers must obtain the object through getInstance.
 */
package com.landario.common_conmon.conmon_request.http;

import com.landario.common_conmon.commomn_http.entity.TabHomeDoingListEntity;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.commomn_http.util.RetrofitUtil;
import com.landario.common_conmon.commomn_http.util.RxJavaUtil;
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

import app.common.base.callback.CplWXCountCallBack;
import app.common.base.util.LogUtil;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @fileName: CommonRequestUtil
 * @desc: 项目通用请求类
 */
public class CommonRequestUtil {
    /**
     * 门面
     */
    private final CommonRequestApi commonRequestApi;

    /**
     * Private, so getInstance is the only way to build one; the service proxy is created here once
     * and reused by every request method afterwards.
     */
    private CommonRequestUtil() {
        // RetrofitUtil builds the proxy for CommonRequestApi; the field is final, so all later
        // calls share this single service object.
        commonRequestApi = RetrofitUtil.getInstance().createService(CommonRequestApi.class);

    }

    //用于单例模式的对象
    private static CommonRequestUtil instance;

    /**
     * 对外提供的获得instance对象的静态方法
     */
    public static CommonRequestUtil getInstance() {
        // The whole check-and-create step runs under the class lock, so two threads calling at
        // once cannot both see null and build two instances; the cost is that every call takes the
        // lock, even after creation.
        synchronized (CommonRequestUtil.class) {
            if (instance == null) {
                instance = new CommonRequestUtil();
            }
        }

        // Read outside the block; by this point the field has been set by this call or an earlier
        // one and is never reset, so it is not null.
        return instance;
    }


    /**
     * 获得单个设备号以及区分渠道
     */
    public void getPostDevice(String imei, String meid, String oaid, String mac, String brand, String channel, final BaseObserver<BaseEntity> baseObserver) {
        // Sends the six device identifiers and the channel unchanged; nothing here looks at null
        // or empty values, so whatever the caller passes goes to the API method as is.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getPostDevice(imei, meid, oaid, mac, brand, channel), baseObserver);
    }


    /**
     * 获得渠道是否显示模块
     */
    public void getSDKAndCplIsShowData(final BaseObserver<ConfigHideModuleEntity> baseObserver) {
        // Like the other single-line methods, this builds no request of its own: the API method
        // creates it and toSubscribe delivers its outcome to the given observer.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getSDKAndCplIsShowData(), baseObserver);
    }


    /**
     * 检测是否有红包雨
     */
    public void checkHongbaoData(final BaseObserver<List<HongbaoEntity>> baseObserver) {

        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.checkHongbaoData(), baseObserver);
    }


    /**
     * 获得今日、累计奖励
     */
    public void getAccountZongPrize(final BaseObserver<TodayAndAllEntity> baseObserver) {

        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getAccountZongPrize(), baseObserver);
    }

    /**
     * 获得今日、累计奖励
     */
    public void getAccountPrize(final BaseObserver<AccountEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getAccountPrize(), baseObserver);
    }

    /**
     * 淘宝红包新玩法/新聚合/文件任务/外部普通任务完成弹出炸金蛋
     */
    public void getTaskDialogData(int taskId, final BaseObserver<TaskDialogEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskDialogData(taskId), baseObserver);
    }

    /**
     * 跑马灯
     */
    public void getLanternHasData(final BaseObserver<LanternHasEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getLanternHasData(), baseObserver);
    }


    /**
     * 获取通用CSJ banner图片；
     */
    public void getCommonCSJToastData(final String positionId, final String bizName, final BaseObserver<CommenCSJToastEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCommonCSJToastData(positionId, bizName), baseObserver);
    }


    /**
     * 获取任务提交给后台记录任务下载百分比
     */
    public void submitTaskApkDownloadHistory(int appIdentity, final BaseObserver<BaseEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTaskApkDownloadHistory(appIdentity), baseObserver);
    }


    /**
     * 获取任务提交给后台记录任务进入开始时间
     */
    public void submitTaskTime(int appIdentity, int taskId, String time, final BaseObserver<Integer> baseObserver) {
        // appIdentity, taskId and time go to the API as given; time is a String, so any formatting
        // is up to the caller, and the observer is typed to the Integer the API method yields.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTaskTime(appIdentity, taskId, time), baseObserver);
    }


    /**
     * 获取推啊成功
     */
    public void submitTuiaSuccussData(final BaseObserver<TuiaMoneyEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitTuiaSuccussData(), baseObserver);
    }


    /**
     * 获取首页广告视频
     */
    public void submitHomeVideoData(final BaseObserver<AdVideoEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitHomeVideoData(), baseObserver);
    }


    /**
     * 获取任务列表--推荐任务
     */
    public void getCommonRecommendTaskData(final BaseObserver<List<TaskTuiListEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCommonRecommendTaskData(), baseObserver);
    }

    /**
     * 闪验token入库
     */
    public void submitFenroNiaTokenData(final String token, final BaseObserver<BaseEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitFenroNiaTokenData(token), baseObserver);
    }

    /**
     * 获取cpl微信总量和已有量
     */
    public void getCplWXCount(int positionId, int bizName, final BaseObserver<CplWXCountEntity> baseObserver) {
        // Takes positionId and bizName as ints; getCplWXCountData also calls this method, passing
        // its bizId and round_id in those two positions.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCplWXCount(positionId, bizName), baseObserver);
    }


    /**
     * 获取cpl微信总量和已有量
     */
    public void getCplWxCount(int bizId, int round_id, final BaseObserver<CplWXCountEntity> baseObserver) {
        // Differs from getCplWXCount above only in letter case and parameter names, yet calls a
        // separate API method, getCplWxCount, so the two must not be swapped when editing.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCplWxCount(bizId, round_id), baseObserver);
    }

    /**
     * 获取用户详情加红包
     */
    public void getUserInfoData(final BaseObserver<UserEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getUserInfoData(), baseObserver);
    }


    /**
     * 这里需要取cpl和现金只是一个点击的开关，这个开关是参考的现金红包的开关和cpl需要一起生效
     */
    public void getNewCashRedEnvelopeAndNewLotteyData(int bizId, int round_id, final BaseObserver<NewCashRedEnvelopeAndNewLotteyEntity> baseObserver) {
        // Used directly by callers and also as the first step of getCplWXCountData, whose decision
        // rests on two flags of the returned entity.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getNewCashRedEnvelopeAndNewLotteyData(bizId, round_id), baseObserver);
    }

    /**
     * 这里需要取cpl和现金只是一个点击的开关，这个开关是参考的现金红包的开关和cpl需要一起生效
     */


    public void getCplWXCountData(int bizId, int round_id, String type, CplWXCountCallBack cplWXCountCallBack) {
        // Starts the chain: the second request, getCplWXCount, is sent only after this first one
        // succeeds with both flags off and type is not the top-image value, so one call makes at
        // most two requests.
        getNewCashRedEnvelopeAndNewLotteyData(bizId, round_id, new BaseObserver<NewCashRedEnvelopeAndNewLotteyEntity>() {
            @Override
            public void onSuccess(NewCashRedEnvelopeAndNewLotteyEntity returnObject, String popupMsg) {

                // If the entity is present and either isShowLottery or isShowDialogRedEnvelop is
                // true, the callback gets the fixed pair (0, 3) and no second request is made; a
                // null entity is treated the same as both flags false.
                if (returnObject != null && (returnObject.isShowLottery() || returnObject.isShowDialogRedEnvelop())) {
                    if (cplWXCountCallBack != null) {
                        cplWXCountCallBack.onResult(0, 3);
                    }
                } else {
                    // The literal is the receiver of equals, so a null type raises no exception
                    // and falls through to the else branch; for the top-image type the fixed pair
                    // (-1, 3) is returned without a second request.
                    if ("cpl游戏top图片".equals(type)) {

                        if (cplWXCountCallBack != null) {
                            cplWXCountCallBack.onResult(-1, 3);
                        }


                    } else {
                        LogUtil.log("qqqqqq都没有正在进行或者都完成了", "都没有正在进行或者都完成了");

                        // The callback is looked at before the second request is sent; with no
                        // callback the request is skipped entirely and only a log line is written.
                        if (cplWXCountCallBack != null) {
                            // bizId and round_id are passed as getCplWXCount's positionId and
                            // bizName, not to getCplWxCount; the inner handlers capture
                            // cplWXCountCallBack, which is known to be non-null here.
                            getCplWXCount(bizId, round_id, new BaseObserver<CplWXCountEntity>() {
                                @Override
                                public void onSuccess(CplWXCountEntity returnObject, String popupMsg) {

                                    if (returnObject != null) {

                                        // For the wall-page type both values are standardNum, so
                                        // showSignNum 2 and standardNum 5 give (5, 5); any other
                                        // type, null included, gives (showSignNum, standardNum),
                                        // here (2, 5).
                                        if ("积分墙页面".equals(type)) {
                                            cplWXCountCallBack.onResult(returnObject.getStandardNum(), returnObject.getStandardNum());
                                        } else {

                                            cplWXCountCallBack.onResult(returnObject.getShowSignNum(), returnObject.getStandardNum());

                                        }


                                    } else {
                                        // A null entity on success and a failure below both fall
                                        // back to (0, 3), so each outcome of the second request
                                        // produces a result for the callback.
                                        cplWXCountCallBack.onResult(0, 3);
                                    }
                                }

                                @Override
                                public void onFailed(String msg, int code) {
                                    cplWXCountCallBack.onResult(0, 3);
                                }

                                @Override
                                public void onFinish() {
                                }

                            });
                        } else {
                            LogUtil.log("没有配置callback回调", "getCplWXCountData");
                        }


                    }
                }


            }

            // When the first request fails, this empty handler means the callback receives no
            // result at all, so callers must not rely on it being invoked.
            @Override
            public void onFailed(String msg, int code) {
            }

            @Override
            public void onFinish() {
            }

        });


    }


    /**
     * 获取首页幸运卡片大奖列表
     */

    public void getCardTicketTodayData(final BaseObserver<List<TicketEntity>> baseObserver) {
        // Overloaded with a pageNum variant below; each forwards to its own CommonRequestApi
        // overload.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardTicketTodayData(), baseObserver);
    }

    /**
     * 获取首页幸运卡片大奖列表
     */

    public void getCardTicketTodayData(int pageNum, final BaseObserver<List<TicketEntity>> baseObserver) {
        // pageNum is passed through without range checks, so a zero or negative value reaches the
        // API unchanged.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardTicketTodayData(pageNum), baseObserver);
    }

    /**
     * 闯关任务-查询福卡价格
     */


    public void getCardPriceData(int resId, final BaseObserver<Float> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCardPriceData(resId), baseObserver);
    }

    /**
     * 小程序泡泡闪烁
     */

    public void getBubbleShanhuData(int localSceneType, final BaseObserver<MyConfigEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getBubbleShanhuData(localSceneType), baseObserver);
    }


    /**
     * 提现页面公告滚轴
     */
    public void getWithdrawRollData(final BaseObserver<List<CashBannerEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getWithdrawRollData(), baseObserver);
    }

    /**
     * 获取分享的数据
     */

    public void getShareData(int type, final BaseObserver<ShareEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getShareData(type), baseObserver);
    }

    /**
     * 获取配置
     */
    public void getConfigGet(final BaseObserver<List<ConfigEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getConfigGet(), baseObserver);
    }

    /**
     * 上传文件
     */
    public void uploadFile(RequestBody filePart, MultipartBody.Part multipartBodyPart, final BaseObserver<FileUploadEntity> baseObserver) {
        // Both parts are built by the caller with OkHttp; this method forwards them in the order
        // of the API method's parameters, filePart first.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.uploadFile(filePart, multipartBodyPart), baseObserver);
    }

    /**
     * 任务详情页面获取是否已提交详情
     */

    public void getTaskIsUser(int appIdentity, final BaseObserver<BaseEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskIsUser(appIdentity), baseObserver);
    }

    /**
     * 修改身份证信息填充
     */
    public void getIDCardData(final BaseObserver<Boolean> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getIDCardData(), baseObserver);
    }


    /**
     * 身份证信息填充
     */
    public void submitIDCardData(String name, String idNo, final BaseObserver<BaseEntity> baseObserver) {
        // name and idNo are forwarded as given; the ID number is not validated here.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitIDCardData(name, idNo), baseObserver);
    }


    //后台获取绑定的支付宝账号提现提交给后台数据
    public void submitBindPayData(String alipayName, String alipayAccount, final BaseObserver<BaseEntity> baseObserver) {

        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitBindPayData(alipayName, alipayAccount), baseObserver);
    }


    //查看配置信息
    public void getConfigByKey(final String key, final BaseObserver<List<ConfigEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getConfigByKey(key), baseObserver);
    }

    /**
     * 获得用户性别选择列表
     */

    public void getSexData(final BaseObserver<SexListEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getSexData(), baseObserver);
    }


    //发送手机验证码
    public void getPhoneCode(final String phone, final BaseObserver<BaseEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getPhoneCode(phone), baseObserver);
    }

    // 验证手机验证码
    public void submitPhoneCode(final String phone, final String code, final BaseObserver<BaseEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitPhoneCode(phone, code), baseObserver);
    }


    //任务绑定手机
    public void submitBindPhoneData(String phone, String smsCode, String therdToken, String resultCode, String yunYingPhone, String mobile, final BaseObserver<BindPhoneEntity> baseObserver) {
        // All six strings go to the API in the order received, so callers must keep this argument
        // order; the outcome arrives as a BindPhoneEntity.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.submitBindPhoneData(phone, smsCode, therdToken, resultCode, yunYingPhone, mobile), baseObserver);
    }


    /**
     * 主页，获得现在的活动
     */
    public void getTabMainDoing(int taskType, final BaseObserver<List<TabHomeDoingListEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTabMainDoing(taskType), baseObserver);
    }


    /***
     * 拉取版本信息
     */

    public void getVersion(final BaseObserver<List<VersionEntity>> baseObserver) {

        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getVersion(), baseObserver);
    }

    /**
     * 待完成跳转
     */

    public void getTaskFinishData(int finish, int taskType, final BaseObserver<List<TaskFinishEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskFinishData(finish, taskType), baseObserver);
    }


    /**
     * 关闭新人指引
     */

    public void getTaskDialogListData(int newTask, final BaseObserver<List<TaskPushEntity>> baseObserver) {
        // Two overloads share this name: this one sends only newTask, while the next also sends
        // bizType, and each maps to its own API overload.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskDialogListData(newTask), baseObserver);
    }

    /**
     * 改版下，查询配置弹框
     */

    public void getTaskDialogListData(int newTask, int bizType, final BaseObserver<List<TaskPushEntity>> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskDialogListData(newTask, bizType), baseObserver);
    }


    /**
     * 查询是否领取成功
     */

    public void getNewCashRedEnvelopeAndNewLotteryIsFinish(BaseObserver<NewCashRedEnvelopeAndNewLotteryEntity> baseObserver) {
        // This call uses NewCashRedEnvelopeAndNewLotteryEntity, a different type from the
        // NewCashRedEnvelopeAndNewLotteyEntity used by getNewCashRedEnvelopeAndNewLotteyData, so
        // results of the two are not interchangeable.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getNewCashRedEnvelopeAndNewLotteryIsFinish(), baseObserver);
    }

    /**
     * s and i are forwarded in that order to the API method of the same name.
     */
    public void getCPLAccountInfo(String s, int i, BaseObserver<TaskCplAccountEntity> baseObserver) {
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getCPLAccountInfo(s, i), baseObserver);
    }

    public void getTaskTopTodayData(BaseObserver<TaskTopTodayEntity> baseObserver) {
        // Takes no arguments; as with the other single-call methods here, the result arrives only
        // through the observer.
        RxJavaUtil.getInstance().toSubscribe(commonRequestApi.getTaskTopTodayData(), baseObserver);
    }
}
