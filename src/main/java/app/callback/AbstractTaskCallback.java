package app.callback;

/**
 * Told how a withdraw check ends. CashCheckManager calls onAgreementPassed (tax to work out next),
 * onPaymentOriginal (no tax: confirm the withdraw) and onTaxConfirmed (ready to withdraw); each
 * defaults to the name the cash page overrides (onRequireTax, onConfirmWithdraw, onReadyToWithdraw)
 * and from there to onSuccess, which the other screens override. Nothing is required.
 */
public abstract class AbstractTaskCallback {

    public void onSuccess() {
    }

    public void onStart() {
    }

    public void onError() {
    }

    public void onCancel() {
    }

    public void onFailure() {
    }

    public void onAgreementPassed() {
        onRequireTax();
    }

    public void onRequireTax() {
        onSuccess();
    }

    public void onPaymentOriginal() {
        onConfirmWithdraw();
    }

    public void onConfirmWithdraw() {
        onSuccess();
    }

    public void onTaxConfirmed() {
        onReadyToWithdraw();
    }

    public void onReadyToWithdraw() {
        onSuccess();
    }
}
