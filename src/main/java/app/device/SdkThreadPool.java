package app.device;

/**
 * 把任务交给 SDK 的工作线程池执行，调用方线程不被阻塞。
 */
public class SdkThreadPool {

    public static void execute(Runnable runnable) {
        ((TaskExecutors) TaskExecutorHolder.getInstance().executor).workerPool.execute(runnable);
    }
}
