/*
 * Listens for package-added and package-replaced broadcasts and passes the installed package name
 * to an InstallCallback. The receiver does not call the callback directly: it stores the name in a
 * field and posts message 50001 to a WeakHandler, whose handleMsg then invokes the callback.
 * register() must run before any events arrive, and unregister() removes both the receiver and any
 * pending message.
 */
package app.task;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Message;

import androidx.annotation.NonNull;

import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import java.util.Objects;

/**
 * App安装完成广播管理器
 * 调用 register() 接收安装完成回调
 */
public class InstallReceiverManager implements WeakHandler.MessageListener {

    // 上下文对象
    private final Context context;
    // 广播接收器
    private PackageReceiver receiver;
    // 安装消息Handler
    private final WeakHandler myHandler;
    // 最近安装的包名
    private String packageName;
    // 安装完成回调接口
    private final InstallCallback callback;

    /**
     * 安装完成回调接口
     */
    public interface InstallCallback {
        void onPackageInstalled(String packageName);
    }

    /**
     * 构造方法
     */
    public InstallReceiverManager(Context context, @NonNull InstallCallback callback) {
        this.context = context;
        this.callback = callback;
        this.myHandler = new WeakHandler(this);
    }

    /**
     * 注册安装完成广播
     */
    public void register() {
        // The receiver instance is reused if one already exists, but registerReceiver is called
        // again on every register().
        if (receiver == null) {
            receiver = new PackageReceiver();
        }

        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a "package:" URI, so without this scheme the filter would match
        // none of them.
        filter.addDataScheme("package");
        context.registerReceiver(receiver, filter);
        LogUtils.error("InstallReceiverManager","registerReceiver InstallReceiver success");

    }

    /**
     * 处理安装广播
     */
    private class PackageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            LogUtils.error("InstallReceiverManager","安装了应用回调=="+action);
            if (Intent.ACTION_PACKAGE_REPLACED.equals(action) || Intent.ACTION_PACKAGE_ADDED.equals(action)) {
                // For data "package:com.x.y", the scheme-specific part is "com.x.y".
                // requireNonNull throws if the intent carries no data.
                packageName = Objects.requireNonNull(intent.getData()).getSchemeSpecificPart();
                // Replacing any pending message collapses quick successive broadcasts, so the
                // callback receives the most recently stored package name.
                myHandler.removeMessages(50001);
                myHandler.sendEmptyMessage(50001);
                LogUtils.error("InstallReceiverManager","=安装包名="+packageName);
            }

        }
    }

    /**
     * 取消注册广播
     */
    public void unregister() {
        // Setting receiver to null makes a second unregister a no-op instead of unregistering an
        // unknown receiver, which Android rejects with an exception.
        if (receiver != null) {
            LogUtils.error("InstallReceiverManager","unregisterReceiver InstallReceiver");
            context.unregisterReceiver(receiver);
            receiver = null;
        }

        if (myHandler != null) {
            myHandler.removeMessages(50001);
        }
    }

    /**
     * 消息回调（通知安装成功）
     */
    @Override
    public void handleMsg(Message msg) {
        // The package name is read when the message is handled, not when the broadcast arrived, so
        // it reflects the latest broadcast.
        if (msg.what == 50001) {
            callback.onPackageInstalled(packageName);
        }
    }

}
