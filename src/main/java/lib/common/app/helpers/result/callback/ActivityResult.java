package lib.common.app.helpers.result.callback;

import android.content.Intent;

/**
 * One result handed back to an activity: its request code, result code and data.
 */
public class ActivityResult {
    private final int requestCode;
    private final int resultCode;
    private final Intent intent;

    public ActivityResult(int requestCode, int resultCode, Intent intent) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }

    public int requestCode() {
        return requestCode;
    }

    public int resultCode() {
        return resultCode;
    }

    public Intent intent() {
        return intent;
    }
}
