package app.callback;

import callback.DialogCallback;

/**
 * Start, confirm, cancel, finish and the watch-video actions all default to doing nothing here.
 */
public abstract class EmptyObjectCallback implements DialogCallback {

    public void onStart() {};

    @Override
    public void onConfirm(Object object) {

    }

    @Override
    public void onCancel(Object object) {

    }

    public void onFinish() {

    }

    /**
     * The watch-video dialog's two actions: watch the video, or take the reward once it is earned.
     */
    public void onWatchVideo() {
    }

    public void onReceiveReward() {
    }
}
