/*
 * Drives a settings screen: it fills in account state from two chained network requests, shows and
 * clears the on-disk cache and stored download tasks, and handles sign-out, account cancellation,
 * certification, phone binding and version checks through dialogs. initView creates the message
 * handler and starts a background cache-size scan. initData shows the loading indicator;
 * loadUserInfo starts loadIdCardStatus from its onFinish, and that request's onFinish hides the
 * indicator. Cache clearing deletes files on a plain thread and posts message 0, which handleMsg
 * turns into a fresh size scan. Each dialog field is built lazily and reset to null when its
 * dialog is dismissed, so the next open builds a new instance.
 */
package com.landario.module_project.setting;

import android.content.DialogInterface;
import android.os.Message;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.landario.common_conmon.BindPhoneDialog;
import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.common_router.GotoManager;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.db.AppDataBaseManager;
import com.landario.module_project.R;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseActivity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.UserEntity;
import com.belnelin.common_dear.bean.VersionEntity;

import e.l.a.ImmersionBar;
import e.q.m.f.ActivitySettingBinding;
import e.q.m.g.AuthDialog;
import e.q.m.g.ConfirmDialog;
import e.q.m.j.UserApi;
import e.q.m.r.a.VersionDialog;
import e.x.a.f.ChoiceCallback;
import e.x.a.j.AdManager;
import e.x.a.m.AnswerDetailContract;
import e.x.a.m.ConfigManager;
import e.x.a.m.FileUtil;
import e.x.a.m.GameManager;
import e.x.a.m.LogUtil;
import e.x.a.m.SpHelper;
import e.x.a.m.StringUtil;
import e.x.a.m.ToastUtil;
import e.x.a.m.ViewUtil;

import f.a.h0.a.b.AndroidSchedulers;
import f.a.h0.b.Completable;
import f.a.h0.b.CompletableObserver;
import f.a.h0.c.Disposable;

import java.io.File;
import java.util.List;

@Route(path = "/setting/activity")
public class SettingsActivity extends BaseActivity<ActivitySettingBinding> implements AnswerDetailContract.HandlerCallback  {

    /**
     * The dialog fields stay null until first shown and go back to null on dismiss; the show
     * methods test for null to decide whether to build a new dialog.
     */
    public AuthDialog authDialog;
    public BindPhoneDialog bindPhoneDialog;
    public ConfirmDialog confirmDialog;
    /**
     * Receives the message 0 posted after cache files are deleted; it is created in initView, so
     * clearCacheFiles must not run before that.
     */
    public AnswerDetailContract handler;

    public VersionDialog versionDialog;

    private void onLogoutClick(View v) {
        showConfirmDialog("注销");
    }

    private void onExitClick(View v) {
        showConfirmDialog("退出");
    }

    private void onCertifyClick(View v) {
        // Opens the dialog only while the view still shows the 立即认证 prompt that loadIdCardStatus
        // sets; once it reads 已认证 the tap does nothing.
        if ("立即认证".equals(binding.k.getText().toString().trim())) {
            showAuthDialog();
        }
    }

    private void onBindPhoneClick(View v) {
        // Same rule for the phone: the dialog opens only while the 立即绑定 prompt is shown, not once
        // a number is displayed.
        if ("立即绑定".equals(binding.l.getText().toString().trim())) {
            showBindPhoneDialog();
        }
    }

    private void showCacheSize(String cacheSize) {

        binding.j.setText(cacheSize);
    }

    private void onAuthDialogDismiss(DialogInterface dialog) {
        authDialog = null;
    }

    private void onBindDialogDismiss(DialogInterface dialog) {
        bindPhoneDialog = null;
    }

    private void onConfirmDialogDismiss(DialogInterface dialog) {
        confirmDialog = null;
    }

    private void onVersionDialogDismiss(DialogInterface dialog) {
        versionDialog = null;
    }

