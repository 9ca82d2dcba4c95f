/*
 * Runs the checks before a withdrawal. checkIdAuth asks the server through RIsIdAuthRequest;
 * depending on the boolean result and the key, it shows the rules dialog and then opens the
 * ID-auth screen, opens that screen directly, opens the auth-success screen, or moves on to the
 * agreement check. checkSignStatus asks TaskManager whether an agreement must be signed, and
 * requestTax fetches the tax for an amount; both report outcomes through the AbstractTaskCallback
 * listener, so setListener must be called first or those outcomes are dropped. Each request shows
 * a loading indicator and hides it when done, but only for BaseActivity hosts. destroy dismisses
 * DialogManager's dialogs.
 */
package app.task;

import android.app.Activity;

import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.http.request.account.RCalcTaxRequest;
import com.lorvoza.flqk.http.request.account.RIsIdAuthRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.account.IsNeedIdAuthResult;
import com.lorvoza.flqk.http.result.account.TaxResult;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import api.ApiResponseHandler;
import app.callback.AbstractTaskCallback;
import app.callback.AgreementCallback;
import callback.DialogCallback;
import app.http.HttpRequestHelper;

/**
 * 1.提现之前 身份验证
 * <p>
 * 2.协议是否需要
 */

public class CashCheckManager {

    public Activity activity;

    public final String tag = "CheckCashManager==";

    public AbstractTaskCallback listener;

    public DialogManager presenter;

    public CashCheckManager(Activity activity) {
        this.activity = activity;
        presenter = new DialogManager(activity);
    }

    //1先检查实名状态
    public void checkIdAuth(final int type, final String key) {
        StringUtils.isBlank(key);
        showLoading();
        HttpRequestHelper.sendRequest(new RIsIdAuthRequest(type), new ApiResponseHandler(activity, IsNeedIdAuthResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                hideLoading();
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                super.onResultParsed(baseResult);
                IsNeedIdAuthResult result = (IsNeedIdAuthResult) baseResult;
                if (result != null) {
                    if (result.isSuccess()) {
                        // When data is true, "key_cash" goes through the rules dialog before
                        // openWithdraw(type, key), and any other key opens directly with type -1.
                        // When data is false, "key_bind_alipay" opens the auth-success screen, and
                        // any other key goes on to the agreement check.
                        if (result.data) {
                            if ("key_cash".equals(key)) {
                                performWithdraw(type, key);
                            } else {
                                openWithdraw(-1, key);
                            }
                        } else {
                            if ("key_bind_alipay".equals(key)) {
                                JumpNavigator.getInstance().openIdAuthSuccessAsync(activity, "");
                            } else {
                                checkSignStatus(type);
                            }

                        }
                    } else {
                        // A server failure shows its message; a null result does nothing, and the
                        // listener is not called.
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }

    //2.协议
    public void checkSignStatus(final int type) {
        showLoading();
        TaskManager.getInstance().checkAgreementNeeded(activity, type, new AgreementCallback() {
            @Override
            public void onResult(NeedShowAgreementEntity result) {
                // The loading indicator is hidden as soon as the answer arrives; a null result
                // then does nothing further.
                hideLoading();
                if (result != null) {
                    if (result.isNeedSign()) {
                        showSignDialog(result);
                    } else {

                        // With no signature needed, the listener gets onPaymentOriginal or
                        // onAgreementPassed depending on the payment flag.
                        if (result.isPaymentOriginal()) {
                            if (listener != null) listener.onPaymentOriginal();
                        } else {
                            if (listener != null) listener.onAgreementPassed();
                        }

                    }
                }
            }
        });
    }

    //3.请求税费
    public void requestTax( float price) {

        // Amounts of 0 or less are refused with a toast and no request is sent.
        if (price > 0) {
            showLoading();
            // The amount is sent as text from String.valueOf, so 12.5f is sent as "12.5" and 10f
            // as "10.0"; the original float goes on to the tax dialog.
            HttpRequestHelper.sendPlatformRequest(new RCalcTaxRequest(String.valueOf(price)), new ApiResponseHandler(activity, TaxResult.class) {
                @Override
                public void onFinished() {
                    super.onFinished();
                    hideLoading();
                }

                @Override
                public void onResultParsed(BaseResult baseResult) {
                    super.onResultParsed(baseResult);
                    TaxResult result = (TaxResult) baseResult;
                    if (result != null) {
                        if (result.isSuccess()) {
                            // With no tax data, no dialog is shown and the listener is not called.
                            if (result.getData() != null && presenter != null) {
                                presenter.showTaxDialog(result.getData(), price, new DialogCallback() {
                                    @Override
                                    public void onCancel(Object obj) {

                                    }

                                    @Override
                                    public void onConfirm(Object obj) {
                                        if (listener != null) listener.onTaxConfirmed();
                                    }
                                });

                            }
                        } else {
                            UiUtils.showLongToast(result.msg);
                        }
                    }
                }
            });
        } else {
            UiUtils.showLongToast("未选择提现数据");
        }
    }

    public void destroy() {
        if (presenter != null) {
            presenter.dismissAll();
        }
    }

    public void setListener(AbstractTaskCallback listener) {
        this.listener = listener;
    }

    public final void showLoading() {
        // For hosts that are not a BaseActivity, no indicator is shown and hideLoading is a no-op.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoading();
        }
    }

    public final void hideLoading() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).dismissLoading();
        }
    }

    public void performWithdraw(final int type, final String key) {
        if (presenter != null) {
            presenter.showRulesDialog(new DialogCallback() {
                @Override
                public void onCancel(Object obj) {
                }

                @Override
                public void onConfirm(Object obj) {
                    // After the rules are confirmed, the ID-auth screen opens with the original
                    // type and key.
                    openWithdraw(type, key);
                }
            });

        }

    }

    public final void showSignDialog(NeedShowAgreementEntity showAgreementEntity) {
        if (presenter != null) {
            presenter.showAgreementDialog(showAgreementEntity, "", new DialogCallback() {
                @Override
                public void onCancel(Object obj) {
                }

                @Override
                public void onConfirm(Object obj) {
                    // Confirming the agreement dialog reports the same outcome as not needing to
                    // sign.
                    if (listener != null) listener.onAgreementPassed();
                }
            });
        }
    }

    public void openWithdraw(int type, String method) {
        // The key is passed on as the method argument of openIdAuthAsync.
        JumpNavigator.getInstance().openIdAuthAsync(activity, type, method);
    }
}
