/*
 * Bottom-anchored, full-width dialog that asks the user to sign before a cash action. The caller
 * can set the button title and an agreement entity before showing it. Tapping the primary text
 * opens the agreement page, and tapping the button sends a sign request. The dialog reports
 * success to the listener and closes only when that request returns a successful result.
 */
package app.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogNoSignCashBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.lorvoza.flqk.entity.NeedShowAgreementEntity;
import com.lorvoza.flqk.http.request.account.ApiUserSignRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;
import app.task.JumpNavigator;

public class NoSignCashDialog extends BaseDialog<DialogNoSignCashBinding> {

    /**
     * A null or blank title makes the button fall back to the text_sign_contract string.
     */
    public String title;
    /**
     * While this is null, tapping the primary text does nothing.
     */
    public NeedShowAgreementEntity agreement;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAgreement(NeedShowAgreementEntity agreement) {
        this.agreement = agreement;
    }

    public NoSignCashDialog(Activity context) {
        super(context, Gravity.BOTTOM, null);
    }

    @Override
    public void createBinding() {
        binding = DialogNoSignCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void initViews() {
        binding.primaryText.setOnClickListener(this::onAgreementClick);
        binding.button.setOnClickListener(this::onSignClick);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void show() {
        super.show();
        // The button text is set at show time, so a title set after show only appears on the next
        // show.
        bindButtonText();
    }

    public final void bindButtonText() {
        if (StringUtils.isNotBlank(title)) {
            binding.button.setText(title);
        } else {
            binding.button.setText(context.getResources().getString(R.string.text_sign_contract));
        }
    }

    private void onAgreementClick(View view) {
        if (agreement != null) {
            JumpNavigator.getInstance().openWebViewPage((Activity) context, agreement.getAgreementUrl(), true, agreement.getTitle());
        }
    }





    private void onSignClick(View view) {
        signContract();
    }

    public void signContract() {
        // The response is parsed as BaseResponse... BaseResult, and the outcome is handled inside
        // the anonymous handler on the dialog's context.
        HttpRequestHelper.sendPlatformRequest(new ApiUserSignRequest(), new ApiResponseHandler(context, BaseResult.class) {
            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                // A null result does nothing: no toast appears and the dialog stays open.
                if (result != null) {
                    if (result.isSuccess()) {
                        // The callback is skipped when no listener is set; the dialog closes either way.
                        if (NoSignCashDialog.this.listener != null) {
                            NoSignCashDialog.this.listener.onResult(null);
                        }
                        NoSignCashDialog.this.dismiss();
                    } else {
                        // On failure, the server message is shown and the dialog stays open, so
                        // the user can tap again.
                        UiUtils.showLongToast(result.msg);
                    }
                }
            }
        });
    }
}
