/*
 * Shows online games as a four-column grid with a view-all button, built on BaseWithMoreListView.
 * The constructor hands the base class its resource ids, and initUI configures recyclerView.
 * getLoadDataTask supplies a task whose load fetches games through GameRequests.loadOnlineGames.
 * Each load outcome ends in exactly one call on the DataHandler: showData with the list, or
 * onError with errMsg. renderItem fills each cell from a GameInfo, and a tap on a cell launches
 * that game.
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
import com.dalnonor.game.mvp.activity.ThirdPartyGameActivity;
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.GameInfo;
import com.dalnonor.game.sdk.GamePage;
import com.dalnonor.game.sdk.GameRequests;
import com.dalnonor.game.sdk.ImageLoader;
import com.dalnonor.game.sdk.ImageUrls;
import com.dalnonor.game.sdk.ResponseCallback;
import com.dalnonor.game.sdk.components.base.BaseListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.BaseWithMoreListView;
import com.dalnonor.game.sdk.components.base.ComponentResIds;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.ScreenUtils;

import java.util.List;

/**
 * 在线游戏列表
 */
public class OnlineGamesView extends BaseWithMoreListView<GameInfo> {

    /**
     * Gives the base class the view layout, the RecyclerView id, the per-item layout, the
     * load-failure view id, and the styleable set, plus the attributes for the view-all button,
     * its listener and that button's view id.
     */
    public OnlineGamesView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, ((ComponentResIds) new ComponentResIds()
                .layout(R.layout.gamecenter_view_online_games)
                .recyclerViewId(R.id.gamecenter_online_games_recycler_view)
                .itemLayout(R.layout.common_view_item_square_icon_game)
                .loadFailId(R.id.gamecenter_online_games_load_fail)
                .styleable(R.styleable.OnlineGamesView))
                .btnViewAllAttr(R.styleable.OnlineGamesView_btnViewAll)
                .btnViewAllListenerAttr(R.styleable.OnlineGamesView_btnViewAllListener)
                .btnViewAllId(R.id.gamecenter_online_games_btn_view_all));
    }

    @Override
    public BaseListView<GameInfo>.LoadTask getLoadDataTask() {
        return new BaseListView<GameInfo>.LoadTask() {
            @Override
            public void load(final BaseListView<GameInfo>.DataHandler dataHandler) {
                // The request uses the fixed arguments false, 1 and 8, and its result arrives in
                // onResult below.
                GameRequests.loadOnlineGames(false, 1, 8, new ResponseCallback<ApiResponse<GamePage<GameInfo>>>() {
                    @Override
                    public void onResult(boolean isSuccess, @NonNull ErrMsg errMsg, ApiResponse<GamePage<GameInfo>> response) {
                        // A failed request or a null response goes straight to onError with the
                        // errMsg the callback supplied.
                        if (!isSuccess || response == null) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        // Fills errMsg from the response before the success check, so the two
                        // later error branches report what updateByResponse took from the
                        // response.
                        errMsg.updateByResponse(response);
                        if (!response.isSuccess()) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        // The page and its inner list may each be null, and only a non-null list
                        // is shown; an empty list still goes to showData rather than onError.
                        GamePage<GameInfo> gamePage = response.getData();
                        if (gamePage != null) {
                            List<GameInfo> gameList = gamePage.getData();
                            if (gameList != null) {
                                dataHandler.showData(gameList);
                                return;
                            }
                        }
                        // Reached only when the response succeeded but the page or its list was
                        // null, which is reported as an error.
                        dataHandler.onError(errMsg);
                    }
                });
            }

        };
    }

    @Override
    public void initUI() {
        // The base setup runs first because recyclerView, used on the next lines, comes from the
        // base class.
        super.initUI();

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        recyclerView.setLayoutManager(layoutManager);
        // Both MyDividerItem arguments are 10.0 passed through ScreenUtils.dp.
        recyclerView.addItemDecoration(new MyDividerItem(ScreenUtils.dp(10.0F), ScreenUtils.dp(10.0F)));
        recyclerView.setHasFixedSize(true);
        // With nested scrolling off, drags on the grid are left to the enclosing scrolling
        // container.
        recyclerView.setNestedScrollingEnabled(false);
    }


    /**
     * 查看全部按钮点击事件
     */
    @Override
    public void onBtnViewAllClick() {
        startActivity(ThirdPartyGameActivity.class);
    }

    @Override
    public void renderItem(BaseViewHelper helper, final GameInfo item) {
        // The icon address passes through ImageUrls.resolve and is loaded with rounded corners
        // using a radius argument of 5.
        ImageLoader.loadRounded((ImageView) helper.findView(R.id.recommendHomeImg),
                ImageUrls.resolve(item.getGameIcon()), 5);
        helper.setText(R.id.recommendHomeTvGameName, item.getGameName());
        // item is final so the listener can capture it, and each click launches that game from the
        // host activity returned by getActivity.
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLauncher.launch(getActivity(), item);
            }
        });
    }
}
