/*
 * Bundles three executors created once per instance. The first is a worker pool with
 * background-priority threads, sized at twice the CPU count plus one; for example, 8 cores give 17
 * threads. The second is a single-thread executor for serial work, and the third is a
 * MainThreadExecutor.
 */
package app.device;

import android.os.Process;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskExecutors implements Marker {
    /**线程池的线程个数*/
    public static final int threadCount = Runtime.getRuntime().availableProcessors() * 2 + 1;
    /**单线程执行器*/
    public final Executor serialExecutor;
    /**工作线程池*/
    public final PriorityThreadPool workerPool;
    /**Ui线程执行器*/
    public final Executor uiExecutor;

    public TaskExecutors() {
        PriorityThreadFactory privatePasvThreadFactory = new PriorityThreadFactory(Process.THREAD_PRIORITY_BACKGROUND);
        this.workerPool = new PriorityThreadPool(threadCount, privatePasvThreadFactory);
        this.serialExecutor = Executors.newSingleThreadExecutor();
        this.uiExecutor = new MainThreadExecutor();
    }
}
