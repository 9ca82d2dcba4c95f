/*
 * Receives the top-today entity and requests the doing list with
 * RGetTaskDoingListByTypeRequest(1). The entity, the stored prize and this callback go to
 * TaskDoingCallback, which fills the view model's doingList.
 */
package com.lorvoza.flqk.model;

import com.lorvoza.flqk.http.request.RGetTaskDoingListByTypeRequest;
import com.lorvoza.flqk.http.result.TaskDoingListResult;
import com.belnelin.common_dear.bean.TaskTopTodayEntity;

import app.http.HttpRequestHelper;

import app.callback.TaskTopCallback;

public class TopTodayCallback implements TaskTopCallback {
    /**
     * Both fields are read by TaskDoingCallback: the view model for its doingList and finishLoad,
     * and the prize for the inserted card.
     */
    public final TaskCplViewModel viewModel;
    public final String prize;

    public TopTodayCallback(TaskCplViewModel viewModel, String prize) {
        this.viewModel = viewModel;
        this.prize = prize;
    }

    @Override
    public void onResult(TaskTopTodayEntity entity) {
        // The activity is reached through activityOf, because this callback cannot read the view
        // model's protected field directly.
        HttpRequestHelper.sendPlatformRequest(new RGetTaskDoingListByTypeRequest(1), new TaskDoingCallback(this, TaskCplViewModel.activityOf(viewModel), TaskDoingListResult.class, entity));
    }
}
