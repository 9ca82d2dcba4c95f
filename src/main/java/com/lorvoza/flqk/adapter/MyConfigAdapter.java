/*
 * Renders configuration task rows, picking button text, colours and visibility either from a JSON
 * config payload or from the row's plain button name. It also runs a looping scale pulse on the
 * action button for claimable rewards. convert first stops any pulse left on the recycled button,
 * then parses configData with Gson when it is non-blank. Download rows switch on status and may
 * hand the progress view to an ApkDownloadHelper, while other rows show a finished/needed count.
 * Running pulse sets are kept in a SparseArray keyed by the view's hash code, so stopPulse finds
 * the set that startPulse created for the same view.
 */
package com.lorvoza.flqk.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemMyConfigBinding;
import com.belnelin.common_dear.bean.MyConfigEntity;
import com.belnelin.common_dear.bean.MyJsonConfigDataEntity;
import com.belnelin.common_dear.utils.StringUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.task.ApkDownloadHelper;
import com.google.gson.reflect.TypeToken;

public class MyConfigAdapter extends BaseQuickAdapter<MyConfigEntity, BaseDataBindingHolder<ItemMyConfigBinding>> {

    /**
     * The activity, disposables and lifecycle owner are not used by the adapter itself. They are
     * only forwarded to each ApkDownloadHelper built in convert.
     */
    public Activity activity;
    public CompositeDisposable disposables;
    public LifecycleOwner lifecycleOwner;
    /**
     * Holds a download helper only between constructing it and storing it as the progress view's
     * tag. It is reset to null straight after.
     */
    public ApkDownloadHelper countdownTask;

    public MyConfigAdapter(Activity activity, CompositeDisposable disposables, LifecycleOwner lifecycleOwner) {
        super(R.layout.item_my_config);
        this.activity = activity;
        this.disposables = disposables;
        this.lifecycleOwner = lifecycleOwner;
        // The animator map must exist before any bind, because every convert call starts with
        // stopPulse, which reads it.
        pulseAnimators = new SparseArray<>();
    }

    /**
     * 按 view 的哈希值保存正在运行的缩放动画
     */
    public SparseArray<AnimatorSet> pulseAnimators;

    /**
     * 开启领奖励动画
     *
     * @param target 动画作用在该view上
     */
    public void startPulse(View target) {
        // The view starts at 0.9 and animates to 1.1, a swing of 0.2 around its resting size. With
        // REVERSE and INFINITE repeat, it grows for 500 ms, shrinks for 500 ms, and loops until
        // cancelled.
        target.setScaleX(0.9f);
        target.setScaleY(0.9f);

        // With a single value, ofFloat animates from the property's current value, so the 0.9 set
        // just above becomes the start point.
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(target, "scaleX", 1.1f);
        scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(target, "scaleY", 1.1f);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        // The duration set on the AnimatorSet applies to each child animator, so one grow or
        // shrink pass takes 500 ms.
        animatorSet.setDuration(500);
        animatorSet.start();

        // convert always calls stopPulse on this view before it can reach startPulse, so any entry
        // replaced under the same key has already been cancelled.
        pulseAnimators.put(target.hashCode(), animatorSet);
    }

