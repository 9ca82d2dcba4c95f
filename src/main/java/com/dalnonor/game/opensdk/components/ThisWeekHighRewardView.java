/*
 * Shows this week's high-reward games as a three-column grid of tall cards with a title and a
 * view-all button, built on BaseWithMoreListView. initUI computes one card width and height from
 * the screen width and finds the title TextView. renderItem then applies that size to every card
 * through resize before filling it. The load task asks GameRequests.loadHighRewardList for a
 * RewardGameList, writes its title into rewardTitle and hands its games to the DataHandler; every
 * other outcome goes to onError. iconWidth, iconHeight and rewardTitle are set in initUI and read
 * later, so initUI must run before items render or a load result arrives.
 */
package com.dalnonor.game.opensdk.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.activity.simple.SimpleDaBangGameListActivity;
import com.dalnonor.game.sdk.ApiResponse;
import com.dalnonor.game.sdk.GameRequests;
import com.dalnonor.game.sdk.ImageLoader;
import com.dalnonor.game.sdk.ImageUrls;
import com.dalnonor.game.sdk.ResponseCallback;
import com.dalnonor.game.sdk.RewardGameInfo;
import com.dalnonor.game.sdk.RewardGameList;
import com.dalnonor.game.sdk.components.base.BaseListView;
import com.dalnonor.game.sdk.components.base.BaseViewHelper;
import com.dalnonor.game.sdk.components.base.BaseWithMoreListView;
import com.dalnonor.game.sdk.components.base.ComponentResIds;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.RewardFormatter;
import com.dalnonor.game.utils.ScreenUtils;

import java.util.List;

/**
 * 本周高额奖励
 * <p>
 * 使用9格布局
 */
public class ThisWeekHighRewardView extends BaseWithMoreListView<RewardGameInfo> {
    /**
     * Assigned once in initUI and overwritten with the response title on each successful load.
     */
    private TextView rewardTitle;

    private boolean btnViewAllVisible;
    private int iconWidth;  //单个游戏项的宽高
    private int iconHeight;

