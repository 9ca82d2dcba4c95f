/*
 * Builds the empty, error, no-more and payment placeholder views for lists by inflating
 * data-binding layouts, adjusting them and handing the binding back to the caller. The error and
 * empty builders each come as a chain of overloads that fill in defaults (blank text, zero margin,
 * icon -1) and end in one four-argument method, where each default leaves the layout's own value
 * untouched. Each view is inflated with no parent, so the caller attaches binding.getRoot()
 * itself. One shared instance is reached through getInstance.
 */
package analytics;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.ItemGameBountyNoMoreBinding;
import com.belnelin.common_dear.databinding.ItemViewErrorBinding;
import com.belnelin.common_dear.databinding.ItemViewNothingBinding;
import com.belnelin.common_dear.databinding.PaymentItemViewNothingBinding;
import com.belnelin.common_dear.utils.StringUtils;

/**
 * 提供RecyclerView Empty View
 */
public class EmptyViewInflater {

    public static EmptyViewInflater instance;

    /**
     * Double-checked creation: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each creating
     * one.
     */
    public static EmptyViewInflater getInstance() {
        if (instance == null) {
            synchronized (EmptyViewInflater.class) {
                if (instance == null) {
                    instance = new EmptyViewInflater();
                }
            }
        }
        return instance;
    }

    /**
     * 错误界面图片+文案
     */
    public ItemViewErrorBinding errorView(Activity activity) {
        return errorView(activity, "");
    }

    /**
     * 错误界面图片+文案
     */
    public ItemViewErrorBinding errorView(Activity activity, String errorText) {
        return errorView(activity, errorText, 0);
    }

    /**
     * 错误界面像素高度+文案
     */
    public ItemViewErrorBinding errorView(Activity activity, String errorText, int topMarginInPx) {
        return errorView(activity, errorText, topMarginInPx, -1);
    }

    /**
     * 错误界面像素高度+文案+错误图片
     */
    public ItemViewErrorBinding errorView(Activity activity, String errorText, int topMarginInPx, int errorIcon) {
        // With a null parent and attach false, no layout params come from a parent, so the margin
        // branch below supplies its own.
        ItemViewErrorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_view_error, null, false);
        // Text rejected by isNotBlank, such as the default the shorter overloads pass, keeps the
        // layout's own message.
        if (StringUtils.isNotBlank(errorText)) {
            binding.errorText.setText(errorText);
        }
        // Zero or negative margins keep the layout's params; for example 48 sets new full-width,
        // wrap-height LinearLayout params with topMargin 48 px, replacing whatever params
        // errorLayout had.
        if (topMarginInPx > 0) {
            LinearLayout.LayoutParams vto = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            vto.topMargin = topMarginInPx;
            binding.errorLayout.setLayoutParams(vto);
        }

        // -1 is the no-icon marker the shorter overloads pass; any other value is used as a
        // drawable resource id.
        if (errorIcon != -1) {
            binding.errorIcon.setImageResource(errorIcon);
        }
        return binding;
    }

    /**
     * 游戏赏金无更多界面
     */
    public ItemGameBountyNoMoreBinding bountyNoMoreView(Activity activity){
        return DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_game_bounty_no_more, null, false);
    }


    /**
     * 空界面图片+文案
     */
    public ItemViewNothingBinding nothingView(Activity activity,String nothingText) {
        return nothingView(activity, nothingText, 0);
    }

    /**
     * 空界面像素高度+文案
     */
    public ItemViewNothingBinding nothingView(Activity activity, String nothingText, int topMarginInPx) {
        return nothingView(activity, nothingText, topMarginInPx, -1);
    }

    /**
     * 空界面像素高度+文案+图片
     *
     * @param topMarginInPx 距上边距
     * @param nothingIcon   空界面图标
     */
    public ItemViewNothingBinding nothingView(Activity activity, String nothingText, int topMarginInPx, int nothingIcon) {
        ItemViewNothingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_view_nothing, null, false);
        if (StringUtils.isNotBlank(nothingText)) {
            binding.nothingText.setText(nothingText);
        }
        if (topMarginInPx > 0) {
            LinearLayout.LayoutParams vto = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            vto.topMargin = topMarginInPx;
            binding.nothingLayout.setLayoutParams(vto);
        }

        if (nothingIcon != -1) {
            binding.nothingIcon.setImageResource(nothingIcon);
        }
        return binding;
    }

    /**
     * 支付空界面
     * 文案
     */
    public PaymentItemViewNothingBinding paymentNothingView(Activity activity, String name) {
        PaymentItemViewNothingBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.payment_item_view_nothing, null, false);
        // Unlike the other builders, the text is set unconditionally, so the given name always
        // replaces the layout's text.
        binding.paymentText.setText(name);
        return binding;
    }
}
