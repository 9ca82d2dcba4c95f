/*
 * Binds MyConfigEntity rows of item_my_config, deciding the action button's text, background and
 * color from the entity. When configData holds JSON, it is parsed into MyJsonConfigDataEntity and
 * the row is styled by status (for the aim "download") or by the parsed status label; otherwise
 * the entity's button name picks the style. A row still in progress for a download gets a
 * DownloadTaskHelper kept in its progress view's tag. Some labels start a looping pulse on the
 * button, whose AnimatorSet is stored in animators so the next bind of that view can stop it. The
 * last row hides its bottom view.
 */
package com.landario.module_project.my;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.landario.module_project.R$color;
import com.landario.module_project.R$drawable;
import com.landario.module_project.R$layout;
import com.landario.module_project.databinding.ItemMyConfigBinding;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.MyJsonConfigDataEntity;

import app.common.base.util.StringUtils;
import app.core.DownloadTaskHelper;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class MyConfigAdapter extends BaseQuickAdapter<MyConfigEntity, BaseDataBindingHolder<ItemMyConfigBinding>>
{
    /**
     * Holds a helper only between its creation and its storage in the progress view's tag; it is
     * set back to null right after.
     */
    public DownloadTaskHelper countDown;
    public Activity activity;
    public CompositeDisposable disposables;
    public LifecycleOwner lifecycleOwner;
    /**
     * Running pulse animations, keyed by the hashCode of the view they scale; startPulse fills it
     * and cancelAnimation reads it.
     */
    public SparseArray<AnimatorSet> animators;
    
    public MyConfigAdapter(final Activity activity, final CompositeDisposable disposables, final LifecycleOwner lifecycleOwner) {
        super(R$layout.item_my_config);
        this.activity = activity;
        this.disposables = disposables;
        this.lifecycleOwner = lifecycleOwner;
        this.animators = new SparseArray<>();
    }
    
    /**
     * Stops a pulse that startPulse began on this view and puts its scale back to 1, since
     * cancelling leaves the view at whatever scale the animation had reached. Views without a
     * stored set are left alone.
     */
    public void cancelAnimation(final View view) {
        final AnimatorSet animatorSet = this.animators.get(view.hashCode());
        if (animatorSet != null) {
            animatorSet.cancel();
            view.setAnimation(null);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
    }
    
    @Override
    @SuppressLint("SetTextI18n")
    public void convert(final BaseDataBindingHolder<ItemMyConfigBinding> baseDataBindingHolder, final MyConfigEntity config) {
        final ItemMyConfigBinding itemMyConfigBinding = baseDataBindingHolder.getDataBinding();
        if (itemMyConfigBinding == null || config == null) {
            return;
        }
        itemMyConfigBinding.setConfig(config);
        // Bindings run first, so the manual text, visibility and styling set below are applied
        // after them.
        itemMyConfigBinding.executePendingBindings();
        // A recycled holder may still be pulsing from the row it showed before, so the animation
        // is stopped before the new state is applied.
        this.cancelAnimation(itemMyConfigBinding.tvGo);
        if (StringUtils.isNotEmpty(config.getConfigData())) {
            // Malformed JSON makes Gson throw out of convert. Input that parses to null skips all
            // the styling below, so the title, button and progress view are not touched here.
            final MyJsonConfigDataEntity data = new Gson().fromJson(config.getConfigData(), new TypeToken<MyJsonConfigDataEntity>() {}.getType());
            if (data != null) {
                if ("download".equals(config.getAim())) {
                    // Status 2 and status 1 show the button with fixed labels, the second on the
                    // gradient background with a pulse. Any other status hides the button and
                    // shows the progress view instead.
                    if (config.getStatus() == 2) {
                        itemMyConfigBinding.tvGo.setText("\u5df2\u5b8c\u6210");
                        itemMyConfigBinding.tvGo.setVisibility(View.VISIBLE);
                        itemMyConfigBinding.progressView.setVisibility(View.GONE);
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_d9d9d9_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                    }
                    else if (config.getStatus() == 1) {
                        itemMyConfigBinding.tvGo.setVisibility(View.VISIBLE);
                        itemMyConfigBinding.tvGo.setText("\u9886\u5956\u52b1");
                        itemMyConfigBinding.progressView.setVisibility(View.GONE);
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_gradient_ff6127_ff3f60_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                        this.startPulse(itemMyConfigBinding.tvGo);
                    }
                    else {
                        itemMyConfigBinding.tvGo.setVisibility(View.GONE);
                        itemMyConfigBinding.progressView.setVisibility(View.VISIBLE);
                        // Appending an empty string turns a null status label into the text "null"
                        // instead of an empty view.
                        itemMyConfigBinding.progressView.setText(data.getStatusStr() + "");
                        // The helper receives the progress view, the entity, the parsed data, and
                        // the shared disposables and lifecycle owner. The view's tag keeps it
                        // referenced after the field is cleared.
                        this.countDown = new DownloadTaskHelper(this.activity, itemMyConfigBinding.progressView, config, data, this.disposables, this.lifecycleOwner);
                        itemMyConfigBinding.progressView.setTag(this.countDown);
                        this.countDown = null;
                    }
                    itemMyConfigBinding.tvStatus.setText(config.getTitle() + "");
                }
                else {
                    // Non-download rows show progress after the title; for example, title T with
                    // finishCount 1 and needNum 3 gives "T (1/3)".
                    itemMyConfigBinding.tvStatus.setText(config.getTitle() + " (" + data.getFinishCount() + "/" + data.getNeedNum() + ")");
                    itemMyConfigBinding.tvGo.setVisibility(View.VISIBLE);
                    itemMyConfigBinding.progressView.setVisibility(View.GONE);
                    itemMyConfigBinding.tvGo.setText(data.getStatusStr() + "");
                    // The status label is compared with six fixed labels to pick the background
                    // and text color. A label that matches none leaves both as they were on this
                    // view, and only one label also writes the subtitle.
                    if ("\u53bb\u8d5a\u94b1".equals(data.getStatusStr())) {
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_gradient_ff6127_ff3f60_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                    }
                    else if ("\u9886\u5956\u52b1".equals(data.getStatusStr())) {
                        this.startPulse(itemMyConfigBinding.tvGo);
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_gradient_ff6127_ff3f60_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                    }
                    else if ("\u5df2\u5b8c\u6210".equals(data.getStatusStr())) {
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_d9d9d9_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                    }
                    else if ("\u53bb\u63d0\u73b0".equals(data.getStatusStr())) {
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_stroke_ef4034_1dp);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.commen_EF4034));
                    }
                    else if ("\u53bb\u9886\u53d6".equals(data.getStatusStr())) {
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_stroke_ef4034_1dp);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.commen_EF4034));
                    }
                    else if ("\u8bf7\u7a0d\u540e".equals(data.getStatusStr())) {
                        itemMyConfigBinding.tvSubTitle.setText("2\u5206\u949f\u540e\u518d\u9886\u5956\u52b1\u54e6\uff5e");
                        itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_d9d9d9_r1000);
                        itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
                    }
                }
            }
        }
        else {
            // Without config data, the button name plays the role of the status label, using the
            // same label-to-style table as above.
            itemMyConfigBinding.tvStatus.setText(config.getTitle());
            itemMyConfigBinding.tvGo.setText(config.getButtonName() + "");
            if ("\u53bb\u8d5a\u94b1".equals(config.getButtonName())) {
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_gradient_ff6127_ff3f60_r1000);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
            }
            else if ("\u9886\u5956\u52b1".equals(config.getButtonName())) {
                this.startPulse(itemMyConfigBinding.tvGo);
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_gradient_ff6127_ff3f60_r1000);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
            }
            else if ("\u5df2\u5b8c\u6210".equals(config.getButtonName())) {
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_d9d9d9_r1000);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
            }
            else if ("\u53bb\u63d0\u73b0".equals(config.getButtonName())) {
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_stroke_ef4034_1dp);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.commen_EF4034));
            }
            else if ("\u53bb\u9886\u53d6".equals(config.getButtonName())) {
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_stroke_ef4034_1dp);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.commen_EF4034));
            }
            else if ("\u8bf7\u7a0d\u540e".equals(config.getButtonName())) {
                itemMyConfigBinding.tvSubTitle.setText("2\u5206\u949f\u540e\u518d\u9886\u5956\u52b1\u54e6\uff5e");
                itemMyConfigBinding.tvGo.setBackgroundResource(R$drawable.shape_d9d9d9_r1000);
                itemMyConfigBinding.tvGo.setTextColor(this.getContext().getResources().getColor(R$color.white));
            }
        }
        // Only the last item hides viewBottom; with five items, the row at position 4 hides it and
        // positions 0 to 3 show it.
        if (baseDataBindingHolder.getAdapterPosition() == this.getData().size() - 1) {
            itemMyConfigBinding.viewBottom.setVisibility(View.GONE);
        }
        else {
            itemMyConfigBinding.viewBottom.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Pulses the view between scale 1 and 1.1. Each single-value animator starts from the current
     * scale, hence the reset to 1 first. Repeat mode 2 (REVERSE) with count -1 (INFINITE) makes it
     * grow for 500 ms and shrink for 500 ms until cancelled.
     */
    public void startPulse(final View target) {
        target.setScaleX(1.0f);
        target.setScaleY(1.0f);
        final ObjectAnimator ofFloat = ObjectAnimator.ofFloat(target, "scaleX", new float[] { 1.1f });
        ofFloat.setRepeatMode(2);
        ofFloat.setRepeatCount(-1);
        final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(target, "scaleY", new float[] { 1.1f });
        ofFloat2.setRepeatCount(-1);
        ofFloat2.setRepeatMode(2);
        final AnimatorSet set = new AnimatorSet();
        set.playTogether(ofFloat, ofFloat2);
        set.setDuration(500L);
        set.start();
        this.animators.put(target.hashCode(), set);
    }
}
