/*
 * Shows a rules page in an embedded WebView and lets that page call back into the app through a
 * JavaScript bridge registered under the name "android". The page address starts as a built-in
 * value that a remote config entry can replace. initView sets up the WebView before fetchRulesUrl
 * starts loading, so the settings and bridge are in place when the first page arrives. Bridge
 * calls can close the screen, show toasts, dispatch navigation strings or ask for a tax policy
 * link, which is fetched from config and opened by TaxCashRulesPolicyCallback. A tap on the rule
 * layer asks the server for a customer-service address and opens it in a help page.
 */
package com.lorvoza.flqk.activity.account;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;

import app.callback.StringListListener;
import app.http.HttpRequestHelper;
import app.task.JumpNavigator;
import app.task.TaskManager;

import api.ApiResponseHandler;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaxCashRulesBinding;
import com.lorvoza.flqk.http.request.account.GetCustomerLinkYzhRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.account.GetCustomerLinkResult;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

public class TaxCashRulesActivity extends BaseActivity<ActivityTaxCashRulesBinding> {
    /**
     * 规则链接
     */
    public String rulesUrl = "https://www.taxinfo.example/#/taxRules";
    /**
     * Policy page that TaxCashRulesPolicyCallback opens when the taxPolicyUrl entry is missing or
     * blank; a non-blank entry replaces it and stays in place for later taps.
     */
    public String defaultUrl = "https://fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html";


    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_cash_rules;
    }


    public class JsBridge {
        public Context context;

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void toToastShow(String json) {
            UiUtils.showLongToast(json);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void onBack() {
            // Finishes the whole activity rather than going back in web history, so a back control
            // in the page leaves this screen.
            finish();
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void gotoKefu() {
            JumpNavigator.getInstance().openHelpFqaList(activity);
        }

        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void jumpDataTo(String jsonStr) {
            // The page passes a string that JumpNavigator interprets to pick the destination
            // screen.
            JumpNavigator.getInstance().dispatchJumpString(activity, jsonStr);
        }

        /**
         * 处理个税政策链接的点击事件
         */
        @JavascriptInterface
        @SuppressLint("JavaScriptInterface")
        public void handleTaxLinkClick() {
            // Routes through postFetchPolicyUrl, so the config request is started from a Handler
            // message rather than inside the bridge call itself.
            postFetchPolicyUrl();
        }

        public JsBridge(Context mContext) {
            this.context = mContext;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebView() {
        // JavaScript must be enabled for the bridge to be callable, and the bridge is available to
        // script in any page this WebView loads afterwards.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JsBridge(activity), "android");
        binding.webView.getSettings().setDomStorageEnabled(true);
        //  支持缩放
        binding.webView.getSettings().setSupportZoom(true);
        //  设置文档的显示比例,单位是百分比
        binding.webView.getSettings().setTextZoom(100);
        //  显示缩放工具
        binding.webView.getSettings().setBuiltInZoomControls(true);
        //  是否显示缩放工具
        binding.webView.getSettings().setDisplayZoomControls(false);
        //  页面自适应手机屏幕
        binding.webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //  将图片调整到适合webView的大小
        binding.webView.getSettings().setLoadWithOverviewMode(true);
        //  允许JS自动打开新窗口
        binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        //  缩放至屏幕的大小
        binding.webView.getSettings().setUseWideViewPort(true);
        //设置缓存
        binding.webView.getSettings().setAppCacheEnabled(true);
        //设置数据库
        binding.webView.getSettings().setDatabaseEnabled(true);
        //设置混合内容模式
        binding.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }

    /**
     * Requests the config key laowutixian_rule and uses the first list element as the rules
     * address. loadUrl runs on every callback, so the page still loads when the list is null or
     * empty or the entry is blank, falling back to the built-in rulesUrl.
     */
    public final void fetchRulesUrl() {
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"laowutixian_rule"},
                new StringListListener() {
                    @Override
                    public void onResult(List<String> list) {
                        if (list != null && !list.isEmpty()) {
                            String url = list.get(0);
                            if (StringUtils.isNotBlank(url)) {
                                rulesUrl = url;
                            }
                        }
                        loadUrl();
                    }
                });
    }

    public final void loadUrl() {
        binding.webView.loadUrl(rulesUrl);

    }


    @Override
    public void initData2() {

    }

    @Override
    public void initView() {
        binding.titleView.setTitle(getString(R.string.cash_rule));
        binding.titleView.setBackListener(view -> onBackClick(view));
        // initWebView must run before fetchRulesUrl, because the fetch callback loads the page
        // into this WebView.
        initWebView();
        fetchRulesUrl();
    }

    @Override
    public void initListener() {
        // A tap on ruleLayer starts the customer-service lookup, and a tap on actionText opens the
        // tax calculator with an empty argument.
        binding.ruleLayer.setOnClickListener(view -> onCustomerServiceClick(view));
        binding.actionText.setOnClickListener(view -> onContactClick(view));
    }

    private void onBackClick(View view) {

        finish();
    }


    private void onContactClick(View view) {
        JumpNavigator.getInstance().openTaxCalculatorAsync(activity, "");
    }

    /**
     * 客服按钮
     */
    private void onCustomerServiceClick(View view) {
        fetchCustomerService();
    }

    /**
     * 获取客服地址并打开
     */
    public final void fetchCustomerService() {
        // The loading indicator shown here is dismissed in the handler's onFinished callback.
        showLoading();
        GetCustomerLinkYzhRequest request = new GetCustomerLinkYzhRequest();
        HttpRequestHelper.sendPlatformRequest(request,
                new ApiResponseHandler(activity, GetCustomerLinkResult.class) {

                    @Override
                    public void onFinished() {
                        super.onFinished();
                        dismissLoading();
                    }

                    @Override
                    public void onResultParsed(BaseResult result) {
                        super.onResultParsed(result);
                        // The result is cast to the class given to the handler; a null result
                        // shows nothing. On success a blank data string toasts 客服地址不存在, and on
                        // failure the server's msg is toasted.
                        GetCustomerLinkResult result1 = (GetCustomerLinkResult) result;
                        if (result1 != null) {
                            if (result1.isSuccess()) {
                                String url = result1.getData();
                                if (StringUtils.isNotBlank(url)) {
                                    JumpNavigator.getInstance().openHelpPageWithReturn(TaxCashRulesActivity.this.activity, url, true);
                                } else {
                                    UiUtils.showLongToast("客服地址不存在");
                                }

                            } else {
                                UiUtils.showLongToast(result1.msg);
                            }
                        }

                    }


                });


    }

    /**
     * 通过 Handler 延后获取政策链接
     */
    public final void postFetchPolicyUrl() {
        // Posts fetchPolicyUrl as a message, so the config request runs later on the Handler's
        // looper rather than in the caller's stack.
        new Handler().post(() -> fetchPolicyUrl());
    }

    /**
     * 获取个税相关的政策链接
     */
    private void fetchPolicyUrl() {
        // TaxCashRulesPolicyCallback handles the result: it updates defaultUrl and then opens the
        // page.
        TaskManager.getInstance().fetchConfigList(activity, new String[]{"taxPolicyUrl"},
                new TaxCashRulesPolicyCallback(this));
    }


}
