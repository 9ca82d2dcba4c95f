/*
 * Data-binding adapters that map custom layout attributes onto views. They cover image loading
 * through a shared loader with Glide request options, the swipe-refresh listener and colours, rich
 * text, selection state, and bold or line decorations on the text paint. Each static method is
 * independent and is called by generated binding code whenever a bound value changes. Because
 * requireAll is false, attributes missing from a layout arrive as their Java defaults (null, false
 * or 0).
 */
package app.task;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.StringUtils;

import analytics.ImageLoader;
import app.http.RichTextHelper;

public class BindingAdapters {
    @BindingAdapter(value = {"imageUrl", "isOneCash", "placeHolder", "error"}, requireAll = false)
    public static void bindImage(ImageView imageView, String url, boolean isOneCash,
                                 Drawable placeHolder, Drawable error) {
        // The placeholder and error drawables apply to both branches, so the fixed-drawable path
        // uses them too.
        RequestOptions options = new RequestOptions().error(error).placeholder(placeHolder);
        // When isOneCash is true the url is ignored and a fixed bundled drawable is loaded
        // instead.
        if (isOneCash) {
            ImageLoader.loadResImage(imageView.getContext(), R.drawable.boost_wallet1, imageView, options);
        } else {
            ImageLoader.loadUrlImage(imageView.getContext(), url, imageView, options);
        }
    }

    @BindingAdapter(value = "loadRoundedImage", requireAll = false)
    public static void bindRoundedImage(RoundedImageView imageView, String imageUrl) {
        ImageLoader.loadRoundedImage(imageView.getContext(), imageUrl, imageView);
    }

    @BindingAdapter(value = {"onRefreshListener", "onRefreshColor"}, requireAll = false)
    public static void bindRefreshColors(SwipeRefreshLayout layout, SwipeRefreshLayout.OnRefreshListener listener,
                                         @ColorRes int... colors) {
        LogUtils.error("打印刷新类型", "==========");
        layout.setOnRefreshListener(listener);
        // An empty or absent colour list falls back to the primary and accent theme colours, so
        // the spinner always has a colour scheme.
        if (colors == null || colors.length <= 0) {
            layout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
        } else {
            layout.setColorSchemeResources(colors);
        }
    }

    @BindingAdapter("richText")
    public static void bindRichText(TextView textView, String text) {
        // Blank text skips loading entirely, so the view keeps whatever it showed before.
        if (StringUtils.isNotBlank(text)) {
            RichTextHelper.loadRichText(textView.getContext(), textView, text);
        }
    }

    @BindingAdapter(value = {"selectStatus"}, requireAll = false)
    public static void bindSelected(View view, boolean status) {
        view.setSelected(status);
    }

    /**
     * An int bound to android:src is routed here and treated as a drawable resource id.
     */
    @BindingAdapter({"android:src"})
    public static void bindImageResource(ImageView imageView, int id) {
        imageView.setImageResource(id);
    }

    @BindingAdapter(value = {"setStrong"}, requireAll = false)
    public static void bindStrongText(TextView textView, boolean isStrong) {
        textView.getPaint().setFakeBoldText(isStrong);
    }

    @BindingAdapter(value = {"setTvLine"}, requireAll = false)
    public static void bindTextLine(TextView textView, int status) {
        // Status 0 clears every paint flag, anti-aliasing included; values other than 0 to 3 leave
        // the paint unchanged.
        if (status == 0) {
            textView.getPaint().setFlags(0);
        } else if (status == 1) {
            // 中划线
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // setFlags replaces the whole flag set rather than adding to it, so switching from
            // strike-through to underline drops the strike-through.
            textView.getPaint().setAntiAlias(true);
        } else if (status == 2) {
            // 下划线
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            textView.getPaint().setAntiAlias(true);
        } else if (status == 3) {
            // 下划线
            textView.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            textView.getPaint().setAntiAlias(true);
        }
    }
}
