/*
 * Drives the invite screen: an InviteViewModel publishes loading and refresh flags, banner and
 * rule JSON and a red-packet list through LiveData that afterInit observes, while initParams
 * creates, binds and registers the model and initData2 asks it to load. Scrolling swaps between a
 * fading title bar and a solid header at a 60-pixel offset. A share picker routes each choice to
 * an image dialog, ShareHelper or link copying, fetching share details first when none are held.
 * Dialog fields are built lazily and cleared on dismiss, EventBus handlers reopen targets by label
 * or reload red packets, and a handler keeps a close-button shake looping.
 */
package com.lorvoza.flqk.invite.activity;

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

import analytics.ImageLoader;

import app.event.AliasEvent;
import app.event.NameEvent;
import app.share.ShareHelper;
import app.task.DownloadHelper;
import app.task.JumpNavigator;

import callback.DialogCallback;
import callback.FlowListener;
import callback.ResultCallback;

import com.google.gson.Gson;
import com.kwad.sdk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityInviteBinding;
import com.lorvoza.flqk.invite.model.InviteViewModel;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.bean.ShareContentEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import dialog.FileDialog;
import hongbao.HongbaoDialog;
import dialog.PickDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import statusbar.StatusBarHelper;

/**
 * 邀请
 */
public class InviteActivity extends BaseActivity<ActivityInviteBinding> {
    /**
     * Scroll offset in pixels where the header takes over; below it the title background alpha is
     * 255 * scrollY / 60, so scrollY 30 gives 127 and scrollY 59 gives 250.
     */
    public final int scrollThreshold = 60;
    /**
     * True while the header layout is showing, so the switch above the threshold runs once per
     * crossing instead of on every scroll event.
     */
    public boolean titleShown = false;
    /**
     * Close-button shake, built by startShakeAnimation and restarted through the handler below.
     */
    public ObjectAnimator rotateAnimator;
    /**
     * Message 1021 restarts the shake; onAnimationEnd posts it with a delay, so the shake loops
     * until onDestroy removes the listeners and pending messages.
     */
    @SuppressLint("HandlerLeak")
    public final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1021) {
                if (rotateAnimator != null) {
                    rotateAnimator.start();
                }
            }
        }
    };

    /**
     * Created in initParams; the observers, dialog callbacks and event handlers below all read it
     * and assume initParams has already run.
     */
    public InviteViewModel viewModel;
    //底部分享的dialog
    public PickDialog pickDialog;
    //红包dialog
    public HongbaoDialog hongbaoDialog;
    //图片弹框分享
    public FileDialog fileDialog;

    /**
     * Built by initShareHelper from initView; doShare uses it for share types 1 and 2.
     */
    public ShareHelper shareHelper;

    /**
     * Copies the user id as text; without user info nothing is copied and no toast appears.
     */
    private void onCopyClick(View view) {
        if (BaseApplication.getInstance().getUserInfo() != null) {
            ScreenUtils.copyToClipboard(activity, "" + BaseApplication.getInstance().getUserInfo().userId);
            UiUtils.showLongToast("已复制到剪贴板");
        }
    }

    /**
     * Both red-packet handlers pass the same label, which getAfterJumpLoginEvent also matches to
     * open this target again.
     */
    private void onRedPacketClick(View view) {
        JumpNavigator.getInstance().openMyHongbaoAsync(activity, "邀请-我的红包");
    }

    private void onRedPacketClick2(View view) {
        JumpNavigator.getInstance().openMyHongbaoAsync(activity, "邀请-我的红包");
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Tab index 0 opens the total-invite page of DiscipleDetailActivity's pager and index 1,
     * below, the total-reward page.
     */
    private void onInviteClick(View view) {
        JumpNavigator.getInstance().openDiscipleDetailAsync(activity, "邀请-总邀请", 0);
    }

    private void onRewardClick(View view) {
        JumpNavigator.getInstance().openDiscipleDetailAsync(activity, "邀请-总奖励", 1);
    }

    private void onPickClick(View view) {
        showPickDialog();
    }

    /**
     * Mirrors loadingLive into the shared loading indicator.
     */
    private void onLoadingChanged(Boolean loading) {
        if (loading) {
            showLoading();
        } else {
            dismissLoading();
        }
    }

    /**
     * Only false stops the swipe-refresh spinner; true leaves it as it is.
     */
    private void onRefreshChanged(Boolean refresh) {
        if (!refresh) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Parses the banner JSON and sizes the image to full screen width at its own aspect ratio:
     * with screenWidth 1080 and a 750 by 300 image the height is 1080 * 300 / 750 = 432. Blank
     * input or a null parse leaves the view untouched.
     */
    private void showTopBanner(String bannerData) {
        if (StringUtils.isNotBlank(bannerData)) {
            JumpDataEntity jumpDataEntity = new Gson().fromJson(bannerData, JumpDataEntity.class);
            if (jumpDataEntity != null) {
                ScreenUtils.setViewSize(this.activity, binding.bannerImage, screenWidth, screenWidth * jumpDataEntity.height / jumpDataEntity.width);
                ImageLoader.loadImageUrl(this.activity, jumpDataEntity.imgSrc, binding.bannerImage);
            }
        }
    }

    /**
     * Same parsing and sizing as showTopBanner, applied to the poster image with the inviteRule
     * data.
     */
    private void showBottomBanner(String postData) {
        if (StringUtils.isNotBlank(postData)) {
            JumpDataEntity jumpDataEntity = new Gson().fromJson(postData, JumpDataEntity.class);
            if (jumpDataEntity != null) {
                ScreenUtils.setViewSize(this.activity, binding.posterImage, screenWidth, screenWidth * jumpDataEntity.height / jumpDataEntity.width);
                ImageLoader.loadImageUrl(this.activity, jumpDataEntity.imgSrc, binding.posterImage);
            }
        }
    }

    /**
     * A null or empty list shows nothing.
     */
    private void showHongbao(List<HongbaoEntity> hongbaoEntities) {
        if (hongbaoEntities != null && hongbaoEntities.size() > 0) {
            //有红包
            showHongbaoDialog(hongbaoEntities);
        }
    }

    //根据滚动距离切换标题栏样式
    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LogUtils.error("scrollY====", scrollY + "===scrollHeight===" + scrollThreshold);
        // Below the threshold every event reapplies the title bar, white icons and status bar,
        // with alpha rising from 0 at the top; at or above it the header takes over once, until
        // the offset drops below 60 again.
        if (scrollY < scrollThreshold) {
            int alpha = (255 * scrollY) / scrollThreshold;
            titleShown = false;
            binding.titleBarLayout.setVisibility(View.VISIBLE);
            binding.headerLayout.setVisibility(View.GONE);
            setTitleStyle(true, alpha);
            StatusBarHelper.with(activity).reset().navigationBarColor(R.color.white).init();
        } else {
            if (!titleShown) {
                titleShown = true;
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.titleBarLayout.setVisibility(View.GONE);
                setTitleStyle(false, 255);
                StatusBarHelper.with(activity).reset().statusBarDarkFontWithAlpha(true, 0.5F).navigationBarColor(R.color.black).init();
            }
        }
    }

    /**
     * Clearing the field on dismiss lets the next show call build a fresh dialog with current
     * data.
     */
    private void onHongbaoDismiss(DialogInterface dialog) {
        hongbaoDialog = null;
    }

    private void onFileDialogDismiss(DialogInterface dialogInterface) {
        fileDialog = null;
    }

    private void onPickDialogDismiss(DialogInterface dialog) {
        pickDialog = null;
    }

    /**
     * The loading indicator shown on onBegin is hidden again on error, success or end; an error
     * also toasts its message.
     */
    public final void initShareHelper() {
        shareHelper = new ShareHelper(activity, 0, new FlowListener() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onError(String message) {
                UiUtils.showLongToast(message);
                dismissLoading();
            }

            @Override
            public void onSuccess(String downloadUrl, String apkcd) {
                dismissLoading();
            }

            @Override
            public void onEnd() {
                dismissLoading();
            }
        });
    }

    /**
     * Reopens the screen whose label equals the event text, using the same labels and tab indexes
     * as the click handlers; any other text is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAfterJumpLoginEvent(NameEvent nameEvent) {
        if (nameEvent != null) {
            if ("邀请-总邀请".equals(nameEvent.text)) {
                JumpNavigator.getInstance().openDiscipleDetailAsync(activity, "邀请-总邀请", 0);
            } else if ("邀请-总奖励".equals(nameEvent.text)) {
                JumpNavigator.getInstance().openDiscipleDetailAsync(activity, "邀请-总奖励", 1);
            } else if ("邀请-我的红包".equals(nameEvent.text)) {
                JumpNavigator.getInstance().openMyHongbaoAsync(activity, "邀请-我的红包");
            }
        }
    }

    /**
     * A successful red-packet opening reloads the list, which reaches showHongbao through the
     * hongbaoList observer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getInviteHongBaoEvent(AliasEvent aliasEvent) {
        if (aliasEvent != null) {
            if ("拆红包成功".equals(aliasEvent.key)) {
                viewModel.loadHongbaoList();
            }
        }
    }

    /**
     * ruleLayout finishes the screen, the share listener opens the invite tab, the rule listener
     * the reward tab, the close listener the share picker, the withdraw listener copies the user
     * id, and both title areas open the red packets.
     */
    @Override
    public void initListener() {
        binding.ruleLayout.setOnClickListener(this::onBackClick);
        binding.setShareClickListener(this::onInviteClick);
        binding.setRuleClickListener(this::onRewardClick);
        binding.setCloseClickListener(this::onPickClick);
        binding.setWithdrawClickListener(this::onCopyClick);
        binding.titleBarLayout.setOnClickListener(this::onRedPacketClick);
        binding.headerLayout.setOnClickListener(this::onRedPacketClick2);
    }

    @Override
    public void initView() {
        // shareHelper is built first so it exists before any share choice; the title starts fully
        // transparent with white icons.
        initShareHelper();
        setTitleStyle(true, 0);
        //计算状态栏高度的占位符
        ScreenUtils.fitStatusBarHeight(this.activity, binding.contentLayout);

        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //用户滑动的高度
            onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // Starts the first shake; later runs come from the handler.
        startShakeAnimation();
        initListener();
    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarDarkFontWithAlpha(false, 0.5F).init();
    }

    public final void startShakeAnimation() {
        // Keyframes tilt the close button 4 degrees each way; 500 ms per pass with one repeat
        // gives about 1000 ms of shaking, then a 1200 ms pause before the handler restarts it.
        rotateAnimator = ObjectAnimator.ofFloat(binding.closeButton, "rotation", 0f, 4f, 4f, 0f, -4f, -4f, 0f);
        rotateAnimator.setDuration(500);
        rotateAnimator.setInterpolator(new LinearInterpolator());  // 线性插值器
        rotateAnimator.setRepeatCount(1);

        rotateAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // 3 * 400 = 1200 ms pause before message 1021 starts the next shake.
                handler.sendEmptyMessageDelayed(1021, 3 * 400);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        rotateAnimator.start();  // 开始动画
    }

    @Override
    public void initData2() {
        //请求接口数据
        viewModel.onLoadResult(true);
    }

    /**
     * Resets the content background to opaque white, picks white or black back icon and title
     * colour, then applies alpha to that background, so 0 leaves it transparent and 255 fully
     * white.
     */
    public void setTitleStyle(boolean white, int alpha) {
        binding.contentLayout.setBackgroundColor(Color.parseColor("#ffffff"));

        if (white) {
            binding.backButton.setImageResource(com.lorvoza.flqk.R.mipmap.ic_title_back_white);
            binding.titleText.setTextColor(getResources().getColor(R.color.white));
        } else {
            binding.backButton.setImageResource(com.lorvoza.flqk.R.mipmap.ic_title_back_black);
            binding.titleText.setTextColor(getResources().getColor(R.color.black));
        }
        setViewAlpha(binding.contentLayout, alpha);
    }

    /**
     * mutate keeps the alpha change on this view's drawable instead of state shared with other
     * drawables from the same resource; a null view or background is skipped.
     */
    public void setViewAlpha(View view, int alpha) {
        if (view == null) {
            return;
        }
        Drawable background = view.getBackground();
        if (background != null) {
            background.mutate().setAlpha(alpha);
        }
    }

    /**
     * An existing dialog is reused with the list it was built with, so new data shows only after a
     * dismiss has cleared the field; nothing is shown while the activity is finishing.
     */
    public final void showHongbaoDialog(List<HongbaoEntity> data) {
        if (hongbaoDialog == null) {
            hongbaoDialog = new HongbaoDialog(
                    this.activity,
                    data,
                    null
            );
        }
        if (!this.activity.isFinishing() && !hongbaoDialog.isShowing()) {
            hongbaoDialog.show();
        }
        // Reattached on every call; dismissal nulls the field.
        hongbaoDialog.setOnDismissListener(this::onHongbaoDismiss);
    }

    /**
     * Does nothing until shareContent has a value; the file URL is captured only when the dialog
     * is first built.
     */
    public final void showFileDialog() {
        if (viewModel.shareContent.getValue() != null) {
            if (fileDialog == null) {
                fileDialog = new FileDialog(this.activity, viewModel.shareContent.getValue().fileUrl, null);
            }
            if (!this.activity.isFinishing() && !fileDialog.isShowing()) {
                fileDialog.show();
            }
            fileDialog.setOnDismissListener(this::onFileDialogDismiss);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getLifecycle().removeObserver(viewModel);
        // Listeners go before cancel because cancel also ends the animator and onAnimationEnd
        // would post another restart; any restart already queued is dropped on the next line.
        if (rotateAnimator != null) {
            rotateAnimator.removeAllListeners();
            rotateAnimator.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Choice 4 opens the image dialog; other choices need shareContentDetail, which is fetched
     * first when missing, with loading shown, the refresh spinner stopped and page reset to 1; a
     * failed fetch shares nothing.
     */
    public final void showPickDialog() {
        if (pickDialog == null) {
            pickDialog = new PickDialog(this.activity, new DialogCallback() {
                @Override
                public void onCancel(Object param) {
                }

                @Override
                public void onConfirm(Object param) {
                    final Integer type = (Integer) param;
                    if (type == 4) {
                        //图片弹框
                        showFileDialog();
                    } else {
                        if (viewModel.shareContentDetail.getValue() == null) {
                            viewModel.loadingLive.setValue(true);
                            viewModel.refreshLive.setValue(false);
                            viewModel.page = 1;
                            viewModel.loadShareInfo(new ResultCallback() {
                                @Override
                                public void onSuccess() {
                                    doShare(type, viewModel.shareContentDetail.getValue());
                                }

                                @Override
                                public void onFailure(String msg, int code) {
                                }
                            });
                        } else {
                            doShare(type, viewModel.shareContentDetail.getValue());
                        }
                    }
                }
            });
        }
        if (!this.activity.isFinishing() && !pickDialog.isShowing()) {
            pickDialog.show();
        }
        pickDialog.setOnDismissListener(this::onPickDialogDismiss);
    }

    /**
     * Types 1 and 2 load the content into shareHelper and call share with that type and 0; type 3
     * copies shareUrl or toasts when it is blank; any other type or a null entity does nothing.
     */
    public final void doShare(int type, ShareContentEntity shareContentEntity) {
        if (shareContentEntity != null) {
            if (type == 1) {
                shareHelper.setShareContent(
                        shareContentEntity
                );
                shareHelper.share(1, 0);
            } else if (type == 2) {
                shareHelper.setShareContent(
                        shareContentEntity
                );
                shareHelper.share(2, 0);
            } else if (type == 3) {
                //复制链接
                if (StringUtils.isNotBlank(shareContentEntity.shareUrl)) {
                    DownloadHelper.getInstance().copyShareLink(this.activity, shareContentEntity.shareUrl);
                } else {
                    UiUtils.showLongToast("复制失败，暂无分享链接～");
                }
            }
        }
    }

    /**
     * Each LiveData is observed with this activity as owner, so updates stop once it is destroyed.
     */
    @Override
    public void afterInit() {
        viewModel.loadingLive.observe(this, this::onLoadingChanged);
        viewModel.refreshLive.observe(this, this::onRefreshChanged);
        //更换图片
        viewModel.firstImg.observe(this, this::showTopBanner);
        viewModel.inviteRule.observe(this, this::showBottomBanner);
        viewModel.hongbaoList.observe(this, this::showHongbao);
    }

    /**
     * The model is bound to the layout, made a lifecycle observer and reset; its data request is
     * started separately by initData2.
     */
    @Override
    public void initParams() {
        viewModel = new ViewModelProvider(this).get(InviteViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.resetState();
    }

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_invite;
    }
}
