/*
 * Describes one network request built from a TaskBuilder, with its status, timeouts and listener
 * references. fail marks the task FAILED unless it was cancelled. On the UI executor it then
 * cancels the outer download, passes the error text to that download's callback, and calls
 * release. release drops the references and removes the task from TaskRegistry by id.
 */
package app.device;

import app.device.DownloadTask2.DownloadListener2;
import com.mzqsdk.hx.DownloadStatus;

public class NetworkTask {
  public int taskId;
  public int status;
  public String url;
  public String tag;
  public String method;
  public String errorMessage;

  public DownloadListenerHolder listener;
  public DownloadCallbackHolder config;
  public CloseCallback callback;
  public DownloadStatus state;
  public int connectTimeout;
  public int readTimeout;
  public long startTime;
  public long endTime;

  /**
   * Boxing the id selects remove(Object), so the id is matched as an element or key, never as a
   * list position.
   */
  public static void release(NetworkTask task) {
    task.config = null;
    task.callback = null;
    task.listener = null;
    TaskRegistry.getInstance().tasks.remove(Integer.valueOf(task.taskId));
  }

  public void onCancel() {
    if(state != DownloadStatus.CANCELLED) {
      ((TaskExecutors) TaskExecutorHolder.getInstance().executor).uiExecutor.execute(new Runnable() {
        @Override
        public void run() {
        }
      });
    }
  }

  public void fail(ErrorResult error) {
    if(state != DownloadStatus.CANCELLED) {
      state = DownloadStatus.FAILED;
      ((TaskExecutors) TaskExecutorHolder.getInstance().executor).uiExecutor.execute(new Runnable() {
        @Override
        public void run() {
          if(callback != null) {
            ((DownloadListener2)callback).outer.taskId = 0;
            try {
              String message = error.message;
              error.cause.getLocalizedMessage();
            } catch (Exception exception) {
              exception.printStackTrace();
              exception.getLocalizedMessage();
            }

            ((DownloadListener2)callback).outer.cancel();
            DownloadCallback df = ((DownloadListener2)callback).outer.downloadCallback;
            if(df!=null) {
              // Uses the cause's message when there is one and otherwise the error's own message;
              // either one can come out as the text null.
              if(error != null && error.cause != null) {
                df.onStart(""+error.cause.getMessage());
              } else {
                df.onStart(""+error.message);
              }
            }
          }
          // Runs whether or not a callback is set, so the failed task is unregistered either way.
          release(NetworkTask.this);
        }
      });
    }
  }

  public final int getConnectTimeout() {
    return StorageHolder.INSTANCE.getUploadTimeoutMs();
  }

  public final int getReadTimeout() {
    return StorageHolder.INSTANCE.getRetryCount();
  }

  public NetworkTask(TaskBuilder builder) {
    url = builder.url;
    method = builder.method;
    tag = builder.tag;
    // Both values are read from StorageHolder once, at construction, so later changes there do not
    // reach this task.
    readTimeout = getReadTimeout();
    connectTimeout = getConnectTimeout();
    errorMessage = null;
  }

  public int getStatus() {
    return status;
  }
}
