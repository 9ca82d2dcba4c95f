package com.lorvoza.flqk.adapter;

import android.app.Activity;

import com.belnelin.common_dear.bean.TaskUploadItemEntity;

/**
 * The item list of TaskUploadItemsView. It shows the rows of TaskMoreItemAdapter; the step's
 * showStatus decides whether screenshots can be picked (1, -1 and -2 open the upload rows), and a
 * tap on an upload row is reported to OnPhotoClickListener.
 */
public class TaskUploadItemAdapter extends TaskMoreItemAdapter {

    public TaskUploadItemAdapter(Activity context, OnPhotoClickListener listener) {
        super(context, listener::onPhotoClick);
    }

    public void setShowStatus(int showStatus) {
        setDisplayState(false, showStatus);
    }

    /**
     * Uploaded and total screenshot items in brackets, for example "(1/3)".
     */
    public String getImgCountStr() {
        return "(" + getUploadProgress() + ")";
    }

    /**
     * The trimmed text typed into the text item at index, or null for other items.
     */
    public String getInputContent(int index) {
        return getTextAt(index);
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(TaskUploadItemEntity entity, int index);
    }
}
