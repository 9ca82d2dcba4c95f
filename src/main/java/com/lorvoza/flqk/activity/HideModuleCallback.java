/*
 * Runs when the hide-module request finishes during splash. On success it stores whether the tab
 * game entry should show. On finish it opens either the tabs page or login, and it always closes
 * the splash screen. A failure stores nothing, so any previously saved flag keeps its value.
 */
package com.lorvoza.flqk.activity;

import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.utils.SpUtils;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.net.observer.ResultObserver;

import app.task.JumpNavigator;

public class HideModuleCallback extends ResultObserver<ConfigHideModuleEntity> {
    private final SplashActivity splashActivity;

    public HideModuleCallback(SplashActivity splashActivity, CompositeDisposable disposables) {
        super(disposables);
        this.splashActivity = splashActivity;
    }

    @Override
    public void onSuccess(ConfigHideModuleEntity entity, String msg) {
        // The entry shows only when the entity exists and its hide value is exactly 0. A null
        // entity or any other value, such as 1, stores false.
        boolean show = entity != null && entity.getHideTabAd() == 0;
        SpUtils.getInstance().putBoolean("com.belnelin.ttqwsp_tab_game_iashow", show);
    }

    @Override
    public void onFailure(String msg, int code) {

    }

    @Override
    public void onFinish() {
        // The sp_is_fenronia flag sends the user to login instead of the tabs page.
        if (!SpUtils.getInstance().getBoolean("sp_is_fenronia", false)) {
            JumpNavigator.getInstance().openTabsPage(splashActivity.activity, false, false);
            // Both branches finish the splash, so pressing back from the next page does not return
            // to it.
            splashActivity.finish();
        } else {
            JumpNavigator.getInstance().openLogin(splashActivity.activity);
            splashActivity.finish();
        }
    }
}
