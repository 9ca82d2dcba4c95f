/*
 * Shows a fixed-width popup whose image, image size and tap target all come from one config value,
 * which is URL-decoded first. Tapping the image hands the decoded string to JumpNavigator and
 * reports onCancel(null), and the dialog stays open. The close icon reports onConfirm(null) and
 * then dismisses. loadData also places a banner ad in adContainer, and a malformed value only
 * skips the image setup.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import analytics.ImageLoader;
import ad.GroMoreBannerManager;
import app.task.JumpNavigator;

import com.alibaba.fastjson.JSONObject;
import com.lorvoza.flqk.databinding.DialogActivityBinding;
import com.belnelin.common_dear.bean.ConfigEntity;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import callback.DialogCallback;

/**
 * 首页弹出的活动入口弹窗
 */

public class ActivityPopupDialog extends BaseDialog<DialogActivityBinding> {
    /**
     * Its content value is read twice: as a raw jump string on tap, and as JSON in loadData.
     */
    public ConfigEntity config;

    public ActivityPopupDialog(Activity context, ConfigEntity config, DialogCallback listener) {
        super(context, false, false,  listener);
        this.config = config;
    }

    private void onJumpClick(View view) {
        //跳转
        JumpNavigator.getInstance().dispatchJumpString((Activity) context, StringUtils.urlDecode(config.getContentValue()));
        if (listener != null){
            listener.onCancel(null);
        }
    }

    private void onCloseClick(View view){
        if (listener != null){
            listener.onConfirm(null);
        }
        dismiss();
    }

    @Override
    public void createBinding() {
        binding = DialogActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        // The same 270 is reused for the image width in loadData and for the banner width, so all
        // three stay aligned.
        params.width = ScreenUtils.dip2px(context, 270);
    }

    @Override
    public void initViews() {
        binding.ivActivity.setOnClickListener(this::onJumpClick);
        binding.ivClose.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        loadBannerAd();
        try{
            JumpDataEntity entity = JSONObject.parseObject(StringUtils.urlDecode(config.getContentValue()),JumpDataEntity.class);
            if (entity != null){
                if (StringUtils.isNotBlank(entity.imgSrc)){
                    LogUtil.error("首页邀请弹框数据图片地址","" + entity.imgSrc);
                    ImageLoader.loadImage(context, entity.imgSrc, binding.ivActivity);
                }
                // Skipping when either side is zero also keeps the division below from dividing by
                // zero.
                if (entity.width != 0 && entity.height != 0){
                    int maxWidth = ScreenUtils.dip2px(context, 270);
                    int width = maxWidth;
                    // Width is pinned to the dialog width and height follows the image ratio. For
                    // example, if dip2px(270) gives 810 and the image is 600x800, height is
                    // 810*800/600 = 1080. Multiplying before dividing keeps integer precision.
                    int height = width*entity.height/entity.width;
                    ScreenUtils.setViewSize((Activity) context, binding.ivActivity,width,height);
                }
            }
        }catch (Exception e){
            // A parse failure is only logged, and the banner ad requested above is still shown.
            e.printStackTrace();
            LogUtil.error("首页邀请弹框数据解析异常",e.toString());
        }
    }

    private void loadBannerAd(){
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.adContainer, "YOUR_AD_SLOT_ID", 270, 0);
    }
}
