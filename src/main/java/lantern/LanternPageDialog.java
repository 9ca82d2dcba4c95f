/*
 * Shows a full-width lantern strategy dialog with a banner ad, a fading image and the tip for the
 * first lantern not yet lit. loadData starts the banner and the fade, then fills the tip from the
 * LanternEntity; onDetachedFromWindow cancels the fade and drops it. Tapping the body hands null
 * to the callback and closes the dialog when a callback is present.
 */
package lantern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvoza.flqk.databinding.DialogLanternPageBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.lorvoza.flqk.lantern.entity.LanternEntity;

import app.http.RichTextHelper;

import callback.DialogCallback;

import ad.GroMoreBannerManager;

public class LanternPageDialog extends BaseDialog<DialogLanternPageBinding> {
    public LanternEntity lantern;
    /**
     * Kept so onDetachedFromWindow can cancel it; null after that.
     */
    public Animation fadeAnimation;

    public LanternPageDialog(Activity context, LanternEntity lantern, DialogCallback listener) {
        super(context, false, false, listener);
        this.lantern = lantern;
    }

    @Override
    public void createBinding() {
        binding = DialogLanternPageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.layoutBody.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View view) {
        // dismiss sits inside the null check, so with no callback the tap leaves the dialog open.
        if (listener != null) {
            listener.onCallback(null);
            dismiss();
        }
    }

    @Override
    public void loadData() {
        adHelper = new GroMoreBannerManager((Activity) context);
        adHelper.showBanner(binding.frame, "AD_SLOT_ID_PLACEHOLDER", screenWidth, 0);

        fadeAnimation = AnimationUtils.loadAnimation(context, com.lorvoza.flqk.R.anim.anim_fade_page);
        binding.imageLeft.setAnimation(fadeAnimation);
        fadeAnimation.start();

        showStrategyTips(lantern);
    }

    @SuppressLint("SetTextI18n")
    public final void showStrategyTips(LanternEntity data) {
        // Four entries are needed because indices 0 to 3 are read; a null entity, a null list or a
        // shorter list leaves the title, image and label as the layout sets them.
        if (data == null || data.getLanternList() == null || data.getLanternList().size() <= 3)
            return;
        // The first entry with status 0 in list order wins: statuses 1, 1, 0, 0 pick index 2 and
        // its image. If none of the four is 0, nothing changes.
        if (data.getLanternList().get(0).getStatus() == 0) {
            RichTextHelper.loadRichText(context, binding.textTitle,
                    data.getLanternList().get(0).getSubDescribe());
            binding.imageRight.setImageResource(com.lorvoza.flqk.R.mipmap.img_denglong_jian_a);
            binding.textCount.setText("「健康」灯笼点亮攻略：");
        } else if (data.getLanternList().get(1).getStatus() == 0) {
            RichTextHelper.loadRichText(context, binding.textTitle,
                    data.getLanternList().get(1).getSubDescribe());
            binding.imageRight.setImageResource(com.lorvoza.flqk.R.mipmap.img_denglong_hao_a);
            binding.textCount.setText("「好运」灯笼点亮攻略：");
        } else if (data.getLanternList().get(2).getStatus() == 0) {
            RichTextHelper.loadRichText(context, binding.textTitle,
                    data.getLanternList().get(2).getSubDescribe());
            binding.imageRight.setImageResource(com.lorvoza.flqk.R.mipmap.img_denglong_ru_a);
            binding.textCount.setText("「如意」灯笼点亮攻略：");
        } else if (data.getLanternList().get(3).getStatus() == 0) {
            RichTextHelper.loadRichText(context, binding.textTitle,
                    data.getLanternList().get(3).getSubDescribe());
            binding.imageRight.setImageResource(com.lorvoza.flqk.R.mipmap.img_denglong_fa_a);
            binding.textCount.setText("「发财」灯笼点亮攻略：");
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The null check covers a second detach, after the field was already cleared.
        if (fadeAnimation != null) {
            fadeAnimation.cancel();
            fadeAnimation = null;
        }
    }
}
