/*
 * Tax calculator screen: the user enters an amount, it is sent to the server, and the after-tax
 * amount, value-added tax, additional tax and personal tax are shown with two decimals. The amount
 * watcher restyles the field and shows the reset icon only when text is present. Amounts above
 * 5,000,000 trigger a toast, and the result labels are replaced with placeholders. If the server
 * answers code 10057, a CashCheckManager flow is opened with the key "key_tax_rule". A LabelEvent
 * carrying that key, received on the main thread, reruns the calculation with whatever amount is
 * then in the field.
 */
package com.lorvoza.flqk.activity.account;

import android.graphics.Typeface;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityTaxCalculatorBinding;
import com.lorvoza.flqk.entity.TaxEntity;
import com.lorvoza.flqk.http.request.account.RCalcTaxRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.account.TaxResult;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.UiUtils;

import app.callback.AbstractTaskCallback;
import callback.SimpleTextWatcher;
import app.event.LabelEvent;
import app.http.HttpRequestHelper;
import app.task.CashCheckManager;

import api.ApiResponseHandler;

import java.math.BigDecimal;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

import statusbar.StatusBarHelper;

/**
 * <p>
 * 税费计算界面
 * </p>
 */
public class TaxCalculatorActivity extends BaseActivity<ActivityTaxCalculatorBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_tax_calculator;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initListener() {
        binding.amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Trimmed, so spaces alone count as blank and hide the reset icon.
                String tipMoney = s.toString().trim();
                applyAmountFieldStyle(binding.amountInput, tipMoney);
                if(StringUtil.isNotBlank(tipMoney)){
                    BigDecimal tipMoneyBg;
                    // Text that is not a valid number, such as "." or "1.2", leaves the method
                    // after styling, without the limit check.
                    try {
                        tipMoneyBg = new BigDecimal(tipMoney);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    // Only a value strictly above the limit is rejected: "5000000" passes,
                    // "5000000.01" gives compareTo 1 and shows the toast.
                    if (tipMoneyBg.compareTo(new BigDecimal(5000000)) > 0) {
                        UiUtils.showLongToast(getResources().getString(R.string.idCard28));
                        // Only the result labels change; the oversized amount stays in the input
                        // and can still be submitted.
                        onResetResultLabels();
                    }
                }

            }
        });

        // 重置
        binding.helpImage.setOnClickListener(this::onResetClicked);

        binding.confirmButton.setOnClickListener(this::onCalculateClicked);
    }

    @Override
    public void initView() {
        binding.titleView.setTransStyle();
        binding.titleView.setColorAlpha(0, false);
        binding.titleView.setTitle(getResources().getString(R.string.idCard54));
        binding.titleView.setBackListener(this::onCloseClicked);
        initImmersionBar();
    }

    @Override
    public void initData2() {
    }

    private void onResetClicked(View v) {
        resetFields();
    }

    private void onCalculateClicked(View v) {
        calculateTax();
    }

    private void onCloseClicked(View v) {
        finish();
    }

    public final void calculateTax() {
        String amount = binding.amountInput.getText().toString().trim();
        // A blank amount silently sends nothing.
        if (!StringUtil.isNotBlank(amount)) {
            return;
        }
        showLoading();
        // TaxResult.class makes the handler parse into TaxResult, which is why the cast below is
        // expected to hold.
        HttpRequestHelper.sendRequest(new RCalcTaxRequest(amount), new ApiResponseHandler(activity, TaxResult.class) {
            @Override
            public void onFinished() {
                super.onFinished();
                dismissLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                TaxResult resp = (TaxResult) result;
                if (resp != null) {
                    if (resp.isSuccess()) {
                        TaxEntity taxEntity = resp.getData();
                        if (taxEntity != null) {
                            // resultText and netValue both show the after-tax amount, while
                            // taxValue shows the entered string unchanged.
                            binding.resultText.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxEntity.getAfterTaxAmount()));
                            binding.taxValue.setText(amount);
                            binding.netValue.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxEntity.getAfterTaxAmount()));
                            binding.totalValue.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxEntity.getUserValueAddedTax()));
                            binding.deductionValue.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxEntity.getUserAdditionalTax()));
                            binding.rateValue.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxEntity.getPersonalTax()));
                        }
                    } else {
                        UiUtils.showLongToast(resp.msg);
                        // Code 10057 is the only failure that opens the rule flow; every failure
                        // still shows the server message first.
                        if(result.code == 10057){
                            // The key is stored before the dialog starts so the same string can be
                            // matched later in getIdCardSuccessEvent.
                            pendingRuleKey = "key_tax_rule";
                            openTaxRuleDialog();
                            taxRuleDialog.performWithdraw(-1, pendingRuleKey);
                        }
                    }
                }
            }
        });
    }

    /**
     * Created on first need in openTaxRuleDialog, reused afterwards, and destroyed with the
     * activity.
     */
    public CashCheckManager taxRuleDialog;
    public String pendingRuleKey;

    public final void initImmersionBar() {
        StatusBarHelper.with(activity)
                .transparent()
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stays null if code 10057 never arrived, so there is nothing to destroy.
        if (taxRuleDialog != null) {
            taxRuleDialog.destroy();
        }
    }


    /**
     * Clearing the input fires the amount watcher, which restores the normal style and hides the
     * reset icon; results go back to "0".
     */
    public final void resetFields() {

        binding.amountInput.setText("");
        binding.resultText.setText("0");
        binding.taxValue.setText("0");
        binding.netValue.setText("0");
        binding.totalValue.setText("0");
        binding.deductionValue.setText("0");
        binding.rateValue.setText("0");
    }

    public final void applyAmountFieldStyle(EditText field, String value) {
        if (StringUtil.isNotBlank(value)) {
            field.setTypeface(null, Typeface.BOLD);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            binding.helpImage.setVisibility(View.VISIBLE);
        } else {
            field.setTypeface(null, Typeface.NORMAL);
            field.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.helpImage.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the result6 placeholder rather than the "0" that resetFields writes.
     */
    public final void onResetResultLabels() {
        binding.resultText.setText(getResources().getString(R.string.result6));
        binding.taxValue.setText(getResources().getString(R.string.result6));
        binding.netValue.setText(getResources().getString(R.string.result6));
        binding.totalValue.setText(getResources().getString(R.string.result6));
        binding.deductionValue.setText(getResources().getString(R.string.result6));
        binding.rateValue.setText(getResources().getString(R.string.result6));
    }

    /**
     * A fresh listener is attached on every call, replacing the previous one; its callbacks add
     * nothing beyond the base onSuccess.
     */
    public final void openTaxRuleDialog() {
        if (taxRuleDialog == null) {
            taxRuleDialog = new CashCheckManager(activity);
        }
        taxRuleDialog.setListener(new AbstractTaskCallback() {
            @Override
            public void onSuccess() {
                super.onSuccess();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError() {
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(LabelEvent entity) {
        // The null check and the exact key match keep events sent for other purposes from
        // triggering a recalculation; calculateTax rereads the field and does nothing if it is
        // blank.
        if (null != entity && "key_tax_rule".equals(entity.getText())) {
            calculateTax();
        }
    }
}
