/*
 * Shows a pull-to-refresh screen that loads a config entry, a banner and the user's reading list,
 * then counts down to the next allowed read and requests an article when the count ends. onCreate
 * and each swipe call onRefresh, which sends the three requests side by side. The list response
 * fills the adapter and calls refreshCountDisplay. errCode and errMessage are first read from the
 * intent and later overwritten by message responses, and they decide whether the countdown runs or
 * a message is shown. A main-looper Handler drives a one-second tick; when time runs out it calls
 * requestMessage, which either opens an article and closes the page or reloads the list.
 */
package com.lorvoza.flqk.article;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.adapter.ArticleRedEnvelopAdapter;
import com.lorvoza.flqk.article.entity.ArticleConfigEntity;
import com.lorvoza.flqk.article.entity.ArticleMessageEntity;
import com.lorvoza.flqk.article.entity.ArticleRedEnvelopListEntity;
import com.lorvoza.flqk.article.request.ArticleMessageRequest;
import com.lorvoza.flqk.article.request.ArticleRedEnvelopRequest;
import com.lorvoza.flqk.article.result.ArticleMessageResult;
import com.lorvoza.flqk.article.result.ArticleRedEnvelopResult;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityArticleRedEnvelopBinding;
import com.lorvoza.flqk.http.request.RGetMainBannerRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.HomeBannerResult;
import com.belnelin.common_dear.adapter.banner.CommonBannerAdapter;
import com.belnelin.common_dear.bean.BannerEntity;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.TaskActionManager;
import app.task.JumpNavigator;
import app.task.TaskManager;
import app.callback.StringListListener;
import api.ApiResponseHandler;

import statusbar.StatusBarHelper;

import java.util.List;

