/*
 * Bottom-anchored, full-width dialog that shows a cash amount with its tax breakdown, plus an
 * agreement line with two tappable links. The caller sets amount and taxInfo before showing it,
 * because show() writes them into the views right after the base show. loadData builds the link
 * text and starts an asynchronous config lookup that may replace policyUrl. The first link reads
 * policyUrl when tapped, so it uses whichever value is current at that moment. Confirm notifies
 * the listener with null and then dismisses.
 */
package app.dialog;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogCashTipBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.lorvoza.flqk.entity.TaxEntity;
import com.belnelin.common_dear.utils.DecimalUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.SpannableTextHelper;
import app.task.JumpNavigator;
import app.task.TaskManager;

import kotlin.Unit;

public class CashTipDialog extends BaseDialog<DialogCashTipBinding> {

    /**
     * May stay null, in which case only the amount row is filled and the tax rows keep their
     * layout defaults.
     */
    public TaxEntity taxInfo;
    /**
     * Zero, negative or NaN values are shown as 0 at scale 2, since the check in showTaxDetails is
     * a plain "> 0".
     */
    public float amount;
    /**
     * Used until the config lookup in loadPolicyUrl returns a non-blank value; a failed or empty
     * lookup leaves it unchanged.
     */
    public String policyUrl = "https://fgk.chinatax.gov.cn/zcfgk/c100015/c5241475/content.html";

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setTaxInfo(TaxEntity taxInfo) {
        this.taxInfo = taxInfo;
    }

    public CashTipDialog(Activity context) {
        super(context, Gravity.BOTTOM, null);

    }

    @Override
    public void createBinding() {
        binding = DialogCashTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        binding.tvConfirm.setOnClickListener(this::onCloseClick);
    }

    @Override
    public void loadData() {
        String yhsm = context.getResources().getString(R.string.yhsm);
        String swgz = context.getResources().getString(R.string.swgz);
        String content = context.getResources().getString(R.string.text_tax_agreement);
        // Without a link movement method, the clickable spans in the text would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The yhsm span inside content opens the policy page, and the appended swgz span opens the
        // rules page; both use the theme text color.
        SpannableString ss = SpannableTextHelper.INSTANCE.buildLinkText(content, yhsm, this::onPolicyClick, ContextCompat.getColor(context, R.color.text_color_theme), true);
        ss = SpannableTextHelper.INSTANCE.appendLinkText(ss, swgz, this::onAgreementClick, ContextCompat.getColor(context, R.color.text_color_theme), true);
        binding.tvAgreement.setText(ss);
        loadPolicyUrl();
    }

    public final void loadPolicyUrl() {
        String key = "taxPolicyUrl";
        // Only the first entry of the result is used. Null, empty or blank results keep the
        // current URL.
        TaskManager.getInstance().fetchConfigList(context, new String[]{key}, result -> {
            if (result!= null && !result.isEmpty() && StringUtils.isNotBlank(result.get(0))) {
                policyUrl = result.get(0);
            }
        });
    }

    private void onCloseClick(View view) {
        if (listener != null) {
            listener.onResult(null);
        }
        dismiss();
    }

    @Override
    public void show() {
        super.show();
        showTaxDetails();
    }

    public final void showTaxDetails() {
        // A positive amount is formatted with two decimals, and anything else falls back to
        // formatting 0.
        binding.tvAmount.setText(amount > 0 ? DecimalUtils.sumFloatsToStringWithScale(2, amount) : DecimalUtils.sumFloatsToStringWithScale(2, 0));
        if (taxInfo != null) {
            binding.tvAfterTaxAmount.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxInfo.getAfterTaxAmount()));
            // The hint rows are only shown when the matching tax is zero
            binding.tvNoValueAddedTax.setVisibility(taxInfo.getUserValueAddedTax() > 0 ? View.GONE : View.VISIBLE);
            binding.tvValueAddedTax.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxInfo.getUserValueAddedTax()));
            binding.tvNoAdditionalTax.setVisibility(taxInfo.getUserAdditionalTax() > 0 ? View.GONE : View.VISIBLE);
            binding.tvAdditionalTax.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxInfo.getUserAdditionalTax()));
            binding.tvPersonalTax.setText(DecimalUtils.sumFloatsToStringWithScale(2, taxInfo.getPersonalTax()));
        }
    }

    /**
     * Returning null satisfies the Kotlin Unit-returning function type that the span helper
     * expects.
     */
    private Unit onPolicyClick(View view) {
        // The cast holds because the constructor only accepts an Activity.
        JumpNavigator.getInstance().openWebViewPage((Activity) context, policyUrl, true, "");
        return null;
    }

    private Unit onAgreementClick(View view) {
        JumpNavigator.getInstance().openTaxRulesAsync(context, "");
        return null;
    }
}
