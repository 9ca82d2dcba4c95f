/*
 * Binds a MySDKEntity row. It loads the logo into iconView, as a GIF or a still image, sets the
 * entity on the binding, then decorates logoView. For the payment_record_activity aim it shows a
 * fixed drawable and starts an endless rotation shake after a post. For any other aim it loads the
 * comment image. A static weak map links each logoView to its running animator, so rebinding a
 * recycled row cancels the old shake first.
 */
package app.task.provider;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;

import java.util.Map;
import java.util.WeakHashMap;

import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemTaskSdkConfigBinding;
import com.lorvoza.flqk.entity.MySDKEntity;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;

import analytics.ImageLoader;

public class TaskSdkConfigProvider extends BaseItemProvider<MySDKEntity> {

    /**
     * Keys are held weakly, so the map itself does not keep a view alive.
     */
    private static final Map<View, ObjectAnimator> SHAKERS = new WeakHashMap<>();

    private static void stopShake(View view) {
        ObjectAnimator old = SHAKERS.remove(view);
        if (old != null) {
            old.cancel();
        }
        // Resets the rotation so that a shake cancelled mid-swing does not leave the icon tilted.
        view.setRotation(0f);
    }

    /**
     * 抖动
     */
    public static void shakeIcon(ItemTaskSdkConfigBinding binding) {
        stopShake(binding.logoView);
        // The 22 values give 21 equal steps of about 62 ms in each 1300 ms cycle, before easing.
        // The first 4 steps swing to -10, back, to -5 and back (about 250 ms), and the 18 zeros
        // hold still for the remaining time.
        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.logoView, "rotation", 0f, -10f, 0f, -5f
                , 0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f,0f);
        animator.setDuration(1300);
        // 是否重复,此处无限次
        animator.setRepeatCount(ValueAnimator.INFINITE);
        // The animator is stored before it starts, so the next stopShake on this view can find and
        // cancel it.
        SHAKERS.put(binding.logoView, animator);
        animator.start();
        // 旋转支点设在图片左下角
        binding.logoView.setPivotX(0);
        // Height is read when this runs; if the view has not been measured yet it is 0, and the
        // pivot ends up at the top-left.
        binding.logoView.setPivotY(binding.logoView.getHeight());
    }

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_task_sdk_config;
    }

    @Override
    public void onViewHolderCreated(BaseViewHolder baseViewHolder, final int i) {
        DataBindingUtil.bind(baseViewHolder.itemView);
    }

    @Override
    public void convert(BaseViewHolder helper, MySDKEntity sdkConfig) {
        ItemTaskSdkConfigBinding binding = (ItemTaskSdkConfigBinding) helper.getBinding();
        if (binding == null) {
            return;
        }
        if (sdkConfig == null) {
            return;
        }
        // A blank logo skips loading, so iconView keeps whatever it showed before.
        if (StringUtils.isNotBlank(sdkConfig.getLogo())) {
            // Only a lowercase .gif suffix selects the GIF loader, because the comparison is
            // case-sensitive.
            if (sdkConfig.getLogo().endsWith(".gif")) {
                LogUtils.error("打印图片地址===", sdkConfig.getLogo());
                ImageLoader.loadGif(binding.iconView.getContext(),sdkConfig.getLogo(),binding.iconView);
            } else {
                ImageLoader.loadImage(getContext(),sdkConfig.getLogo(),binding.iconView);
            }
        }
        // The entity is set before the post below, so that the runnable can compare mSdkConfig
        // with this item.
        binding.setSdkConfig(sdkConfig);
        binding.executePendingBindings();

        // Cancels any shake left from an earlier item on this recycled view before deciding
        // whether to start a new one.
        stopShake(binding.logoView);
        if ("payment_record_activity".equals(sdkConfig.getAim())) {
            binding.logoView.setBackgroundResource(R.mipmap.ic_my_sdk_extension_red_package);

            // This clears a view Animation only; the shake is a property animator, which stopShake
            // above already handled.
            Animation animation = binding.logoView.getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            // Posting delays the shake until queued view work has run. The mSdkConfig identity
            // check drops it if the row was rebound to another item in the meantime.
            binding.logoView.post(() -> {
                if (binding.mSdkConfig == sdkConfig) {
                    TaskSdkConfigProvider.shakeIcon(binding);
                }
            });
        } else {
            // For other aims the comment image goes into logoView, and after stopShake above it
            // gets no rotation.
            ImageLoader.loadComment(getContext(), sdkConfig.getComment(), binding.logoView);
        }
    }
}
