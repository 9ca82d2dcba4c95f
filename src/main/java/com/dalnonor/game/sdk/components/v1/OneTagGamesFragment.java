/*
 * Shows a fixed, caller-supplied list of games in a three-column grid, with no presenter and no
 * loading. The adapter is built from whatever list games holds when initView runs, so setGames
 * must be called before that. Tapping a tile records an analytics event and launches the game.
 */
package com.dalnonor.game.sdk.components.v1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalnonor.base.activity.BaseFragment;
import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.fragment.adapter.ItemSquareIconGameAdapter;
import com.dalnonor.game.sdk.Analytics;
import com.dalnonor.game.sdk.GameInfo2;
import com.dalnonor.game.sdk.ItemClickListener;
import com.dalnonor.game.sdk.Presenter;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.ScreenUtils;

import java.util.List;

public class OneTagGamesFragment extends BaseFragment {

    @BindView(R.id.rv_square_game_list)
    public RecyclerView rec_tabvp;

    private ItemSquareIconGameAdapter<GameInfo2> adapter;
    private List<GameInfo2> games;

    @Override
    public int getLayoutId() {
        return R.layout.sdk_fragment_square_game_list;
    }

    @Override
    public Presenter createPresenter() {
        // There is no presenter; the games come only from setGames.
        return null;
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        // The adapter is null until initView has run; redrawing on resume picks up changes made to
        // the list in place.
        if (adapter != null){
            adapter.notifyDataSetChanged();
        }
        super.onResume();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        ScreenUtils.getScreenWidthDp();
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rec_tabvp.setLayoutManager(manager);
        rec_tabvp.addItemDecoration(new MyDividerItem(ScreenUtils.dp2px(10), ScreenUtils.dp2px(10)));
        //计算每个item的高宽
        float gameItemwidth = (ScreenUtils.getScreenWidthDp() - 40) / 3.0F;
        // The 40 dp margin is taken off the screen width and the rest is split over three columns;
        // a 400 dp screen gives (400-40)/3 = 120 dp wide and 1.36*120 = 163.2 dp tall, both
        // converted to px.
        float gameItemHeight = 1.36F * gameItemwidth;
        adapter = new ItemSquareIconGameAdapter(games)
                .setItemWidth(ScreenUtils.dp2px(gameItemwidth))
                .setItemHeight(ScreenUtils.dp2px(gameItemHeight));
        rec_tabvp.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener(){

            @Override
            public void doOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is checked against the fragment's own list, so a tap with no list
                // set, or past its end, does nothing.
                if (games != null && games.size() > position){
                    GameInfo2 game = games.get(position);
                    if (game != null){
                        Analytics.trackEvent("B2","推荐游戏点击","游戏", game.getGameName());
                        GameLauncher.startGame(getActivity(), game);
                    }
                }
            }
        });
    }


    @Override
    public void initData() {
        // doNothing

    }

    public void setGames(List<GameInfo2> games) {
        this.games = games;
    }
}
