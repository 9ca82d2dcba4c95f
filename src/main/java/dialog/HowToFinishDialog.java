/*
 * Help dialog that shows an explanatory image from a URL under a banner ad. Its only action is the
 * close image, which reports onCancel(1) and dismisses.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogHowFinishNswBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import ad.GroMoreBannerManager;
import analytics.ImageLoader;

import callback.DialogCallback;

/**
 * 描述:如何完成弹框
 */
public class HowToFinishDialog extends BaseDialog<DialogHowFinishNswBinding> {

    public final String imageUrl;

    public HowToFinishDialog(Activity activity, String imageUrl, DialogCallback listener) {
        super(activity, false, false, listener);
        this.imageUrl = imageUrl;
    }

    @Override
    public void createBinding() {
        binding = DialogHowFinishNswBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = ScreenUtils.dp2px(context, 300);
        // Derives a 300:360 size pair from 300 dp. At 3 px per dp the values passed are 900 and
        // 900 * 360 / 300 = 1080. This needs binding already inflated by createBinding, since it
        // touches binding.imageView.
        int imgHeight = ScreenUtils.dp2px(context, 300);
        // Used only as the 300 divisor of the ratio.
        int diffWidth = 300;
        ScreenUtils.setViewSize((Activity) context, binding.imageView, imgHeight, imgHeight * 360 / diffWidth);
    }

    @Override
    public void initViews() {
        binding.closeImage.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        GroMoreBannerManager adHelper = new GroMoreBannerManager((Activity) context);
        this.adHelper = adHelper;
        adHelper.showBanner(binding.rootLayout, "YOUR_BANNER_AD_ID", 300, 0);
        // A blank URL leaves the image view empty while the ad still loads.
        if (StringUtils.isNotBlank(imageUrl)) {
            ImageLoader.loadImage(context, imageUrl, binding.imageView);
        }
    }

    private void onCloseClick(View v) {
        if (listener != null) {
            listener.onCancel(1);
        }
        dismiss();
    }
}
