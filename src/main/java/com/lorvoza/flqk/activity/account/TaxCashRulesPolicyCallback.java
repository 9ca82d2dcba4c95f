/*
 * Receives the taxPolicyUrl config result for TaxCashRulesActivity and opens a help page with the
 * first non-blank entry, falling back to the activity's defaultUrl.
 */
package com.lorvoza.flqk.activity.account;

import app.callback.StringListListener;
import app.task.JumpNavigator;

import com.belnelin.common_dear.utils.StringUtils;

import java.util.List;

public class TaxCashRulesPolicyCallback implements StringListListener {
    public final TaxCashRulesActivity outer;

    public TaxCashRulesPolicyCallback(TaxCashRulesActivity outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(List<String> list) {
        if (list != null && !list.isEmpty()) {
            String url = list.get(0);
            if (StringUtils.isNotBlank(url)) {
                outer.defaultUrl = url;
            }
        }
        // Runs on every result, so a null or empty list still opens the previous or built-in
        // defaultUrl.
        JumpNavigator.getInstance().openHelpPageWithReturn(outer.activity, outer.defaultUrl, true);
    }
}
