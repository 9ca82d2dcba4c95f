/*
 * Settings screen that shows the app version, the cache size, the push-switch state and the
 * account binding, and routes taps to a version check, the agreements, cache clearing, account
 * pages, exit and a licenses page. initView reads local state and starts both the cache-size
 * calculation and the license-config fetch. initData2 shows the loading indicator and requests the
 * user profile, whose onFinish hides it again. Cache clearing runs storage clearing and file
 * deletion in parallel, and the file thread posts message 0 to the WeakHandler, which hides the
 * loading indicator and recomputes the size. Each dialog field is reset to null on dismiss, so the
 * next call builds a fresh dialog.
 */
package com.lorvoza.flqk.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivitySettingBinding;
import com.lorvoza.flqk.dialog.AuthDialog;
import com.lorvoza.flqk.dialog.BindPhoneDialog;
import com.lorvoza.flqk.dialog.LogoutDialog;
import com.lorvoza.flqk.dialog.NewVersionDialog;
import com.lorvoza.flqk.qualification.LicensesInfoEntity;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;
import com.belnelin.common_dear.utils.ActivityStack;
import com.belnelin.common_dear.utils.DeviceInfoUtils;
import com.belnelin.common_dear.utils.FileUtils;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.SpUtils;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import api.AppService;
import api.UserService;

import app.callback.StringListListener;
import app.event.EventPoster;
import app.net.observer.ResultObserver;
import app.task.JumpNavigator;
import app.task.TaskManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import statusbar.StatusBarHelper;

import callback.DialogCallback;

import sdk.SdkManager;

public class SettingsActivity extends BaseActivity<ActivitySettingBinding> implements WeakHandler.MessageListener {

    /**
     * Created in initView; the cache-clearing thread uses it to get back to the main thread
     * through handleMsg, so it must exist before any clearing starts.
     */
    public WeakHandler messageHandler;

    public AuthDialog authDialog;

    public BindPhoneDialog bindPhoneDialog;

    public LogoutDialog confirmDialog;

    public NewVersionDialog updateDialog;

    /**
     * Parsed from the "licensesInfoConfig" entry in getData; it stays null until that callback
     * arrives, so onLicenseClick does nothing before then or when the config was blank.
     */
    public LicensesInfoEntity licensesInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initParams() {

    }

    @Override
    public void initStatusBar() {
        StatusBarHelper.with(this).reset().statusBarColor(com.kwad.sdk.R.color.white).statusBarDarkFont(true, 0.5f).fitsSystemWindows(true).navigationBarColor(com.kwad.sdk.R.color.black).init();
    }

    @Override
    public void initView() {
        messageHandler = new WeakHandler(this);
        // Prefixes the version name, e.g. "1.2.0" is shown as "V 1.2.0".
        binding.statusText.setText(String.format("V %s", ScreenUtils.getVersionName(activity)));
        binding.titleView.setTitle("设置");
        binding.titleView.setBackListener(view -> onBackClick(view));
        // The switch mirrors a stored boolean that defaults to false; the listener in initListener
        // writes the same key, so both places must use the same key string.
        boolean checkStatus = SpUtils.getInstance().getBoolean("com.belnelin.ttqwsp_task_time_open", false);
        binding.pushSwitch.setChecked(checkStatus);
        refreshCacheSize();
        getData();
    }


    @Override
    public void initListener() {
        // Each row is bound to a handler by method reference, and the pairing is exactly as
        // written here, e.g. the view bound as serviceItem starts a version check and logoutItem
        // opens the licenses page.
        binding.serviceItem.setOnClickListener(this::checkVersion);
        binding.helpItem.setOnClickListener(this::openServiceAgreement);
        binding.updateItem.setOnClickListener(this::openPrivacyAgreement);
        binding.cacheItem.setOnClickListener(this::onClearCacheClick);
        binding.feedbackItem.setOnClickListener(this::openAccountInfo);
        binding.noticeText.setOnClickListener(this::onExitClick);
        binding.aboutItem.setOnClickListener(this::onAuthClick);
        binding.privacyItem.setOnClickListener(this::onBindClick);
        binding.logoutItem.setOnClickListener(this::onLicenseClick);
        // Each toggle is persisted immediately under the key that initView reads.
        binding.pushSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_task_time_open",isChecked));
    }


