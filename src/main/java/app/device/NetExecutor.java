/*
 * Holds one shared thread pool for network work. It has no core threads, no practical thread limit
 * and a SynchronousQueue. Each task therefore goes straight to an idle thread or to a new one, and
 * idle threads exit after 20 seconds. All threads are non-daemon and share one name.
 */
package app.device;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class NetExecutor {

    // 获取设备的cpu数量
    public static final int processorCount = Runtime.getRuntime().availableProcessors();

    public static final ThreadPoolExecutor netThreadPool;


    static {
        new LinkedBlockingQueue<Runnable>();
        netThreadPool = new ThreadPoolExecutor(0, Integer.MAX_VALUE,
                20, TimeUnit.SECONDS,
                new SynchronousQueue<Runnable>(),
                new ThreadFactory() {
                    @Override
                    public Thread newThread(Runnable r) {
                        Thread thread = new Thread(r, "mzqSdkNetThreadPool");
                        thread.setDaemon(false);
                        return thread;
                    }
                }
        );
    }
}
