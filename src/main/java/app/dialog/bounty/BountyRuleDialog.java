/*
 * Shows a full-width rule dialog whose image and height come from jumpData, or from a fixed
 * fallback image when jumpData is null. loadData loads the image into imgBg and sizes
 * contentLayout so its height keeps the image's aspect ratio at screen width. Tapping imgCover
 * dismisses the dialog.
 */
package app.dialog.bounty;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import analytics.ImageLoader;

import com.lorvoza.flqk.databinding.DialogGameBountyRuleBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.bean.JumpDataEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

import callback.DialogCallback;

public class BountyRuleDialog extends BaseDialog<DialogGameBountyRuleBinding> {

    /**
     * May be null, which selects the fallback image and a 500:375 height ratio.
     */
    public JumpDataEntity jumpData;

    public BountyRuleDialog(Activity activity, JumpDataEntity jumpData, DialogCallback listener) {
        super(activity,"bottom", listener);
        this.jumpData = jumpData;
    }

    @Override
    public void createBinding() {
        binding = DialogGameBountyRuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.imgCover.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        if (jumpData != null) {
            // A blank imgSrc leaves imgBg unloaded, and non-positive dimensions leave
            // contentLayout's size unchanged.
            if (StringUtils.isNotBlank(jumpData.imgSrc)) {
                ImageLoader.loadImage(context, jumpData.imgSrc, binding.imgBg);
            }
            // Keep the image's aspect ratio at full screen width
            if (jumpData.width > 0 && jumpData.height > 0) {
                // The multiplication happens before the integer division, so only the final result
                // truncates. With screenWidth 1080 and a 750x1000 image, the height is
                // 1080*1000/750 = 1440.
                ScreenUtils.setFrameSize((Activity) context, binding.contentLayout, screenWidth, screenWidth * jumpData.height / jumpData.width);
            }
        } else {
            ImageLoader.loadImage(context, "https://static.example/app/img/bountyVip/img_shang_home_guize.png", binding.imgBg);
            // With screenWidth 1080, the fallback height is 1080*500/375 = 1440.
            ScreenUtils.setFrameSize((Activity) context, binding.contentLayout, screenWidth, screenWidth * 500 / 375);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
