/*
 * Handles the doing-list reply for TaskCplViewModel, reached through TopTodayCallback, and
 * publishes it to the view model's doingList. When the top-today entity is present, has getReward
 * false, and its type is 2, 3 or 4, a card with viewType 22 carrying the configured prize is
 * inserted before the doing tasks. Unsuccessful, null and error replies publish null.
 */
package com.lorvoza.flqk.model;

import android.content.Context;

import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;

import api.ApiResponseHandler;

public class TaskDoingCallback extends ApiResponseHandler {
    public final TopTodayCallback callback;
    public final TaskTopTodayEntity topTodayEntity;

    public TaskDoingCallback(TopTodayCallback callback, Context context, Class clazz, TaskTopTodayEntity entity) {
        super(context, clazz);
        this.callback = callback;
        topTodayEntity = entity;
    }

    @Override
    public void onFinished() {
        // Reports the end of this request to the owning view model through the callback's
        // back-reference.
        callback.viewModel.finishLoad();
    }

    @Override
    public void onErrorFinished() {
        callback.viewModel.doingList.setValue(null);
    }

    @Override
    public void onResultParsed(BaseResult baseResult) {
        TaskDoingListResult doingResult = (TaskDoingListResult) baseResult;
        if (doingResult != null && doingResult.isSuccess()) {
            // Any other type, or a top-today entity that is null or already rewarded, publishes
            // the reply without the prize card.
            if (topTodayEntity != null && !topTodayEntity.getReward) {
                switch (topTodayEntity.type) {
                    case 2:
                    case 3:
                    case 4:
                        TaskEntity task = new TaskEntity();
                        task.todayTaskPrize = callback.prize;
                        task.viewType = 22;
                        doingResult.data.add(0, task);
                        break;
                    default:
                        break;
                }
            }
            callback.viewModel.doingList.setValue(doingResult);
        }
        else {
            callback.viewModel.doingList.setValue(null);
        }
    }
}