    /**
     * 关闭领奖励动画
     *
     * @param target 动画作用在该view上
     */
    public void stopPulse(View target) {
        // Lookup uses the same hash-code key as startPulse. When there is no entry, nothing is
        // reset and the view keeps its current scale.
        AnimatorSet animatorSet = pulseAnimators.get(target.hashCode());
        if (animatorSet != null) {
            animatorSet.cancel();
            target.setAnimation(null);
            // Cancelling leaves the view at whatever mid-animation scale it had reached, so scale
            // is forced back to 1 on both axes.
            target.setScaleX(1);
            target.setScaleY(1);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void convert(BaseDataBindingHolder<ItemMyConfigBinding> helper, MyConfigEntity item) {
        // A null binding or a null item skips the whole bind, leaving the row's views as they
        // were.
        ItemMyConfigBinding binding = helper.getDataBinding();
        if (binding != null && item != null) {
            binding.balanceView.setText(item.getComment());
            binding.nameView.setText(item.getSubTitle());
            // Rows are recycled, so a pulse started for a previous item on this button is stopped
            // before the new state is applied. Branches that never call startPulse then leave the
            // button at scale 1.
            stopPulse(binding.actionView);
            // Non-blank configData selects the JSON-driven path. Blank or missing data falls to
            // the button-name path in the else branch below.
            if (StringUtils.isNotBlank(item.getConfigData())) {
                // Malformed JSON makes Gson throw here. A JSON null literal returns null, which
                // skips every view update for this row except the divider.
                MyJsonConfigDataEntity dataEntity = new Gson().fromJson(item.getConfigData(), new TypeToken<MyJsonConfigDataEntity>() {
                }.getType());
                if (dataEntity != null) {
                    // Download rows are driven by the item's status rather than statusStr. Status
                    // 2 shows a grey finished button, 1 shows a pulsing gradient claim button, and
                    // any other value hides the button and shows the progress view.
                    if ("download".equals(item.getAim())) {
                        if (item.getStatus() == 2) {
                            binding.actionView.setText("已完成");
                            binding.actionView.setVisibility(View.VISIBLE);
                            binding.progressView.setVisibility(View.GONE);
                            binding.actionView.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                            binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                        } else if (item.getStatus() == 1) {
                            binding.actionView.setVisibility(View.VISIBLE);
                            binding.actionView.setText("领奖励");
                            binding.progressView.setVisibility(View.GONE);
                            binding.actionView.setBackgroundResource(R.drawable.shape_gradient_ff6127_ff3f60_r1000);
                            binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                            startPulse(binding.actionView);
                        } else {
                            binding.actionView.setVisibility(View.GONE);
                            binding.progressView.setVisibility(View.VISIBLE);
                            binding.progressView.setText(dataEntity.getStatusStr());
                            //启动下载进度
                            countdownTask = new ApkDownloadHelper(activity, binding.progressView, item, dataEntity, disposables, lifecycleOwner);
                            binding.progressView.setTag(countdownTask);
                            countdownTask = null;
                        }

                        binding.hintView.setText(item.getTitle());
                    } else {
                        //显示任务完成的进度
                        binding.hintView.setText(item.getTitle() + "（" + dataEntity.getFinishCount() + "/" + dataEntity.getNeedNum() + "）");
                        binding.actionView.setVisibility(View.VISIBLE);
                        binding.progressView.setVisibility(View.GONE);
                        binding.actionView.setText(dataEntity.getStatusStr());
                        // The text was already set from statusStr above, so these cases only
                        // change background, colour and pulse. A status string that matches none
                        // of them keeps the background and colour the recycled view already had.
                        if ("去赚钱".equals(dataEntity.getStatusStr())) {
                            binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                            binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                        } else if ("领奖励".equals(dataEntity.getStatusStr())) {
                            startPulse(binding.actionView);
                            binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                            binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                        } else if ("已完成".equals(dataEntity.getStatusStr())) {
                            binding.actionView.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                            binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                        } else if ("去提现".equals(dataEntity.getStatusStr())) {
                            binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                            binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                        } else if ("去领取".equals(dataEntity.getStatusStr())) {
                            binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                            binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                        } else if ("请稍后".equals(dataEntity.getStatusStr())) {
                            // This status also replaces the name line set at the top of convert
                            // with a fixed wait message.
                            binding.nameView.setText("2分钟后再领奖励哦～");
                            binding.actionView.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                            binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                        }
                    }
                }
            } else {
                // Without config data, the button text and colours come from the entity's button
                // name, using the same string cases as the JSON path.
                binding.hintView.setText(item.getTitle());
                binding.actionView.setVisibility(View.VISIBLE);
                binding.progressView.setVisibility(View.GONE);
                binding.actionView.setText(item.getButtonName());
                if ("去赚钱".equals(item.getButtonName())) {
                    binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                } else if ("领奖励".equals(item.getButtonName())) {
                    startPulse(binding.actionView);
                    binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                } else if ("已完成".equals(item.getButtonName())) {
                    binding.actionView.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                    binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                } else if ("去提现".equals(item.getButtonName())) {
                    binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                } else if ("去领取".equals(item.getButtonName())) {
                    binding.actionView.setBackgroundResource(R.drawable.shape_stroke_ef4034_1dp);
                    binding.actionView.setTextColor(getContext().getResources().getColor(R.color.text_red_action));
                } else if ("请稍后".equals(item.getButtonName())) {
                    binding.nameView.setText("2分钟后再领奖励哦～");
                    binding.actionView.setBackgroundResource(R.drawable.shape_d9d9d9_r1000);
                    binding.actionView.setTextColor(getContext().getResources().getColor(com.kwad.sdk.R.color.white));
                }
            }

            // The adapter position is compared with the current data size, so only the last bound
            // row hides its divider; for example, position 4 in a list of 5.
            if (helper.getAdapterPosition() == getData().size() - 1) {
                binding.divider.setVisibility(View.GONE);
            } else {
                binding.divider.setVisibility(View.VISIBLE);
            }
        }
    }
}
