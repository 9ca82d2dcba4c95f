/*
 * Drives the invite screen: it binds InviteViewModel to the layout, observes its LiveData to
 * render banners, loading and refresh state and a hongbao dialog, and routes taps to detail
 * screens, the clipboard or a share flow. Over the first 60 pixels of scroll the title bar
 * background fades in, and past that point the bar switches once to black icons and text. A shake
 * animation on ivShake loops, with each run scheduling the next through animationHandler. The
 * poster, share and hongbao dialogs are built lazily and nulled on dismiss, and event-bus events
 * resume navigation or reload hongbao data.
 */
package com.landario.module_invite;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.landario.common_conmon.common_router.GotoManager;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.ShareEntity;

import e.l.a.g_2;
import app.invite.ui.HongbaoDialog;
import app.invite.ui.PosterDialog;
import app.invite.ui.ShareOptionDialog;
import app.invite.ui.databinding.InviteActivityBinding;
import app.common.core.callback.ChoiceCallback;
import app.common.core.callback.OnRequestCallback;
import app.common.core.event.AfterJumpLoginEvent;
import app.common.core.event.HongbaoOpenEvent;
import app.common.core.helper.ImageLoader;
import app.common.core.helper.ShareUtil;
import app.common.core.util.LogUtil;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;
import app.common.core.util.ViewUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 邀请页
 */
