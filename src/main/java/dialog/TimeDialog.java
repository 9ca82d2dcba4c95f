/*
 * Dialog, 300 dp wide, that shows a seconds value through the layout's position binding, along
 * with the user's avatar and a banner ad. Its only listener is on the text view, which reports
 * onConfirm(1) and dismisses, so the dialog has no cancel path of its own.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTimeNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import analytics.ImageLoader;

import callback.DialogCallback;

/**
 * 描述:时间弹窗
 */
public class TimeDialog extends BaseDialog<DialogTimeNswBinding> {

    /**
     * Handed unchanged to the binding's setPosition in loadData.
     */
    public final int seconds;

    public TimeDialog(Activity activity, int seconds, DialogCallback listener) {
        super(activity, false, false, listener);
        this.seconds = seconds;
    }

    @Override
    public void createBinding() {
        binding = DialogTimeNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300);
    }

    @Override
    public void initViews() {
        binding.textView.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.frame, "YOUR_BANNER_AD_ID", 300, 0);
        binding.setPosition(seconds);
        // The avatar loads only when a user entity exists and its face URL is non-blank; otherwise
        // the rounded image stays as inflated.
        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (StringUtils.isNotBlank(userInfo.faceUrl)) {
                ImageLoader.loadAvatar(context, userInfo.faceUrl, binding.roundedImage);
            }
        }
    }

    private void onConfirmClick(View v) {
        if (listener != null) {
            listener.onConfirm(1);
        }
        dismiss();
    }
}
