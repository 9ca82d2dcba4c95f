package app.task2;

import android.content.Context;
import android.webkit.WebView;

import com.telsaria.jtrw.impl.IWebView;

import app.device.WebViewAdapter;

/**
 * 任务页面的 WebView 配置。enabled 记录宿主是否要求 X5 内核；本构建不带 X5 内核，
 * 页面始终由系统 WebView（WebViewAdapter）承载。
 */
public class X5Config {

    public static boolean enabled = false;

    /**
     * 无法创建 WebView（例如系统 WebView 缺失）时返回 null，页面照常运行但不加载内容。
     */
    public static IWebView createWebView(Context context) {
        try {
            return new WebViewAdapter(context, new WebView(context));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
