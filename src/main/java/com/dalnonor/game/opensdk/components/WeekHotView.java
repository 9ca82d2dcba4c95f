/*
 * Shows this week's hot games as a refreshable four-column grid, built directly on BaseListView,
 * so it has no view-all button. The load task asks GameRequests.loadWeekHot for a list response.
 * It passes that list to the DataHandler and reports a failed request, a failed response or a null
 * list through onError. renderItem fills each cell with a rounded icon, the game name and a
 * playing-user count. A tap on a cell launches the game through GameLauncher.launchReward.
 */
package com.dalnonor.game.opensdk.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.sdk.GameRequests;
import com.dalnonor.game.sdk.ImageLoader;
import com.dalnonor.game.sdk.ImageUrls;
import com.dalnonor.game.sdk.ListApiResponse;
import com.dalnonor.game.sdk.ResponseCallback;
import com.dalnonor.game.sdk.RewardGameInfo;
import com.dalnonor.game.sdk.components.base.BaseListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.ListConfigBuilder;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.ScreenUtils;

import java.util.List;

/**
 * 一周最热游戏
 */
public class WeekHotView extends BaseListView<RewardGameInfo> {
    /**
     * Configured with ListConfigBuilder rather than ComponentResIds, with refresh enabled. The tag
     * "WeekHotView" is given here and to the item divider in initUI.
     */
    public WeekHotView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, new ListConfigBuilder()
                .layout(R.layout.gamecenter_view_week_hot_games)
                .recyclerViewId(R.id.gamecenter_week_hot_recycler_view)
                .itemLayout(R.layout.common_view_item_good_games_week_hot_games)
                .loadFailId(R.id.gamecenter_week_hot_load_fail)
                .setRefreshable(true)
                .setTag("WeekHotView"));
    }

    @Override
    public BaseListView<RewardGameInfo>.LoadTask getLoadDataTask() {
        return new BaseListView<RewardGameInfo>.LoadTask() {
            @Override
            public void load(final BaseListView<RewardGameInfo>.DataHandler dataHandler) {
                // The response data is the game list itself, so there is no page or wrapper object
                // to unpack.
                GameRequests.loadWeekHot(8, new ResponseCallback<ListApiResponse<RewardGameInfo>>() {
                    @Override
                    public void onResult(boolean isSuccess, @NonNull ErrMsg errMsg, ListApiResponse<RewardGameInfo> response) {
                        // The checks run in order: a request failure or null response, then the
                        // response's own success flag after errMsg is filled from it, then a null
                        // list.
                        if (!isSuccess || response == null) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        errMsg.updateByResponse(response);
                        if (!response.isSuccess()) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        // An empty list is still shown; only a null list counts as an error.
                        List<RewardGameInfo> goodGamesList = response.getData();
                        if (goodGamesList != null) {
                            dataHandler.showData(goodGamesList);
                            return;
                        }

                        dataHandler.onError(errMsg);
                    }
                });
            }
        };
    }

    @Override
    public void initUI() {
        // Four columns per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Spacing of 10.0 passed through ScreenUtils.dp for both MyDividerItem arguments, with the
        // divider tagged "WeekHotView".
        recyclerView.addItemDecoration(new MyDividerItem(ScreenUtils.dp(10.0F), ScreenUtils.dp(10.0F)).setTag("WeekHotView"));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, drags on the grid are left to the enclosing scrolling
        // container.
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void renderItem(BaseViewHelper helper, final RewardGameInfo item) {
        ImageView weekHotGameImage = (ImageView) helper.findView(R.id.itemGoodGamesImg);

        // The icon passes through ImageUrls.resolve and is loaded with a corner radius argument of
        // 5.
        ImageLoader.loadRounded(weekHotGameImage, ImageUrls.resolve(item.getGameIcon()), 5);
        helper.setText(R.id.itemGoodGamesGameName, item.getGameName());
        // Appends the literal "人在玩" (people playing) to the count, so a count of 120 shows
        // "120人在玩".
        helper.setText(R.id.itemGoodGamesGameMsg, item.getPlayingUserCount() + "人在玩");
        // The final item is captured, and each tap launches it with launchReward from the activity
        // returned by getActivity.
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLauncher.launchReward(getActivity(), item);
            }
        });
    }
}
