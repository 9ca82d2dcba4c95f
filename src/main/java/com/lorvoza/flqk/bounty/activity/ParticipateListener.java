/*
 * Banner result callback: success sets needRefresh so the page reloads once on its next onResume;
 * failures are ignored.
 */
package com.lorvoza.flqk.bounty.activity;

import callback.ResultCallback;

public class ParticipateListener implements ResultCallback {

    private final GameBountyActivity activity;

    public ParticipateListener(GameBountyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.needRefresh = true;
    }

    @Override
    public void onFailure(String erroString, int errorCode) {

    }
}
