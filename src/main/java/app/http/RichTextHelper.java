/*
 * Renders URL-decoded rich text into a TextView with the RichText library and routes link taps in
 * one of three ways. A tap goes to the page navigator with the tapped string, to a caller's
 * callback, or to the help FAQ page whatever the link is. Blank content or a null view leaves the
 * view untouched.
 */
package app.http;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belnelin.common_dear.utils.StringUtils;
import com.zzhoujay.richtext.RichText;

import app.callback.StringCallback;
import task.PageNavigator;

public class RichTextHelper {

  public static void loadRichText(Context context, View view, String content) {
    if (StringUtils.isNotBlank(content) && view != null) {
      // The view must be a TextView, and the context must be an Activity when a link is tapped;
      // otherwise the casts below throw ClassCastException.
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RichText.from(StringUtils.urlDecode(content))
          .urlClick(url -> onUrlClickOpen(context, url))// 使用自定义的 url
          .into((TextView) view);
    }
  }

  public static boolean onUrlClickOpen(Context context, String url) {
    PageNavigator.getInstance().dispatchJumpString((Activity) context, url);
    // Returning true marks the tap as handled, so RichText does not apply its own link handling.
    return true;
  }

  public static void loadRichTextWithCallback(Context context, View view, String content, StringCallback callback) {
    if (StringUtils.isNotBlank(content) && view != null) {
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RichText.from(StringUtils.urlDecode(content))
          .urlClick(url -> onUrlClickCallback(callback, url))// 使用自定义的 url
          .into((TextView) view);
    }
  }

  public static boolean onUrlClickCallback(StringCallback callback, String url) {
    // With a null callback, the tap is consumed and nothing else happens.
    if (callback != null) {
      callback.onResult(url);
    }
    return true;
  }

  public static void loadRichTextWithNavigation(Context context, View view, String content) {
    if (StringUtils.isNotBlank(content) && view != null) {
      view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
      RichText.from(StringUtils.urlDecode(content))
          .urlClick(url -> onUrlClickNavigate(context, url))// 使用自定义的 url
          .into((TextView) view);
    }
  }

  public static boolean onUrlClickNavigate(Context context, String url) {
    // The tapped URL is ignored; every link opens the same FAQ page.
    PageNavigator.getInstance().openHelpFqaFirst((Activity) context);
    return true;
  }
}
