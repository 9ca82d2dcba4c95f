/*
 * Binds one sign-in reward card per SignHongbaoEntity into a RecyclerView row. The card image
 * loads from item.img, the day label turns red for "今天", and signStatus picks the status icon and
 * may start an animation. The two animators live on the adapter rather than on each row, so each
 * field holds one animator at a time. startTranslationAnimation and startRotationAnimation write
 * these fields, and cancelAnimators stops them. Taps go to the ReissueListener set through
 * setClickListener.
 */
package com.lorvoza.flqk.adapter;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.ImageLoader;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.SignHongbaoEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;

import callback.ReissueListener;

/**
 * 签到红包
 */
public class SignHongbaoApadter extends BaseRcAdapter<SignHongbaoEntity> {

    /**
     * Shared by every row. It is built on the first status 4 bind and then restarted, so it keeps
     * animating the view it was first built for. Its cancel listener replaces it with a short
     * reset animator.
     */
    public ObjectAnimator rotationAnimator;
    /**
     * Shared by every row. Each bind of today's status 1 icon cancels the previous animator and
     * builds a new one for that row's icon.
     */
    public ObjectAnimator translationAnimator;

    public SignHongbaoApadter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, final int position) {
        // Row height is set to wrap its content on every bind, whatever the inflated layout set.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            // position is final so the click listener can report it. It is the position at bind
            // time, not at tap time.
            final SignHongbaoEntity item = datas.get(position);

            ImageLoader.loadImage(activity, item.img, dataViewHolder.imageView);

            dataViewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Status 0 rows ignore taps. Every other status, including -1, reaches the
                    // listener with the item and its bind-time position.
                    if (clickListener != null && item != null && item.signStatus != 0) {
                        clickListener.onItemClick(item, position);
                    }
                }
            });

            // When showDay is blank, the label's text and color are left as they were, so a
            // recycled row can keep the previous item's day.
            if (StringUtil.isNotBlank(item.showDay)) {
                if (item.showDay.equals("今天")) {
                    dataViewHolder.dayText.setTextColor(activity.getResources().getColor(R.color.F23928));
                } else {
                    dataViewHolder.dayText.setTextColor(activity.getResources().getColor(R.color.t_black));
                }
                dataViewHolder.dayText.setText(item.showDay);
            }
            // signStatus 0 and -1 hide the icon but keep its space. 1 shows the jin icon, 2 the
            // selected icon. 3 and 4 show the icon and set its image. Other
            // values leave the icon untouched.
            if (item.signStatus == 0) {
                // 设置图标不可见，但保留控件
                dataViewHolder.statusIcon.setVisibility(View.INVISIBLE);
            }
            else if (item.signStatus == 1) {
                dataViewHolder.statusIcon.setVisibility(View.VISIBLE);
                // 今天
                if ("今天".equals(item.showDay)) {
                    dataViewHolder.statusIcon.setImageResource(R.mipmap.bg_sign_jin_today);
                    // Only today's jin icon floats. The call first cancels any float animation
                    // running on another row.
                    startTranslationAnimation(dataViewHolder.statusIcon);
                }
                // 不是今天
                else {
                    dataViewHolder.statusIcon.setImageResource(R.mipmap.bg_sign_jin);
                }
            }
            else if (item.signStatus == 2) {
                dataViewHolder.statusIcon.setVisibility(View.VISIBLE);
                dataViewHolder.statusIcon.setImageResource(R.mipmap.bg_sign_selected);

            }
            else if (item.signStatus == 3) {
                // Status 3 colors the day red even when showDay is not "今天", overriding the color
                // set above.
                dataViewHolder.dayText.setTextColor(activity.getResources().getColor(R.color.F23928));
                dataViewHolder.statusIcon.setVisibility(View.VISIBLE);
                dataViewHolder.statusIcon.setImageResource(R.mipmap.bg_sign_fabu);
            }
            else if (item.signStatus == 4) {
                dataViewHolder.statusIcon.setVisibility(View.VISIBLE);
                dataViewHolder.statusIcon.setImageResource(R.mipmap.bg_sign_selected);
                // Status 4 swings the card image, not the status icon.
                startRotationAnimation(dataViewHolder.imageView);
            }
            else if (item.signStatus == -1) {
                dataViewHolder.statusIcon.setVisibility(View.INVISIBLE);
            }
        } else {
            // Holders of other types are bound by the base adapter.
            super.onBindViewHolder(holder, position);
        }
    }

    /**
     * Receives taps on cards whose signStatus is not 0. While it is null, taps do nothing.
     */
    public ReissueListener clickListener;

    @Override
    public BaseVH onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Only view type 0 gets the sign card layout. Its views are looked up once here and kept
        // on the holder for every later bind.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sign_hongbao, viewGroup, false);

            DataViewHolder holder = new DataViewHolder(view);
            holder.container = view.findViewById(R.id.container_layout);
            holder.imageView = view.findViewById(R.id.image_view);
            holder.dayText = view.findViewById(R.id.day_text_view);
            holder.statusIcon = view.findViewById(R.id.status_icon);
            return holder;
        }

        return super.onCreateViewHolder(viewGroup, viewType);
    }

    public class DataViewHolder extends BaseVH {

        public View container;
        public ImageView imageView;
        public TextView dayText;

        public ImageView statusIcon;

        public DataViewHolder(View view) {
            super(view);
        }

        /**
         * Left empty because onBindViewHolder fills the views directly.
         */
        @Override
        public void bindData(Object object, int position) {
        }
    }

    /**
     * Each animator is stopped only if it is running. cancel() fires onAnimationCancel, which
     * stores and starts a 1 ms reset animator. The null assignment after it drops that reference,
     * so the next start call builds a fresh animator.
     */
    public void cancelAnimators() {
        if (rotationAnimator != null && rotationAnimator.isRunning()) {
            rotationAnimator.cancel();
            rotationAnimator = null;
        }
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
            translationAnimator = null;
        }
    }

    public void setClickListener(ReissueListener clickListener) {
        this.clickListener = clickListener;
    }

    public void startRotationAnimation(final View view) {
        // The animator is built only when the field is null. Later calls restart the existing one
        // on its original target rather than on the view passed in.
        if (rotationAnimator == null) {
            // 左右摇摆动画
            rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 30f, 30f, -30f, -30f, 0f);
            rotationAnimator.setDuration(500);
            rotationAnimator.setInterpolator(new LinearInterpolator());
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        }
        rotationAnimator.start();
        rotationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // On cancel, the field is swapped for a 1 ms animator from 0 to 0 degrees, which
                // puts the view back upright instead of leaving it tilted mid-swing.
                rotationAnimator = ObjectAnimator.ofFloat(view, "rotation", 0f, 0f);
                rotationAnimator.setDuration(1);
                rotationAnimator.setInterpolator(new LinearInterpolator());
                rotationAnimator.setRepeatCount(1);
                rotationAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Each call cancels a running animator first, then builds a new one held in the field.
     */
    public void startTranslationAnimation(View view) {
        // cancel() runs the old animator's onAnimationCancel. That resets the previous icon to
        // translationY 0 and briefly stores the reset animator in the field, until the assignment
        // below replaces it.
        if (translationAnimator != null && translationAnimator.isRunning()) {
            translationAnimator.cancel();
        }
        // 上下浮动动画
        translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, - 10f, 0f);
        translationAnimator.setDuration(900);
        translationAnimator.setInterpolator(new LinearInterpolator());
        translationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        translationAnimator.start();
        translationAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // Cancelling leaves the icon wherever it was in the float. This 1 ms 0-to-0
                // animator puts it back at rest.
                translationAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, 0f);
                translationAnimator.setDuration(1);
                translationAnimator.setInterpolator(new LinearInterpolator());
                translationAnimator.setRepeatCount(1);
                translationAnimator.start();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
