/*
 * Dialog about tomorrow's reward, 270 dp wide, with a banner ad and the user's avatar. It shows
 * the amount both through a data-binding setter and as single characters in three text views.
 * Clicking the title text reports onCancel(1) and dismisses.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTomorrowNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import analytics.ImageLoader;

import callback.DialogCallback;

/**
 * 描述:明日奖励弹窗
 */
public class TomorrowDialog extends BaseDialog<DialogTomorrowNswBinding> {

    /**
     * Passed to setNewUserReward and also formatted with precision argument 2 for the character
     * views.
     */
    public final float amount;

    public TomorrowDialog(Activity activity, float amount, DialogCallback listener) {
        super(activity, false, false, listener);
        this.amount = amount;
    }

    @Override
    public void createBinding() {
        binding = DialogTomorrowNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 270);
    }

    @Override
    public void initViews() {
        // The title text is the only clickable view set here, acting as the close control.
        binding.titleText.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.frameLayout, "YOUR_BANNER_AD_ID", 270, 0);
        UserEntity userInfo = BaseApplication.getInstance().getUserInfo();
        if (userInfo != null) {
            if (StringUtils.isNotBlank(userInfo.faceUrl)) {
                ImageLoader.loadAvatar(context, userInfo.faceUrl, binding.avatarImage);
            }
        }
        binding.setNewUserReward(amount);
        String formattedNumber = StringUtils.formatNumberWithCommas(amount, 2);
        // Characters at indexes 0, 2 and 3 go to the count, note and subtitle views, skipping
        // index 1, so formatted text "3.50" gives "3", "5" and "0". Text shorter than four
        // characters leaves the views unchanged.
        if (formattedNumber.length() >= 4) {
            binding.countText.setText(formattedNumber.substring(0, 1));
            binding.noteText.setText(formattedNumber.substring(2, 3));
            binding.subtitleText.setText(formattedNumber.substring(3, 4));
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }
}