@Route(path = "/invite/activity")
public class InviteActivity extends BaseActivity<InviteActivityBinding> {
    /**
     * Kept so the handler can restart the shake and onDestroy can stop it; null until
     * startRotationAnimation runs.
     */
    public ObjectAnimator rotationAnimator;
    public PosterDialog posterDialog;
    public ShareOptionDialog shareDialog;
    public HongbaoDialog hongbaoDialog;
    /**
     * Set on the first scroll event at or past 60 so the opaque styling runs only once there; the
     * below-60 branch clears it on every event, so scrolling back up lets the opaque switch happen
     * again.
     */
    public boolean titleOpaque;
    public InviteViewModel inviteViewModel;
    /**
     * Restarts the shake when delayed message 1021 arrives. That message is posted from the
     * animator's end callback, which closes the shake, pause, shake loop.
     */
    @SuppressLint("HandlerLeak")
    public final Handler animationHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1021) {
                //等待后再摇晃
                if (rotationAnimator != null)
                    rotationAnimator.start();
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initImmersionBar() {
        g_2 immersionBar = g_2.o0(this);
        immersionBar.T();
        immersionBar.k0(false, 0.5f);
        immersionBar.G();
    }

    @Override
    public void initData() {
        //加载页面数据
        inviteViewModel.loadPageData(true);
    }

    @Override
    public void initView() {
        setTopBarStyle(true, 0);
        ViewUtil.fitStatusBar(activity, binding.titleBar);
        // Below 60 the background alpha follows scroll linearly: scrollY 30 gives 255 * 30 / 60 =
        // 127 after integer division, and the non-scrolled hongbao icon is shown. At 60 or more,
        // alpha 255 and the other icon are applied.
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //标题颜色渐变
                LogUtil.d("scrollY====", scrollY + "===scrollHeight===" + 60);
                if (scrollY < 60) {
                    // Multiplying before dividing matters in integer arithmetic; dividing first
                    // would give 0 for every scrollY below 60.
                    int alpha = 255 * scrollY / 60;
                    titleOpaque = false;
                    binding.ivHongbaoScrolled.setVisibility(View.GONE);
                    binding.ivHongbao.setVisibility(View.VISIBLE);
                    setTopBarStyle(true, alpha);
                    g_2 immersionBar = g_2.o0(activity);
                    immersionBar.T();
                    immersionBar.q(R.color.white);
                    immersionBar.G();
                } else {
                    if (!titleOpaque) {
                        titleOpaque = true;
                        binding.ivHongbaoScrolled.setVisibility(View.VISIBLE);
                        binding.ivHongbao.setVisibility(View.GONE);
                        setTopBarStyle(false, 255);
                        g_2 immersionBar = g_2.o0(activity);
                        immersionBar.T();
                        immersionBar.k0(true, 0.5f);
                        immersionBar.q(R.color.black);
                        immersionBar.G();
                    }
                }
            }
        });

        //开始摇晃动画
        startRotationAnimation();
        initListener();
    }

    /**
     * Creates or reuses the activity-scoped InviteViewModel. inviteViewModel stays null until this
     * runs, and initData, initObserver and the click handlers that touch it depend on that.
     */
    @Override
    public void initViewModel() {
        inviteViewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        binding.setViewModel(inviteViewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(inviteViewModel);
        inviteViewModel.resetState();
    }

    @Override
    public void initListener() {
        binding.ivBack.setOnClickListener(this::onBackClick); //返回
        // The source labels passed here are the same strings getAfterJumpLoginEvent matches, so
        // the same destination can be reopened from that event.
        binding.setToAllInviteNum(v -> GotoManager.getInstance().toDiscipleDetailActivity("邀请-总邀请", 0)); //跳转到总邀请
        binding.setToAllReward(v -> GotoManager.getInstance().toDiscipleDetailActivity("邀请-总奖励", 1)); //跳转到总奖励
        binding.setToInvite(this::onInviteButtonClick);                 //邀请按钮点击
        binding.setToCopy(this::onCopyClick);        //复制
        binding.ivHongbao.setOnClickListener(v -> GotoManager.getInstance().toMyHongbaoActivity("邀请-我的红包"));    //我的红包
        binding.ivHongbaoScrolled.setOnClickListener(v -> GotoManager.getInstance().toMyHongbaoActivity("邀请-我的红包"));    //我的红包
    }

    /**
     * 页面数据改变监听
     */
    @Override
    public void initObserver() {
        inviteViewModel.isLoading.observe(this, this::onLoadingChanged);                 //Loading提示框改变
        inviteViewModel.isRefreshing.observe(this, this::onRefreshStateChanged);            //刷新状态改变
        inviteViewModel.topBanner.observe(this, this::showTopBanner);                        //顶部广告
        inviteViewModel.inviteRule.observe(this, this::showBottomBanner);                    //底部图文
        inviteViewModel.hongbaoList.observe(this, this::showRewardList);

    }

    //返回键点击
    private void onBackClick(View view) {
        this.finish();
    }

    //复制按钮
    private void onCopyClick(View v) {
        // Copies only when user info exists; with no user nothing is copied and no toast appears.
        // The id becomes text by concatenation with an empty string.
        if (BaseApplication.getInstance().getUserInfo() != null) {
            ViewUtil.copyToClipboard(activity, BaseApplication.getInstance().getUserInfo().userId + "");
            ToastUtil.show("已复制到剪贴板");
        }
    }

    //邀请按钮点击
    private void onInviteButtonClick(View view) {
        showShareDialog();
    }

    //Loading提示框改变
    private void onLoadingChanged(Boolean isShow) {
        if (isShow)
            showLoading();
        else
            hideLoading();
    }

    //刷新状态改变
    private void onRefreshStateChanged(Boolean isRefreshFinish) {
        // Only a false value acts, stopping the swipe-refresh indicator; true leaves it as it is.
        if (!isRefreshFinish)
            binding.swipeRefresh.setRefreshing(false);
    }

    //顶部广告
    private void showTopBanner(String json) {
        // Null or empty JSON leaves the banner untouched. Otherwise the view takes the full screen
        // width and a height scaled by the image's ratio: width 750 and height 300 on a 1080-pixel
        // screen give 1080 * 300 / 750 = 432.
        if (StringUtil.isNotEmpty(json)) {
            JumpDataEntity entity = new Gson().fromJson(json, JumpDataEntity.class);
            if (entity != null) {
                ViewUtil.setViewSize(activity, binding.ivTopBanner, screenWidth, screenWidth * entity.height / entity.width);
                ImageLoader.load(activity, entity.imgSrc, binding.ivTopBanner);
            }
        }
    }

    //底部说明图
    private void showBottomBanner(String json) {
        if (StringUtil.isNotEmpty(json)) {
            JumpDataEntity entity = new Gson().fromJson(json, JumpDataEntity.class);
            if (entity != null) {
                ViewUtil.setViewSize(activity, binding.ivBottomBanner, screenWidth, screenWidth * entity.height / entity.width);
                ImageLoader.load(activity, entity.imgSrc, binding.ivBottomBanner);
            }
        }
    }


    public final void showPosterDialog() {
        // Without share content there is no file URL for the poster, so nothing is shown.
        if (inviteViewModel.shareContent.getValue() == null)
            return;
        // The dialog captures fileUrl only when it is built, so later share content reaches only a
        // dialog created after this one is dismissed.
        if (posterDialog == null) {
            posterDialog = new PosterDialog(activity, inviteViewModel.shareContent.getValue().fileUrl, null);
        }
        if (!activity.isFinishing() && !posterDialog.isShowing()) {
            posterDialog.show();
        }
        // The dismiss listener is set after show on each call; dismissal clears posterDialog so
        // the next call builds a new dialog.
        posterDialog.setOnDismissListener(this::onPosterDialogDismissed); //海报Dialog关闭
    }

    public final void showShareDialog() {
        if (shareDialog == null) {
            // The chosen value is cast to int: 4 opens the poster, and any other value goes
            // through shareByType, loading share data first if none is held yet.
            shareDialog = new ShareOptionDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object value) {
                    int selType = (int) value;
                    if (selType == 4) {
                        //展示海报
                        showPosterDialog();
                    } else {
                        //首次分享，需要先请求数据
                        if (inviteViewModel.shareEntity.getValue() == null) {
                            //显示加载框
                            inviteViewModel.isLoading.setValue(true);
                            // The loading flag and requestType 1 are set before the request.
                            // onSuccess reads shareEntity again, so it relies on loadShareData
                            // having stored the result there, and onFail does nothing here.
                            inviteViewModel.isRefreshing.setValue(false);
                            inviteViewModel.requestType = 1;
                            inviteViewModel.loadShareData(new OnRequestCallback() {
                                @Override
                                public void onSuccess() {
                                    shareByType(selType, inviteViewModel.shareEntity.getValue());
                                }

                                @Override
                                public void onFail(String errorMsg, int type) {
                                }
                            });
                        } else {
                            shareByType(selType, inviteViewModel.shareEntity.getValue());
                        }

                    }
                }

                @Override
                public void callNo(Object value) {

                }

            });
        }
        if (!activity.isFinishing() && !shareDialog.isShowing()) {
            shareDialog.show();
        }
        shareDialog.setOnDismissListener(this::onShareDialogDismissed); //邀请好友弹窗关闭
    }

    /**
     * 根据分享类型分享，3 为复制链接
     */
    public final void shareByType(int type, ShareEntity shareEntity) {
        // Types 1 and 2 share a web page, passing the type number on to ShareUtil; 3 copies the
        // share link or shows a toast when the URL is empty; any other type does nothing.
        if (shareEntity == null)
            return;
        switch (type) {
            case 1:
                ShareUtil.getInstance().shareWebPage(1, activity, shareEntity.iconUrl, shareEntity.shareUrl, shareEntity.title, shareEntity.subTitle);
                break;
            case 2:
                ShareUtil.getInstance().shareWebPage(2, activity, shareEntity.iconUrl, shareEntity.shareUrl, shareEntity.title, shareEntity.subTitle);
                break;
            case 3:
                if (StringUtil.isNotEmpty(shareEntity.shareUrl))
                    ShareUtil.getInstance().copyLink(activity, shareEntity.shareUrl);
                else
                    ToastUtil.show("复制失败，暂无分享链接～");
                break;
        }
    }

    //显示红包
    private void showRewardList(List<HongbaoEntity> entityList) {
        if (entityList != null && entityList.size() > 0)
            showHongbaoDialog(entityList);
    }

    public final void showHongbaoDialog(List<HongbaoEntity> entityList) {
        // An existing dialog is reused as is, so the list reaches only a newly built one; the
        // field becomes null again on dismiss.
        if (hongbaoDialog == null) {
            hongbaoDialog = new HongbaoDialog(activity, entityList, null);
        }
        if (!activity.isFinishing() && !hongbaoDialog.isShowing()) {
            hongbaoDialog.show();
        }
        hongbaoDialog.setOnDismissListener(this::onHongbaoDialogDismissed); //红包弹窗关闭
    }

    /**
     * 关于动画
     */
    public final void startRotationAnimation() {
        // Rotates ivShake through 0, 4, 4, 0, -4, -4 and 0 degrees over 500 ms with linear timing,
        // and the repeated keyframes hold each tilt briefly. Repeat count 1 plays it twice, about
        // 1000 ms, then onAnimationEnd posts the restart 1200 ms later, which gives the pause
        // between bursts.
        this.rotationAnimator = ObjectAnimator.ofFloat(binding.ivShake, "rotation", 0f, 4f, 4f, 0f, -4f, -4f, 0f);
        this.rotationAnimator.setDuration(500);
        this.rotationAnimator.setInterpolator(new LinearInterpolator());
        this.rotationAnimator.setRepeatCount(1);
        this.rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //等待后再摇晃
                animationHandler.sendEmptyMessageDelayed(1021, 1200);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        this.rotationAnimator.start();
    }

    /**
     * Delivered on the main thread. The three source labels match those passed in initListener and
     * reopen the same destination; a null event or any other source is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(AfterJumpLoginEvent event) {
        if (event == null)
            return;
        if ("邀请-总邀请".equals(event.source)) {
            GotoManager.getInstance().toDiscipleDetailActivity("邀请-总邀请", 0);
        } else if ("邀请-总奖励".equals(event.source)) {
            GotoManager.getInstance().toDiscipleDetailActivity("邀请-总奖励", 1);
        } else if ("邀请-我的红包".equals(event.source)) {
            GotoManager.getInstance().toMyHongbaoActivity("邀请-我的红包");
        }
    }

    /**
     * Only the exact message string triggers a reload of the hongbao data; a null event or any
     * other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInviteHongBaoEvent(HongbaoOpenEvent inviteHongBaoEvent) {
        if (inviteHongBaoEvent == null)
            return;
        if ("拆红包成功".equals(inviteHongBaoEvent.message)) {
            inviteViewModel.loadHongbaoData();
        }
    }

    //海报Dialog关闭
    private void onPosterDialogDismissed(DialogInterface dialog) {
        // Clearing the field makes the next showPosterDialog call build a new dialog instead of
        // reusing a dismissed one.
        this.posterDialog = null;
    }

    //红包Dialog关闭
    private void onHongbaoDialogDismissed(DialogInterface dialog) {
        this.hongbaoDialog = null;
    }

    //邀请好友弹窗关闭
    private void onShareDialogDismissed(DialogInterface dialog) {
        this.shareDialog = null;
    }

    /**
     * 设置标题栏返回图标、标题颜色及背景透明度
     */
    public void setTopBarStyle(boolean day, int i) {
        // The background is always reset to opaque white first, so only the alpha set afterwards
        // decides how visible it is. day true gives a white back icon and title, false gives black
        // ones.
        binding.titleBar.setBackgroundColor(Color.parseColor("#ffffff"));
        if (day) {
            binding.ivBack.setImageResource(R.mipmap.back_white);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.ivBack.setImageResource(R.mipmap.back_black);
            binding.tvTitle.setTextColor(getResources().getColor(R.color.black));
        }
        //设置背景透明度
        setBackgroundAlpha(binding.titleBar, i);
    }

    /**
     * 设置View上的背景透明度
     */

    public void setBackgroundAlpha(View vBackGround, int i) {
        // A null view is ignored, and a view without a background drawable gets no alpha change.
        if (vBackGround == null) {
            return;
        }
        Drawable background = vBackGround.getBackground();
        if (background != null) {
            // mutate gives this view its own drawable state, so the alpha, 0 to 255, does not leak
            // into other views sharing the same drawable.
            background.mutate().setAlpha(i);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(inviteViewModel);
        // Listeners are removed before cancel because cancel ends the animator; otherwise
        // onAnimationEnd would fire and post another restart message.
        if (rotationAnimator != null) {
            rotationAnimator.removeAllListeners();
            rotationAnimator.cancel();
        }
        // Clears any restart message still pending, so the handler never starts the animator after
        // the activity is gone.
        animationHandler.removeCallbacksAndMessages(null);
    }
}
