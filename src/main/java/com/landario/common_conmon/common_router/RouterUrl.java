/*
 * Collects the path strings that serve as route names for the app's screens, one constant per
 * destination, so every place that opens or names a screen can share a single value instead of
 * retyping the path. The interface holds nothing but these constants, and the Chinese comment
 * above each one names the screen it stands for. Giving a screen a new path means editing only its
 * constant here, though callers still have to be rebuilt, as explained on the declaration below.
 */
package com.landario.common_conmon.common_router;

/**
 * Fields declared in an interface are implicitly public, static and final, so each path is a
 * compile-time constant read as RouterUrl.NAME and copied into the classes that use it; after a
 * value changes, every module using it must be recompiled. Each value starts with a slash and has
 * at least two segments. Most end in "/activity", several in "/Activity" with a capital A, and a
 * few differ, such as "/disciple/detail/activity" and "/module_lantern/lantern_activity", so a new
 * or edited path must be written exactly rather than rebuilt from a pattern.
 */
public interface RouterUrl {
    //常用路径
    //登录界面
    String LOGIN_ACTIVITY = "/login/activity";
    //标签栏界面
    String TABS_ACTIVITY = "/tabs/activity";
    //通用webview界面
    String COMMON_WEB_VIEW_ACTIVITY = "/commonWebView/activity";
    //奖励明细
    String ACCOUNT_RECORD_ACTIVTITY = "/accountrecord/activity";
    //周提现明细(提现记录)
    String CASH_RECORD_ACTIVTITY = "/cashrecord/activity";
    //个人中心市场反馈
    String MSG_ACTIVTITY = "/msg/activity";
    //全民任务进度列表
    String PAYMENT_RECORD_ACTIVTITY = "/paymentRecord/activity";
    //我要提现(提现)
    String CASH_ACTIVTITY = "/cash/activity";
    //我要提现(微信)
    String ONE_CASH_ACTIVTITY = "/one_cash/activity";
    //每日任务
    String TODAY_TASK_ACTIVITY = "/todayTask/activity";
    //新人任务
    String NOT_TASK_ACTIVITY = "/nottask/activity";
    //超值游戏任务
    String CPL_GAMRE_ACTIVITY = "/cplgame/activity";
    //超值游戏任务规则
    String CPL_GAMRE_RULE_ACTIVITY = "/cplgame_rule/activity";
    //我的福利
    String WELFARE_ACTIVITY = "/welfare/activity";
    //打卡-做口令题
    String CLOCK_IN_ACTIVITY = "/clockin/activity";
    //设置
    String SETTING_ACTIVTITY = "/setting/activity";
    //提现记录
    String NEW_SUPER_WITHDRAW_ACTIVITY = "/new_super_withdraw/activity";
    //新闯关答题（只闯关）
    String GAME_ALL_CHUANGGUAN_ACTIVITY = "/gameallchuangguan/Activity";
    //新答题（只闯关）
    String GAME_CHUANGGUAN_ACTIVITY = "/gamechuangguan/Activity";
    //新答题（计时）
    String GAME_TIME_ACTIVITY = "/gametime/Activity";
    //南丰答题（计时）
    String GAME_NANFENG_TIME_ACTIVITY = "/gamenanfengtime/Activity";
    //大桶答题（只闯关）
    String GAME_DABANG_ACTIVITY = "/gamedabang/Activity";
    //答题界面
    String MODULE_ANSWER_ACTIVTITY = "/module_answer/activity";
    //新人答题
    String DETAIL_ANSWER_ACTIVITY = "/detailAnswer/activity";
    //新人答题url
    String DETAIL_ANSWER_URL_ACTIVITY = "/detailAnswerUrl/activity";
    //新人CPA
    String DETAIL_CPA_ACTIVITY = "/detailCpa/activity";
    //新人下载后
    String DETAIL_CPA_AFTER_ACTIVITY = "/detailCpaAfter/activity";
    //新人打开URl
    String DETAIL_CPA_URL_ACTIVITY = "/detailCpaUrl/activity";
    //新人CPL
    String DETAIL_CPL_ACTIVITY = "/detailCpl/activity";
    //ASO搜索
    String DETAIL_ASO_ACTIVITY = "/detailAso/activity";
    //通用阶梯任务
    String DETAIL_TYPE_MORE_ACTIVITY = "/detailTypeMore/activity";
    //上传步骤的界面
    String DETAIL_UPLOAD_ITEM_ACTIVITY = "/detailUploadItem/activity";
    //多步上传
    String DETAIL_UPLOAD_MANY_STEPS_ACTIVITY = "/detailUploadManySteps/activity";
    //单步上传
    String DETAIL_UPLOAD_ONE_STEP_ACTIVITY = "/detailUploadOneStep/activity";
    //我的卡券
    String CARD_TICKET_ACTIVTITY = "/cardTicket/activity";
    //全民红包
    String MY_HONGBAO_ACTIVTITY = "/my_hongbao/activity";
    //游戏赏金
    String GAME_BOUNTY_ACTIVITY = "/game_bounty/activity";

