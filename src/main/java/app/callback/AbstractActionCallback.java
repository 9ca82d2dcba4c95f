package app.callback;

/**
 * Told of a task's download and install progress by CpaDownTaskManager. The manager calls
 * onDownloadStart, onDownloadComplete, onDownloadEnd, onInstallComplete, onOpenApp and
 * onProgress; the screens override these under their own names, so each call runs down a chain of
 * defaults until a screen's override stops it:
 * <ul>
 *   <li>end and complete (slots a, b) refresh the state: onStateChanged, onStateReset,
 *   onStateRefresh, onStatusChanged, onDownloadFinished, onDownloadFinish, onTaskFinished,
 *   onInstallReady;</li>
 *   <li>install (slot c): onInstalled, onOpenReady, then the state refresh;</li>
 *   <li>open (slot d) starts the trial: onAppOpened, onAppLaunched, onStartTrial, onOpened;</li>
 *   <li>progress (slot e): onDownloadProgress; start (slot f) does nothing by default.</li>
 * </ul>
 * The other methods are the screens' empty overrides and do nothing.
 */
public abstract class AbstractActionCallback {

    public void onStart() {

    }

    public void onSuccess() {
    }

    public void onCancel() {

    }

    public void onError() {
    }

    public void onFinish() {
        // 默认不执行，如要执行则进行重写该方法
    }

    // ---- what the manager calls ----

    public void onDownloadEnd() {
        a();
    }

    public void onDownloadComplete() {
        b();
    }

    public void onInstallComplete() {
        c();
    }

    public void onOpenApp() {
        d();
    }

    public void onProgress(int progress) {
        e(progress);
    }

    public void onDownloadStart() {
        f();
    }

    public void a() {
        onStateChanged();
    }

    public void b() {
        onStateChanged();
    }

    public void c() {
        onInstalled();
    }

    public void d() {
        onAppOpened();
    }

    public void e(int progress) {
        onDownloadProgress(progress);
    }

    public void f() {
    }

    // ---- state refresh ----

    public void onStateChanged() {
        onStateReset();
    }

    public void onStateReset() {
        onStateRefresh();
    }

    public void onStateRefresh() {
        onStatusChanged();
    }

    public void onStatusChanged() {
        onDownloadFinished();
    }

    public void onDownloadFinished() {
        onDownloadFinish();
    }

    public void onDownloadFinish() {
        onTaskFinished();
    }

    public void onTaskFinished() {
        onInstallReady();
    }

    public void onInstallReady() {
    }

    // ---- installed ----

    public void onInstalled() {
        onOpenReady();
    }

    public void onOpenReady() {
        onStateChanged();
    }

    // ---- opened: the trial starts ----

    public void onAppOpened() {
        onAppLaunched();
    }

    public void onAppLaunched() {
        onStartTrial();
    }

    public void onStartTrial() {
        onOpened();
    }

    public void onOpened() {
    }

    public void onDownloadProgress(int progress) {
    }

    // ---- the screens' own empty or unused overrides ----

    public void onShowSkipTip() {
    }

    public void onDownloadReset() {
    }

    public void onRequirementNotMet() {
    }

    public void onCancelled() {
    }

    public void onCanceled() {
    }

    public void onComplete() {
    }

    public void onFailure() {
    }

    public void onDownloadFailed() {
    }

    public void onDownloadCancel() {
    }

    public void onDownloadCancelled() {
    }
}