public class ArticleRedEnvelopActivity extends BaseActivity<ActivityArticleRedEnvelopBinding> implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled by requestConfig from the first JSON string it receives; updateGuide does nothing
     * while it is null.
     */
    public ArticleConfigEntity configEntity;
    public ArticleRedEnvelopAdapter adapter;
    /**
     * Set by each successful getData response and read by the countdown, the eligibility check and
     * the income text; it may be null when the response carries no data.
     */
    public ArticleRedEnvelopListEntity listEntity;

    /** 错误码跳转 */
    public int errCode;
    /**
     * Shown in place of the countdown whenever errCode is neither 29003 nor 29005.
     */
    public String errMessage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_article_red_envelop;
    }

    @Override
    public void initView() {
    }

    public void initViews() {
        // The swipe listener is this activity, so a pull gesture reruns onRefresh and repeats all
        // three requests.
        refreshLayout = binding.g;
        refreshLayout.setColorSchemeResources(R.color.class_theme_dd4b5a, R.color.class_theme_fe9200);
        refreshLayout.setOnRefreshListener(this);

        binding.l.setTransStyle();
        binding.l.setColorAlpha(0, false);
        binding.l.setBackListener(this::finishActivity);

        // Created here, before onRefresh runs, so the list response normally finds an adapter
        // already attached to the list view.
        adapter = new ArticleRedEnvelopAdapter(activity);
        binding.b.setAdapter(adapter);
    }

    private void finishActivity(View view) {
        finish();
    }

    @Override
    public void initListener() {
        binding.i.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpNavigator.getInstance().openHelpFqaList(activity);
            }
        });
    }

    /**
     * Requests a transparent status bar with light icons (darkFont false) and white bar colors.
     */
    public final void initStatusBar5() {
        StatusBarHelper.with(activity).transparentStatusBar().darkFont(false).statusBarColor(com.kwad.sdk.R.color.white).navigationBarColor(com.kwad.sdk.R.color.white).init();
    }

    @Override
    public void initData2() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: views and the adapter must exist, and errCode must be read from the
        // intent, before onRefresh sends requests whose callbacks use them.
        initStatusBar5();
        initViews();
        readIntentExtras();
        onRefresh();
    }

    public final void readIntentExtras() {
        // Defaults to 0 when the extra is absent; 0 is not 29003 or 29005, so the page then shows
        // errMessage instead of a countdown.
        errCode = getIntent().getIntExtra("article_err_code", 0);
        errMessage = getIntent().getStringExtra("article_err_message");
    }

    @Override
    public void onRefresh() {
        requestConfig();
        requestBanner();
        getData();
    }

    /**
     * Only this request's onFinished calls finishLoading, so its completion alone, not the config
     * or list response, triggers that call.
     */
    public final void requestBanner() {
        RGetMainBannerRequest request = new RGetMainBannerRequest(8);
        HttpRequestHelper.sendPlatformRequest(request, new ApiResponseHandler(activity, HomeBannerResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                HomeBannerResult bannerResult = (HomeBannerResult) result;
                // Any missing, failed or empty result hides the banner view.
                if (bannerResult != null && bannerResult.isSuccess() && bannerResult.data != null && !bannerResult.data.isEmpty()) {
                    if (!bannerResult.data.isEmpty()) {
                        List<BannerEntity> dataList = bannerResult.data;
                        BannerEntity entity = dataList.get(0);
                        // Only the first entry's size is used to size the whole banner; a zero
                        // side keeps the view's layout size so the division below is never by
                        // zero.
                        if (entity.height > 0 && entity.width > 0) { //高 不为0，宽不为0,调整宽高显示
                            int w = screenWidth - ScreenUtils.dp2px(activity, 20);
                            // Height keeps the image's aspect ratio at a width of screen minus
                            // 20dp; for example a 710x226 image at w=1040 gives 226*1040/710 = 331
                            // with integer division.
                            int h = entity.height * w / entity.width;
                            ScreenUtils.setViewSize(activity, binding.a, w, h);
                        }
                        binding.a.setVisibility(View.VISIBLE);
                        binding.a.setAdapter(new CommonBannerAdapter(dataList))
                                .setOnBannerListener((data, position) -> onBannerClick(dataList, data, position))
                                .start();
                    } else {
                        binding.a.setVisibility(View.GONE);
                    }
                } else {
                    binding.a.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFinished() {
                super.onFinished();
                finishLoading();
            }

            // position indexes the same list handed to the adapter; the click is reported as a
            // stat with the entry id before navigation, and the source tag becomes e.g.
            // "banner_0".
            private void onBannerClick(List<BannerEntity> dataList, Object data, int position) {
                if (dataList != null) {
                    BannerEntity bannerEntity = dataList.get(position);
                    String from = "banner_" + position;
                    TaskActionManager.reportStat(activity, "banner_place1", 2, bannerEntity.id + "");
                    JumpNavigator.getInstance().dispatchJumpDataEntity(activity, bannerEntity, from);
                }
            }
        });
    }

    public final void requestConfig() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"jianyueConfig"}, new StringListListener() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty()) {
                    Gson gson = new Gson();
                    // Only the first returned string is parsed, and Gson throws if it is not valid
                    // JSON for the entity.
                    configEntity = gson.fromJson(list.get(0), ArticleConfigEntity.class);
                    updateGuide();
                }
            }
        });
    }

    public final void updateGuide() {
        if (configEntity != null) {
            int w = screenWidth - ScreenUtils.dp2px(activity, 20);
            // Fixed 710:226 ratio, so w=1000 gives 226000/710 = 318 px high.
            int h = w*226/710;
            ScreenUtils.setViewSize(activity, binding.e, w, h);

            ImageLoader.loadImage(activity, configEntity.getGuidePicUrl(), binding.e);
            // Fills the guide text with two config values: the maximum rounds per day and the
            // maximum articles per round.
            String s0 = String.format(activity.getResources().getString(R.string.article_guide_2), configEntity.getMaxLunOneDay(), configEntity.getMaxArticleOneLun());
            binding.h.setText(s0);
        }
    }

    public final void getData() {
        ArticleRedEnvelopRequest request = new ArticleRedEnvelopRequest();
        HttpRequestHelper.sendRequest(request, new ApiResponseHandler(activity, ArticleRedEnvelopResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    ArticleRedEnvelopResult result1 = (ArticleRedEnvelopResult) result;
                    // Non-success responses leave the previous listEntity and display untouched.
                    if (result1.success) {
                        listEntity = result1.getData();
                        if (adapter == null) {
                            adapter = new ArticleRedEnvelopAdapter(activity);
                        }
                        if (listEntity != null) {
                            // The current round number is passed as the position to highlight.
                            adapter.setHighlightPosition(listEntity.getCurrLun());
                            if (listEntity.getReadDOList() != null) {
                                adapter.replaceData(listEntity.getReadDOList());
                            }
                        }
                        // Runs on every successful response, even when listEntity is null, so the
                        // income text falls back to zeros.
                        refreshCountDisplay();
                    }
                }
            }
        });
    }

    /**
     * Message code that marks countdown ticks, so removeMessages clears only those ticks.
     */
    public final int countDownWhat = 100000;
    /**
     * refreshCountDisplay sets this from nextCanReadTime before it starts any countdown.
     */
    public long remainingMillis = 60 * 60 * 1000L;
    public long intervalMillis = 1000L;
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == countDownWhat) {
                // Each tick subtracts one interval and reschedules; the request fires on the first
                // tick that finds the value at or below zero. For example, 1000 becomes 0 and is
                // shown, and one second later requestMessage runs.
                if (remainingMillis > 0) {
                    remainingMillis -= intervalMillis;
                    startCountDown();
                } else {
                    // 倒计时结束，请求任务
                    requestMessage();
                }
            }
        }
    };

    public final void requestMessage() {
        ArticleMessageRequest request = new ArticleMessageRequest();
        HttpRequestHelper.sendRequest(request, new ApiResponseHandler(activity, ArticleMessageResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                if (result != null) {
                    ArticleMessageResult messageResult = (ArticleMessageResult) result;
                    int code = messageResult.code;
                    String msg = messageResult.msg;
                    ArticleMessageEntity data = messageResult.data;
                    // Success with data decides between reload and navigation; success without
                    // data only shows a failure toast.
                    if (messageResult.success) {
                        if (data != null) {
                            // 29003 reloads the list, whose response restarts the countdown from
                            // nextCanReadTime. Any other value opens the article and closes
                            // this page.
                            if (data.getUserInvalid() == 1) { //无阅读资格
                                // Setting 29003 before reloading makes refreshCountDisplay restart
                                // the countdown instead of showing the text.
                                errCode = 29003;
                                errMessage = activity.getResources().getString(R.string.article_tip_no_eligibility);
                                getData();
                            } else {
                                JumpNavigator.getInstance().openArticleAsync(activity, data, "");
                                finish();
                            }
                        } else {
                            UiUtils.showLongToast(activity.getResources().getString(R.string.article_tip_request_fail));
                        }
                    } else {
                        // These codes store the server message and reload the list. 29005 restarts
                        // the countdown, while 29004 and 29007 show msg in its place. Other codes
                        // only show a toast.
                        if (code == 29004 || code == 29005 || code == 29007) { //刷新头部显示与 errCode，errMessage
                            UiUtils.showLongToast(msg);
                            errCode = code;
                            errMessage = msg;
                            getData();
                        } else {
                            UiUtils.showLongToast(msg);
                        }
                    }
                }
            }
        });
    }

    public final void startCountDown() {
        // Clearing pending ticks first keeps a single tick chain, so a repeated call cannot make
        // the countdown run faster.
        handler.removeMessages(countDownWhat);
        updateCountdownText();
        handler.sendEmptyMessageDelayed(countDownWhat, intervalMillis);
    }

    public final void updateCountdownText() {
        if (listEntity != null) {
            int lun = listEntity.getCurrLun();
            // When today's reading is complete the text is left as it was.
            if (!listEntity.isTodayComplete()) {
                // Converts milliseconds to whole seconds before formatting, e.g. 90500 ms becomes
                // 90 s.
                String time = DateUtils.formatElapsed(remainingMillis/1000L);
                String s = String.format(activity.getResources().getString(R.string.article_surplus_avg), time, lun);
                binding.k.setText(s);
            }
        }
    }

    /** 页面显示刷新，倒计时和文章收益（今日已赚、累计收益各多少元） */
    public final void refreshCountDisplay() {
        // Only these two codes run the countdown; every other code, including the default 0, shows
        // errMessage.
        if (errCode == 29003 || errCode == 29005) {
            if (listEntity != null && !listEntity.isTodayComplete()) { //今天还未阅读结束
                long canReadTime = listEntity.getNextCanReadTime(); //最早下次允许阅读时间
                long curr = System.currentTimeMillis();
                // A time already passed gives 0, so the next tick calls requestMessage after one
                // second; for example nextCanReadTime 90 s ahead gives 90000 ms.
                if (canReadTime <= curr) {
                    remainingMillis = 0L;
                } else {
                    remainingMillis = canReadTime - curr;
                }
                startCountDown();
            }
        } else {
            binding.k.setText(errMessage);
        }
        // Income is refreshed on every branch, whether the countdown runs or not.
        updateIncomeText();
    }

    public final void updateIncomeText() {
        float today = 0; //今日收益
        float all = 0; //总收益
        if (listEntity != null) {
            today = listEntity.getTodayIncome();
            all = listEntity.getTotalIncome();
        }
        // Floats are turned into strings by concatenation, so the format receives values such as
        // "0.0" or "1.5".
        String text = String.format(activity.getResources().getString(R.string.total_today_have_get), today+"", all+"");
        binding.j.setText(text);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Passing null removes every pending tick, so no countdown or requestMessage runs
            // after the activity is destroyed.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