    //赏金详情
    String GAME_BOUNTY_ADDITION_DETAIL_ACTIVITY = "/game_bounty_additiondetail/activity";
    //金币
    String GOLD_COIN_ACTIVTITY = "/gold_coin/activity";
    //签到界面
    String SIGN_SEVENDAY_ACTIVITY = "/sign_sevenday/activity";
    //徒弟明细
    String DISCIPLE_DETAIL_ACTIVITY = "/disciple/detail/activity";
    //画廊
    String GALLERY_ACTIVITY = "/gallery/activity";
    //分享
    String INVITE_ACTIVITY = "/invite/activity";
    //选择tab
    String TAB_SELECT_ACTIVITY = "/tab_select/activity";
    //性别
    String SEX_ACTIVITY = "/sex/activity";
    //分享邀请海报
    String INVITE_POSTER_ACTIVITY = "/invitePoster/activity";
    //赚钱攻略
    String STRATEGY_ACTIVITY = "/strategy/activity";
    //会员
    String VIPLIST_ACTIVTITY = "/viplist/activity";
    //会员详情
    String VIPDETAIL_ACTIVTITY = "/vipdetail/activity";
    //协议
    String BAOMI_XIEYI_ACTIVTITY = "/baomi_xieyi/activity";

    //新版全民红包 和 新版大转盘的相结合
    String NEW_CASH_RED_ENVELOPE_ACTIVITY = "/new_cash_red_envelope/activity";
    //新版大转盘
    String NEW_LOTTERY_ACTIVITY = "/newLottery/activity";
    //绑定手机界面
    String BIND_PHONE_ACTIVITY = "/bindPhone/activity";
    //绑定支付宝
    String BIND_ALI_PAY_ACTIVITY = "/bindAliPay/activity";
    //弹出通知
    String TASK_PLAYED_ACTIVITY = "/taskPlayed/activity";
    //元宝阁
    String TASK_WALL_ACTIVITY = "/taskWall/activity";
    //任务明细
    String MY_TASK_RECORD_ACTIVTITY = "/myTaskRecord/activity";
    //小游戏
    String LITTLE_GAMES_ACTIVITY = "/littleGame/activity";
    //客服
    String KEFU_ACTIVITY = "/kefu/activity";
    //推啊
    String TUIA_ACTIVITY = "/tuia/activity";
    //关于我们
    String ABOUT_US_ACTIVTITY = "/about_us/activity";
    //答题拍照
    String ANSWER_PHOTO_ACTIVITY = "/answer_photo/activity";
    //灯笼
    String LANTERN_ACTIVITY = "/module_lantern/lantern_activity";
    //新版提现
    String NEW_SUPER_WITHDRAW_H5_DOWNLOAD_ACTIVITY = "/new_super_withdraw_h5_download/Activity";
    //闪验中心
    String SHANYANCENTER_ACTIVITY = "/module_fenronia/shanyancenter_activity";
    //shanhulist
    String SHANHU_LIST_ACTIVITY = "/shanhulist/activity";
    //闪葫任务
    String TASK_WEB_VIEW_DOWNLOAD_ACTIVITY = "/taskWebViewDownload/Activity";
    //闲玩详情
    String XIANWAN_DETAIL_ACTIVITY = "/xianwandetail/Activity";


}
