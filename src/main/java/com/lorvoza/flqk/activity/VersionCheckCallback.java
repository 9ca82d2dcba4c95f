/*
 * Handles the version-list response for SettingsActivity by comparing the first entry's code with
 * the installed version code: a higher code opens the update dialog, and an equal or lower one
 * shows the up-to-date toast.
 */
package com.lorvoza.flqk.activity;

import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.util.List;

import app.net.observer.ResultObserver;

public class VersionCheckCallback extends ResultObserver<List<VersionEntity>> {

    public final SettingsActivity settingsActivity;

    public VersionCheckCallback(SettingsActivity settingsActivity, CompositeDisposable disposable) {
        super(disposable);
        this.settingsActivity = settingsActivity;
    }

    @Override
    public void onSuccess(List<VersionEntity> result, String message) {
        // A null or empty list, or a null first entry, shows nothing. E.g. a remote code of 12
        // against an installed 11 opens the update dialog.
        if (result != null && result.size() > 0 && result.get(0) != null) {
            if (result.get(0).getCode() > ScreenUtils.getVersionCode(settingsActivity.activity)) {
                settingsActivity.showUpdateDialog(result.get(0));
            } else {
                UiUtils.showToast("当前已经是最新版本");
            }
        }
    }


    @Override
    public void onFailure(String error, int code) {
        UiUtils.showToast("当前已经是最新版本");
    }

    @Override
    public void onFinish() {

    }

}
