package app.task;

import android.app.Activity;

import app.callback.AbstractActionCallback;

/**
 * The download and install manager of a CPA task (CpaDownTaskManager) under the name the Url form
 * of the CPA detail page uses.
 */
public class CpaUrlHelper extends CpaDownTaskManager {

    public CpaUrlHelper(Activity context, AbstractActionCallback callback) {
        super(context, callback);
    }
}