    public ThisWeekHighRewardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, ((ComponentResIds) new ComponentResIds()
                .layout(R.layout.gamecenter_view_jinji_games)
                .recyclerViewId(R.id.gamecenter_this_week_high_reward_recycler_view)
                .itemLayout(R.layout.common_view_item_home_recommend_game)
                .loadFailId(R.id.gamecenter_this_week_high_reward_load_fail)
                .styleable(R.styleable.ThisWeekHighRewardView))
                .btnViewAllAttr(R.styleable.ThisWeekHighRewardView_btnViewAll)
                .btnViewAllListenerAttr(R.styleable.ThisWeekHighRewardView_btnViewAllListener)
                .btnViewAllId(R.id.gamecenter_this_week_reward_btn_view_all));
    }

    /**
     * Forces the card's root RelativeLayout to iconWidth by iconHeight and leaves cards without
     * that view unchanged. If the view has no layout params yet, new RelativeLayout params are
     * created; otherwise the existing ones are edited in place. setLayoutParams is called in both
     * cases because only that call makes the view request a new layout with the new size.
     */
    private void resize(@NonNull BaseViewHelper helper) {
        RelativeLayout relaBase = (RelativeLayout) helper.findView(R.id.rela_base);
        if (relaBase == null) return;
        ViewGroup.LayoutParams layoutParams = relaBase.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new RelativeLayout.LayoutParams(iconWidth, iconHeight);
        } else {
            layoutParams.width = iconWidth;
            layoutParams.height = iconHeight;
        }
        relaBase.setLayoutParams(layoutParams);
    }

    @Override
    public BaseListView<RewardGameInfo>.LoadTask getLoadDataTask() {
        return new BaseListView<RewardGameInfo>.LoadTask() {
            @Override
            public void load(final BaseListView<RewardGameInfo>.DataHandler dataHandler) {
                GameRequests.loadHighRewardList(9, new ResponseCallback<ApiResponse<RewardGameList>>() {
                    @Override
                    public void onResult(boolean isSuccess, @NonNull ErrMsg errMsg, ApiResponse<RewardGameList> response) {
                        // A failed request or a null response is reported with the errMsg as
                        // given.
                        if (!isSuccess || response == null) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        // errMsg is updated from the response first, so later error branches carry
                        // its details.
                        errMsg.updateByResponse(response);
                        if (!response.isSuccess()) {
                            dataHandler.onError(errMsg);
                            return;
                        }

                        RewardGameList gameList = response.getData();
                        if (gameList != null) {
                            // rewardTitle must already be set by initUI here. The title is written
                            // before the games are shown, and getGames is passed to showData as
                            // is, even if it is empty.
                            rewardTitle.setText(gameList.getRewardTitle());
                            dataHandler.showData(gameList.getGames());
                            return;
                        }

                        // Reached only when the response succeeded but carried no RewardGameList.
                        dataHandler.onError(errMsg);
                    }
                });
            }
        };
    }

    @Override
    public void initUI() {
        super.initUI();

        // Three columns per row, matching the width split below.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MyDividerItem(ScreenUtils.dp(10.0F), ScreenUtils.dp(10.0F)));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);

        // Subtracts 40 from the screen width and splits the rest into thirds, and the height is
        // 1.36 times that width. For example, if screenWidth() returns 400, width is 120, so
        // ScreenUtils.dp gets 120 for iconWidth and 163.2 for iconHeight. Both values are computed
        // only here.
        float width = (ScreenUtils.screenWidth() - 40) / 3f;
        iconWidth = ScreenUtils.dp(width);
        iconHeight = ScreenUtils.dp(1.36f * width);

        // Looked up once from rootView and kept so the load callback can set the title.
        rewardTitle = (TextView) rootView.findViewById(R.id.gamecenter_this_week_high_reward_title);
    }

    @Override
    public void onBtnViewAllClick() {
        startActivity(SimpleDaBangGameListActivity.class);
    }

    @Override
    public void renderItem(BaseViewHelper helper, final RewardGameInfo item) {
        //按计算好的宽高调整布局
        resize(helper);
        // The home icon is loaded into the view homeImgBackground, and the icon background is
        // loaded into homeImgBottom.
        ImageView backgroundImg = (ImageView) helper.findView(R.id.homeImgBottom);
        ImageView topImg = (ImageView) helper.findView(R.id.homeImgBackground);
        TextView labTv1 = (TextView) helper.findView(R.id.homeTvLabelOne);
        TextView labTv2 = (TextView) helper.findView(R.id.homeTvLabelTwo);

        //加载 图片
        ImageLoader.load(topImg, ImageUrls.resolve(item.getGameHomeIcon()));
        ImageLoader.load(backgroundImg, ImageUrls.resolve(item.getGameHomeIconBg()));

        helper.setText(R.id.homeGameTitle, item.getGameName());
        // The label is the fixed string resource HomePlaySimple, and the amount is the global
        // total reward formatted by RewardFormatter.
        helper.setText(R.id.home_recommend_reward_label, getContext().getString(R.string.HomePlaySimple));
        helper.setText(R.id.home_recommend_reward_content_reward, RewardFormatter.format(item.getGlobalTotalReward()));

        // Both labels are hidden first so a reused card never keeps the labels of an earlier game.
        // Then up to two tags are shown: tags [a, b, c] show a and b, [a] shows only a, and an
        // empty list leaves both hidden.
        labTv1.setVisibility(View.GONE);
        labTv2.setVisibility(View.GONE);
        List<String> labels = item.getGameTags();
        if (labels.size() >= 2) {
            labTv1.setVisibility(View.VISIBLE);
            labTv2.setVisibility(View.VISIBLE);
            labTv1.setText(labels.get(0));
            labTv2.setText(labels.get(1));
        } else if (labels.size() == 1) {
            labTv1.setVisibility(View.VISIBLE);
            labTv1.setText(labels.get(0));
        }

        // Clicks go through GameLauncher.launchReward with the captured item and the activity
        // returned by getActivity.
        helper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GameLauncher.launchReward(getActivity(), item);
            }
        });
    }
}
