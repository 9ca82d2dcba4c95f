/*
 * A title bar that inflates a data-binding layout into this LinearLayout; each setter then reaches
 * into the binding's views to change the title, subtitle, back and close buttons, right-hand text
 * and image, and bottom line. The constructor applies setColorAlpha(255, false), which sets an
 * opaque default background, black text and icons, and a hidden right image. All setColorAlpha
 * overloads funnel into the seven-argument one, where -1 means "use the default" for colours and
 * drawables. The background alpha is applied after the colour, so each setColorAlpha call replaces
 * both.
 */
package com.belnelin.common_dear.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

import com.belnelin.common_dear.utils.ScreenUtils;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.WidgetTitleBinding;

public class TitleView extends LinearLayout {

    public WidgetTitleBinding binding;
    public Context context;

    /**
     * This is the only constructor, so the view is meant to be created by layout inflation;
     * inflate with attachToRoot true adds the layout's views as children of this view.
     */
    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        binding = WidgetTitleBinding.inflate(LayoutInflater.from(context), this, true);
        setColorAlpha(255, false);
    }

    public void setTransStyle() {
        // Pads the top of the title layout by the status bar height, so its contents start below
        // the status bar area.
        int h = ScreenUtils.getStatusBarHeight(context);
        binding.titleLayout.setPadding(0, h, 0, 0);
    }

    public void setTitle(CharSequence title) {
        binding.tvTitle.setText(title);
    }

    public void setTitleColor(@ColorInt int color) {
        binding.tvTitle.setTextColor(color);
    }

    public void setTitleLeft() {
        binding.tvTitle.setGravity(Gravity.LEFT);
    }

    public void setRightEnable(boolean enable, boolean enable2) {
        binding.imgRight.setEnabled(enable);
        binding.tvRight.setEnabled(enable2);
    }

    /**
     * Passing true also clears the title text; passing false left-aligns the title so it sits next
     * to the back button.
     */
    public void setLeftIcon(boolean isHide) {
        if (isHide) {
            binding.tvTitle.setText("");
            binding.vBack.setVisibility(GONE);
        } else {
            setTitleLeft();
            binding.vBack.setVisibility(VISIBLE);
        }
    }

    public void setChaOnClick(OnClickListener listener) {
        binding.vCha.setVisibility(VISIBLE);
        binding.vCha.setOnClickListener(listener);
    }

    /**
     * A null listener leaves any click listener set earlier in place, while the text is still
     * shown and replaced.
     */
    public void setTvRight(String info, OnClickListener listener) {
        binding.tvRight.setVisibility(VISIBLE);
        binding.tvRight.setText(info);
        if (listener != null) {
            binding.tvRight.setOnClickListener(listener);
        }
    }

    public void setTvRightColor(@ColorInt int color) {
        binding.tvRight.setTextColor(color);
    }

    public void setTvRightColorRes(@ColorRes int resId) {
        setTvRightColor(ContextCompat.getColor(context, resId));
    }

    /**
     * 修改背景透明度
     * alpha [0-255]  0全透明 255不透明
     */
    public void setColorAlpha(int alpha, boolean isWhite) {
        // Passing -1 as rightIcon means the right image ends up hidden.
        setColorAlpha(alpha, isWhite, -1);
    }

    /**
     * 修改背景透明度
     * alpha [0-255]  0全透明 255不透明
     */
    public void setColorAlpha(int alpha, boolean isWhite, @DrawableRes int rightIcon) {
        setColorAlpha(alpha, isWhite, rightIcon, -1);
    }

    /**
     * 修改背景透明度
     * alpha [0-255]  0全透明 255不透明
     */
    public void setColorAlpha(int alpha, boolean isWhite, @DrawableRes int rightIcon, @ColorInt int bgColor) {
        // bgColor moves to the third position of the seven-argument overload and rightIcon to the
        // sixth, while title colour, back icon and right text colour take their defaults.
        setColorAlpha(alpha, isWhite, bgColor, -1, -1, rightIcon, -1);
    }

    /**
     * 修改背景透明度
     * alpha [0-255]  0全透明 255不透明
     * bgColor 对应背景色 -1为默认值
     * textColor 对应title的字体颜色 -1为默认值
     * backId 箭头图片资源id
     * rightImgId -1为不显示右侧图片
     * rightTextColor 右边文本的颜色
     */
    public void setColorAlpha(int alpha, boolean isWhite, @ColorInt int bgColor, @ColorInt int textColor, @DrawableRes int backId, @DrawableRes int rightImgId, @ColorInt int rightTextColor) {
        // -1 is also the int form of opaque white (0xFFFFFFFF), so passing that colour counts as
        // default. For the background this gives the R.color.white resource, but for text with
        // isWhite false it gives black.
        binding.titleLayout.setBackgroundColor(bgColor == -1 ?
                getResources().getColor(R.color.white) : bgColor);
        // isWhite picks white default colours and the white back and close icons, otherwise black
        // ones; the close icon always follows isWhite and has no override.
        if (isWhite) {
            binding.tvTitle.setTextColor(textColor == -1 ?
                    getResources().getColor(R.color.white) : textColor);
            binding.tvRight.setTextColor(rightTextColor == -1 ?
                    getResources().getColor(R.color.white) : rightTextColor);
            binding.imgBack.setImageResource(backId == -1 ?
                    R.mipmap.ic_title_back_white : backId);
            binding.imgCha.setImageResource(R.mipmap.ic_title_cha_white);
        } else {
            binding.tvTitle.setTextColor(textColor == -1 ?
                    getResources().getColor(R.color.black) : textColor);
            binding.tvRight.setTextColor(rightTextColor == -1 ?
                    getResources().getColor(R.color.black) : rightTextColor);
            binding.imgBack.setImageResource(backId == -1 ?
                    R.mipmap.ic_title_back_black : backId);
            binding.imgCha.setImageResource(R.mipmap.ic_title_cha_black);
        }

        if (rightImgId != -1) {
            binding.imgRight.setVisibility(VISIBLE);
            binding.imgRight.setImageResource(rightImgId);
        } else {
            binding.imgRight.setVisibility(View.GONE);
        }
        // Alpha is applied last, to the drawable that setBackgroundColor just installed. For
        // example, 128 makes the background about half transparent while the text and icons stay
        // opaque.
        setViewBackgroundAlpha(binding.titleLayout, alpha);
    }

    /**
     * 设置底部细线
     */
    public void setBottomLineVisibility(boolean show) {
        binding.includeLine.getRoot().setVisibility(show ? VISIBLE : GONE);
    }

    public void setBackListener(OnClickListener listener) {
        binding.vBack.setOnClickListener(listener);
    }

    public void setViewBackgroundAlpha(View v, int alpha) {
        if (v == null) {
            return;
        }
        Drawable drawable = v.getBackground();
        if (drawable != null) {
            // mutate gives this view its own drawable state, so the alpha change does not leak
            // into other views that share the same drawable.
            drawable.mutate().setAlpha(alpha);
        }
    }

    /**
     * Turns the right image 45 degrees about its centre in 100 ms, and fillAfter keeps the final
     * angle. Expand runs 0 to 45 and collapse runs 45 to 0, so the calls must alternate for each
     * animation to start at the angle already shown.
     */
    public void rotateArrow(boolean isExpand) {
        Animation rotate;
        if (isExpand)
            rotate = new RotateAnimation(0, 45, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        else {
            rotate = new RotateAnimation(45, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setDuration(100);
        rotate.setRepeatCount(0);
        rotate.setFillAfter(true);
        binding.imgRight.setAnimation(rotate);
        binding.imgRight.startAnimation(rotate);

    }

    /**
     * Shows the right image without changing its icon; as with the right text, a null listener
     * keeps the earlier one.
     */
    public void setImgRightClickListener(OnClickListener listener) {
        binding.imgRight.setVisibility(VISIBLE);
        if (listener != null) {
            binding.imgRight.setOnClickListener(listener);
        }
    }

    public void setImgRightClickListener(@DrawableRes int res, OnClickListener listener) {
        binding.imgRight.setVisibility(VISIBLE);
        binding.imgRight.setImageResource(res);
        if (listener != null) {
            binding.imgRight.setOnClickListener(listener);
        }
    }

    public View getRightView() {
        return binding.imgRight;
    }

    public void setSubTitle(String subTitle) {
        binding.tvSubtitle.setVisibility(View.VISIBLE);
        binding.tvSubtitle.setText(subTitle);
    }
}
