/*
 * Reports one upload item entity together with its index.
 */
package app.callback;

import com.belnelin.common_dear.bean.TaskUploadItemEntity;

public interface TaskUploadCallback {
    void onUpload(TaskUploadItemEntity entity, int index);
}
