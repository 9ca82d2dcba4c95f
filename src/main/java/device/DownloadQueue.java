package device;

import app.device.DownloadTask3;
import app.device.NetworkTask;
import app.device.ProgressHandler;
import app.device.TaskExecutorHolder;
import app.device.TaskExecutors;
import app.device.TaskRegistry;

/**
 * 下载队列：登记下载请求并在工作线程池里执行。
 */
public class DownloadQueue {

    public static void initialize() {
        TaskRegistry.getInstance();
    }

    public static void add(NetworkTask request, String filePath) {
        TaskRegistry.getInstance().tasks.put(request.taskId, request);
        DownloadTask3 runner = new DownloadTask3(request);
        runner.filePath = filePath;
        runner.progressHandler = new ProgressHandler(request);
        ((TaskExecutors) TaskExecutorHolder.getInstance().executor).workerPool.execute(runner::run);
    }
}
