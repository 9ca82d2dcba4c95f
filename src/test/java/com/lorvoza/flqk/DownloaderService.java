package com.lorvoza.flqk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

import androidx.core.content.FileProvider;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.reflect.Field;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: the device's part for downloads, FileDownloader's service answering in this process. */
public final class DownloaderService {

    private DownloaderService() {
    }

    /**
     * Binds the service for this test's application; its callbacks reach the main thread at once (batched ones
     * queued by an earlier test's application would wait for ever).
     */
    public static void bind() throws ReflectiveOperationException {
        FileDownloader.setGlobalPost2UIInterval(0);
        Application app = RuntimeEnvironment.getApplication();
        FileDownloadService.SeparateProcessService service = Robolectric.setupService(FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), service.onBind(new Intent()));
        // Both sides share the library's message flow in one JVM: the service's handler took it over when it was made,
        // so its messages go on to the tasks' gate, as the launcher set it on its first use (in this JVM, maybe a test ago).
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // A new process's FileProvider reads its roots for this application (an earlier test's stay in its static cache).
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