    private void onLicenseClick(View view) {
        // Opens the help page only when the config holds a non-empty list; the list is passed as a
        // JSON string together with an empty second argument.
        if(licensesInfo != null && licensesInfo.list != null && !licensesInfo.list.isEmpty()){
            JumpNavigator.getInstance().openHelpByKeyAsync(activity,new Gson().toJson(licensesInfo.list),"");
        }
    }

    private void onAuthClick(View view) {
        // The dialog is offered only while the label reads "立即认证"; confirming the auth dialog
        // changes the label to "已认证", so later clicks do nothing.
        if ("立即认证".equals(binding.versionText.getText().toString().trim())) {
            showAuthDialog();
        }
    }

    private void onClearCacheClick(View view) {
        clearAllData();
    }

    private void onExitClick(View view) {
        showConfirmDialog("退出");
    }

    private void openAccountInfo(View view) {
        JumpNavigator.getInstance().openLogOffOrLogin(activity);
    }

    private void openPrivacyAgreement(View view) {
        JumpNavigator.getInstance().openWebViewPage(activity, DeviceInfoUtils.getPrivacyPolicyUrl(activity), true, "隐私协议");
    }

    private void openServiceAgreement(View view) {
        JumpNavigator.getInstance().openWebViewPage(activity, DeviceInfoUtils.getUserProtocolUrl(activity), true, "服务条例");
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    private void checkVersion(View view) {
        // The callback receives this activity's disposables, so the request is held in the same
        // container as the screen's other requests.
        VersionCheckCallback versionCheckCallback = new VersionCheckCallback(this, disposables);
        UserService.getInstance().getVersionList(versionCheckCallback);
    }

    @Override
    public void initData2() {
        // Loading stays visible until fetchUserInfo's onFinish calls dismissLoading.
        showLoading();
        fetchUserInfo();
    }

    @Override
    public void afterInit() {
    }

    @Override
    public void handleMsg(Message msg) {
        // Only what 0 is handled; clearCacheFiles sends it after deletion, and any other value is
        // ignored.
        switch (msg.what) {
            case 0:
                //缓存清理完成，刷新缓存大小
                dismissLoading();
                refreshCacheSize();
                break;
        }
    }

    public final void refreshCacheSize() {
        //计算缓存大小
        new Thread(this::calculateCacheSize).start();
    }

    /**
     * Starts two independent background jobs: SDK storage clearing through a Completable on the io
     * scheduler, and cache-folder deletion on a plain thread. Only the folder job drives the UI,
     * because its handler message hides the loading indicator and refreshes the size, while the
     * Completable's outcome is only logged.
     */
    public final void clearAllData() {
        showLoading();
        Completable.fromAction(SettingsActivity::clearLocalData)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtils.error("删除成功", "删除成功");
                    }

                    @Override
                    public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                        LogUtils.error("删除失败", "删除失败");
                    }
                });
        //清除缓存
        new Thread(() -> clearCacheFiles()).start();
    }

    /**
     * Static so it can be passed as a method reference to Completable.fromAction; anything it
     * throws reaches onError.
     */
    public static void clearLocalData() throws Throwable {
        SdkManager.getInstance().getStorage().clear();
    }

    private void clearCacheFiles() {
        FileUtils.deleteFolder(FileUtils.getCachePath(activity), false);
        // Removing any pending message 0 before sending keeps a single refresh queued when
        // clearing is triggered repeatedly.
        messageHandler.removeMessages(0);
        messageHandler.sendEmptyMessage(0);
    }

    private void calculateCacheSize() {
        // The size is computed and formatted on the worker thread, and only setText runs on the UI
        // thread, because views must be touched on the main thread.
        String cacheSize = FileUtils.formatSize(FileUtils.getFolderSize(new File(FileUtils.getCachePath(activity))));
        runOnUiThread(() -> setCacheSizeText(cacheSize));
    }

    private void setCacheSizeText(String cacheSize) {
        binding.cacheText.setText(cacheSize);
    }

    public final void fetchUserInfo() {

        UserService.getInstance().getUserInfo(new ResultObserver<UserEntity>(disposables) {
            @Override
            public void onSuccess(UserEntity entity, String message) {
                // A non-blank phone longer than six characters is masked to its first and last
                // three characters, e.g. "13812345678" becomes "138****678", and the masked value
                // is written back into entity.phone. A non-blank phone of six characters or fewer
                // leaves the label unchanged. A null entity or a blank phone shows "立即绑定" in red,
                // which lets onBindClick open the bind dialog.
                if(entity != null && StringUtils.isNotBlank(entity.phone)){
                    if(entity.phone.length()>6){
                        //隐藏手机号中间部分
                        entity.phone = entity.phone.substring(0,3)+"****"+entity.phone.substring(entity.phone.length()-3);
                        binding.accountText.setText(entity.phone);
                        binding.arrowIcon.setVisibility(View.GONE);
                        binding.accountText.setTextColor(getResources().getColor(R.color.text_color_999999));
                    }
                }else{
                    binding.accountText.setText("立即绑定");
                    binding.accountText.setTextColor(getResources().getColor(R.color.text_color_FF213E));

                }
            }

            @Override
            public void onFailure(String error, int code) {
                binding.accountText.setText("立即绑定");
                binding.accountText.setTextColor(getResources().getColor(R.color.text_color_FF213E));
            }


            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Reuses the existing dialog or builds a new one, and shows it only if the activity is not
     * finishing and the dialog is not already showing. The dismiss listener is set again on every
     * call and clears the field, so a dismissed instance is never shown again.
     */
    public void showAuthDialog() {
        if (authDialog == null) {
            authDialog = new AuthDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object val) {

                }

                @Override
                public void onConfirm(Object val) {
                    binding.versionText.setText("已认证");
                    binding.accountIcon.setVisibility(View.GONE);
                    binding.versionText.setTextColor(getResources().getColor(R.color.text_color_999999));
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!authDialog.isShowing()) {
                authDialog.show();
            }
        }
        authDialog.setOnDismissListener(this::onAuthDismiss);
    }

    private void onAuthDismiss(DialogInterface dialog) {
        authDialog = null;
    }

    private void onBindClick(View view) {
        // Opens binding only while the label reads "立即绑定", which fetchUserInfo sets for a missing
        // phone or a failed request.
        if ("立即绑定".equals(binding.accountText.getText().toString().trim())) {
            showBindPhoneDialog();
        }
    }

    public final void showBindPhoneDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(activity, new DialogCallback() {
                @Override
                public void onCancel(Object val) {

                }

                @Override
                public void onConfirm(Object val) {
                    // The confirmed value is cast to String, so the dialog must confirm with the
                    // phone string. A value of six characters or fewer changes nothing. Otherwise
                    // the label shows the masked number, while the cached user entity gets the
                    // unmasked value and is saved as JSON under "sp_user_info".
                    String phone = (String) val;
                    if (phone.length() > 6) {
                        phone = phone.substring(0, 3) + "****" + phone.substring(phone.length() - 3);
                        binding.accountText.setText(phone);
                        binding.arrowIcon.setVisibility(View.GONE);
                        binding.accountText.setTextColor(getResources().getColor(R.color.text_color_999999));
                        UserEntity entity = BaseApplication.getInstance().getUserInfo();
                        if (entity != null) {
                            entity.phone = (String) val;
                            SpUtils.getInstance().putString2("sp_user_info", new Gson().toJson(entity));
                        }
                    }
                }
            });

        }
        if (!activity.isFinishing()) {
            if (!bindPhoneDialog.isShowing()) {
                bindPhoneDialog.show();
            }
        }
        bindPhoneDialog.setOnDismissListener(this::onBindPhoneDismiss);
    }

    private void onBindPhoneDismiss(DialogInterface dialog) {
        bindPhoneDialog = null;
    }

    /**
     * The callback captures the title when the dialog is created. "注销" runs logout. "退出" clears
     * the stored user data, posts the logout events, sets the logout flag, opens login and calls
     * finishAllExceptTabs. Any other title does nothing on confirm.
     */
    public void showConfirmDialog(String title) {
        if (confirmDialog == null) {
            confirmDialog = new LogoutDialog(activity, title, new DialogCallback() {
                @Override
                public void onCancel(Object val) {

                }

                @Override
                public void onConfirm(Object val) {
                    if ("注销".equals(title)) {
                        logout();
                    } else if ("退出".equals(title)) {
                        SpUtils.getInstance().putString2("sp_user_info", null);
                        SpUtils.getInstance().putString2("sp_user_center_info", null);
                        EventPoster.getInstance().postRangeFlag(0, 0, false);
                        EventPoster.getInstance().postToken("退出登录");
                        SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_logout_login",true);
                        JumpNavigator.getInstance().openLogin(activity);
                        ActivityStack.getInstance().finishAllExceptTabs();
                    }
                }
            });
        }
        if (!activity.isFinishing()) {
            if (!confirmDialog.isShowing()) {
                confirmDialog.show();
            }
        }
        confirmDialog.setOnDismissListener(this::onConfirmDismiss);
    }

    private void onConfirmDismiss(DialogInterface dialog) {
        confirmDialog = null;
    }


    /**
     * Only on success does this clear the same stored user keys and post the same events as the
     * exit path, and unlike that path it does not open the login page. On failure it shows the
     * server's error text.
     */
    public void logout() {
        AppService.getInstance().cancelAccount(new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity baseEntity, String message) {
                UiUtils.showToast(message);
                SpUtils.getInstance().putString2("sp_user_info", null);
                SpUtils.getInstance().putString2("sp_user_center_info", null);
                EventPoster.getInstance().postRangeFlag(0, 0, false);
                EventPoster.getInstance().postToken("注销账号");
                SpUtils.getInstance().putBoolean2("com.belnelin.ttqwsp_logout_login",true);
                ActivityStack.getInstance().finishAllExceptTabs();
            }

            @Override
            public void onFailure(String error, int code) {
                UiUtils.showToast(error);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * The entity is used only when the dialog is first built; while a dialog exists, a later call
     * shows it with its original entity.
     */
    public final void showUpdateDialog(VersionEntity entity) {
        if (updateDialog == null) {
            updateDialog = new NewVersionDialog(activity, entity, null);
        }
        if (!activity.isFinishing()) {
            if (!updateDialog.isShowing()) {
                updateDialog.show();
            }
        }
        updateDialog.setOnDismissListener(this::onUpdateDismiss);
    }

    private void onUpdateDismiss(DialogInterface dialog) {
        updateDialog = null;
    }

    /**
     * Requests a single config key. The licenses row is visible only when the first result parses
     * to an entity whose open flag is true, and it is hidden for a null, empty or blank result or
     * a false flag. licensesInfo keeps the parsed value for onLicenseClick.
     */
    public final void getData() {
        TaskManager.getInstance().fetchConfigList(activity,new String[]{"licensesInfoConfig"}, new StringListListener() {
            @Override
            public void onResult(List<String> result) {
                if(result != null && !result.isEmpty() && StringUtils.isNotBlank(result.get(0))){
                    licensesInfo = new Gson().fromJson(result.get(0),LicensesInfoEntity.class);
                    if(licensesInfo != null && licensesInfo.open){
                        binding.logoutItem.setVisibility(View.VISIBLE);
                    }else{
                        binding.logoutItem.setVisibility(View.GONE);
                    }
                }else{
                    binding.logoutItem.setVisibility(View.GONE);
                }
            }
        });
    }
}