    private void clearCacheFiles() {
        //清除缓存
        FileUtil.deleteFile(FileUtil.getCachePath(activity), false);
        // Dropping any pending message 0 first means several clears in a row end in one refresh
        // rather than a queue of them.
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    private void loadCacheSize() {
        // Runs on a worker thread started by startLoadCacheSize because walking the cache folder
        // can be slow; only the formatted text is handed to the UI thread, where views may be
        // touched.
        String cacheSize = FileUtil.formatFileSize(FileUtil.getFolderSize(new File(FileUtil.getCachePath(activity))));
        runOnUiThread(() -> {
            showCacheSize(cacheSize);
        });

    }

    private void checkVersion(View v) {
        CommonRequestUtil.getInstance().getVersion(new BaseObserver<List<VersionEntity>>(context) {
            @Override
            public void onSuccess(List<VersionEntity> bean, String msg) {
                // An empty list or a null first entry shows nothing; only the first entry is
                // compared with the installed version code, e.g. server code 12 against installed
                // 11 opens the update dialog, while 11 against 11 shows the up-to-date toast.
                if (bean != null && bean.size() > 0 && bean.get(0) != null) {
                    if (bean.get(0).getCode() > ViewUtil.getVersionCode(activity)) {
                        showVersionDialog(bean.get(0));
                    } else {
                        ToastUtil.show("当前已经是最新版本");
                    }
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                // A failed request shows the same up-to-date message as a check that finds no
                // newer code.
                ToastUtil.show("当前已经是最新版本");
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void onClearDbClick(View v) {
        clearDownloadTasks();
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarColor(R.color.white);
        mImmersionBar.statusBarDarkFont(true,0.5f);
        mImmersionBar.fitsSystemWindows(true);
        mImmersionBar.navigationBarColor(R.color.black);
        mImmersionBar.init();
    }

    @Override
    public void initData() {
        // The indicator stays visible across both the user-info and the certification requests; it
        // is hidden in loadIdCardStatus's onFinish.
        showLoading();
        loadUserInfo();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        // Must be set before startLoadCacheSize and any clear action, since clearCacheFiles posts
        // to this handler.
        handler = new AnswerDetailContract(this);
        binding.n.setText(String.format("V %s", ViewUtil.getVersionName(activity)));
        startLoadCacheSize();
    }

    public void showAuthDialog() {
        if (authDialog == null) {
            authDialog = new AuthDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object object) {
                    binding.k.setText("已认证");
                    binding.a.setVisibility(View.GONE);
                    binding.k.setTextColor(getResources().getColor(R.color.commen_999999));
                }

                @Override
                public void callNo(Object object) {

                }
            });
        }

        // Skips showing while the activity is finishing, and avoids a second show of an already
        // visible dialog when the item is tapped twice.
        if (!activity.isFinishing() && !authDialog.isShowing()) {
            authDialog.show();
        }

        // The listener is set again on every call, after show; dismissal nulls the field so a
        // later tap rebuilds the dialog.
        authDialog.setOnDismissListener(dialog -> onAuthDialogDismiss(dialog));
    }

    public final void showBindPhoneDialog() {
        if (bindPhoneDialog == null) {
            bindPhoneDialog = new BindPhoneDialog(activity, new ChoiceCallback() {
                @Override
                public void callYes(Object object) {
                    // The callback object must be a String here; another type fails the cast, and
                    // a null fails at the length check.
                    String phone = (String) object;
                    // A number of 6 characters or fewer changes nothing. A longer one is shown as
                    // given, not masked as in loadUserInfo, and written into the cached user so
                    // the JSON stored under sp_user_info carries it.
                    if (phone.length() > 6) {
                        binding.l.setText(phone);
                        binding.b.setVisibility(View.GONE);
                        binding.l.setTextColor(getResources().getColor(R.color.commen_999999));
                        UserEntity userEntity = BaseApplication.f().g();
                        if (userEntity != null) {
                            userEntity.phone = phone;
                            SpHelper.getInstance().putString("sp_user_info", new Gson().toJson(userEntity));
                        }
                    }
                }

                @Override
                public void callNo(Object object) {

                }

            });
        }

        if (!activity.isFinishing() && !bindPhoneDialog.isShowing()) {
            bindPhoneDialog.show();
        }

        bindPhoneDialog.setOnDismissListener(dialog -> onBindDialogDismiss(dialog));
    }

    public void showConfirmDialog(String title) {
        if (confirmDialog == null) {
            // The title is captured when the dialog is built, so callYes picks its branch from
            // that first title; nulling the field on dismiss is what lets a later tap on the other
            // item build a dialog with the right title.
            confirmDialog = new ConfirmDialog(activity, title, new ChoiceCallback() {
                @Override
                public void callYes(Object object) {
                    if ("注销".equals(title)) {
                        logout();
                    }else if ("退出".equals(title)) {
                        SpHelper.getInstance().putString("sp_user_info", null);
                        AdManager.getInstance().resetAd(0,0,false);
                        AdManager.getInstance().showTip("退出登录");
                        SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_logout_login",true);
                        GameManager.getInstance().clear();
                    }
                }

                @Override
                public void callNo(Object object) {

                }
            });
        }

        if (!activity.isFinishing() && !confirmDialog.isShowing()) {
            confirmDialog.show();
        }

        confirmDialog.setOnDismissListener(dialog -> onConfirmDialogDismiss(dialog));
    }

    public final void showVersionDialog(VersionEntity versionEntity) {
        if (versionDialog == null) {
            // Built with the first VersionEntity passed in; while the field is non-null, later
            // calls show that same dialog and ignore the new entity.
            versionDialog = new VersionDialog(activity, versionEntity,null);
        }

        if (!activity.isFinishing() && !versionDialog.isShowing()) {
            versionDialog.show();
        }

        versionDialog.setOnDismissListener(dialog -> onVersionDialogDismiss(dialog));
    }

    @Override
    public void handleMsg(Message msg) {
        // Cache files were deleted: refresh the shown cache size
        if (msg.what == 0) {
            // Hides the indicator shown by clearDownloadTasks; this is tied to the file deletion
            // finishing, not to the database delete, which runs on its own.
            hideLoading();
            startLoadCacheSize();
        }
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void reloadData() {
    }

    @Override
    public void initListener() {
        binding.i.setOnClickListener(v->checkVersion(v));
        binding.h.setOnClickListener(v-> GotoManager.getInstance().toCommonWebViewActivity(
                ConfigManager.getInstance().getH5Url(1, "http://api.app.example/html/protocol"), "服务条例", true, false, false));
        binding.g.setOnClickListener(v-> GotoManager.getInstance().toCommonWebViewActivity(
                "https://static.app.example/html/privacyPolicy.html", "隐私协议", true, false, false));
        // One tap clears both the stored download tasks and the cache files.
        binding.c.setOnClickListener(v->onClearDbClick(v));

        binding.e.setOnClickListener(v->onLogoutClick(v));
        binding.m.setOnClickListener(v->onExitClick(v));
        binding.d.setOnClickListener(v->onCertifyClick(v));
        binding.f.setOnClickListener(v->onBindPhoneClick(v));
    }

    public final void clearDownloadTasks() {
        // Two independent jobs start here: the database delete on the io scheduler, whose result
        // only goes to the log, and the cache-file deletion on a new thread, which alone ends the
        // loading state through message 0.
        showLoading();

        //清除数据库缓存
        Completable completable = Completable.fromAction(() -> AppDataBaseManager.getInstance().getTaskDownloadApkRoomDao().deleteAll());
        completable.subscribeOn(f.a.h0.l.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        LogUtil.show("删除成功", "删除成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.show("删除失败", "删除失败");
                    }
                });
        new Thread(() -> {
            clearCacheFiles();
        }).start();
    }

    public final void startLoadCacheSize() {
        // Each call starts a new thread; overlapping scans may finish in either order, and
        // whichever posts last sets the displayed size.
        new Thread(() -> {
            loadCacheSize();
        }).start();
    }

    public final void loadUserInfo() {
        CommonRequestUtil.getInstance().getUserInfoData(new BaseObserver<UserEntity>(context) {
            @Override
            public void onSuccess(UserEntity bean, String msg) {
                if (bean != null && StringUtil.isNotEmpty(bean.phone)) {
                    if (bean.phone.length() > 6) {
                        // Masks all but the first three and last three characters, e.g.
                        // 12345678901 becomes 123****901; the masked value also overwrites
                        // bean.phone.
                        bean.phone = bean.phone.substring(0, 3) + "****" + bean.phone.substring(bean.phone.length() - 3);
                        binding.l.setText(bean.phone);
                        binding.b.setVisibility(View.GONE);
                        binding.l.setTextColor(getResources().getColor(R.color.commen_999999));
                    }
                }else {
                    binding.l.setText("立即绑定");
                    binding.l.setTextColor(getResources().getColor(R.color.commen_EF4034));
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                binding.l.setText("立即绑定");
                binding.l.setTextColor(getResources().getColor(R.color.commen_EF4034));
            }

            @Override
            public void onFinish() {
                // Chained from onFinish so the certification request follows the user-info
                // request, whichever way that request ended.
                loadIdCardStatus();
            }
        });
    }

    public final void loadIdCardStatus() {
        CommonRequestUtil.getInstance().getIDCardData(new BaseObserver<Boolean>(context) {
            @Override
            public void onSuccess(Boolean bean, String msg) {
                // A null or false result shows the prompt in red; only true switches to the
                // certified text and hides binding.a.
                if (bean != null && bean) {
                    binding.k.setText("已认证");
                    binding.a.setVisibility(View.GONE);
                    binding.k.setTextColor(getResources().getColor(R.color.commen_999999));
                }else {
                    binding.k.setText("立即认证");
                    binding.k.setTextColor(getResources().getColor(R.color.commen_EF4034));
                }
            }

            @Override
            public void onFailed(String msg, int code) {
                binding.k.setText("立即认证");
                binding.k.setTextColor(getResources().getColor(R.color.commen_EF4034));
            }

            @Override
            public void onFinish() {
                // Ends the loading indicator started in initData.
                hideLoading();
            }
        });
    }

    public void logout() {
        UserApi.getInstance().logout(new BaseObserver<BaseEntity>(context) {
            @Override
            public void onSuccess(BaseEntity bean, String msg) {
                // Local state is cleared only here on success; on failure the user stays signed in
                // and only sees the server message.
                ToastUtil.show(msg);
                SpHelper.getInstance().putString("sp_user_info", null);
                AdManager.getInstance().resetAd(0,0,false);
                AdManager.getInstance().showTip("注销账号");
                SpHelper.getInstance().putBoolean("com.belnelin.ttqwsp_logout_login",true);
                GameManager.getInstance().clear();
            }

            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }

}
