/*
 * Shows a paged grid of games for one GameTag, loaded through GameListPresenter, which reports
 * back through onGameListLoaded. initData asks for the first batch, and the adapter's load-more
 * listener asks for each later page. The page counter is advanced before each next-page request
 * and rolled back when that page fails or comes back empty. The tag must be set with setGameTag
 * before initData runs. It is saved to the instance state as JSON and restored from it, so it
 * survives recreation.
 */
package com.dalnonor.game.sdk.components.v1;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dalnonor.base.activity.BaseFragment;
import com.dalnonor.base.core.chad.base.BaseQuickAdapter;
import com.dalnonor.base.opensdk.ErrMsg;
import com.dalnonor.game.R;
import com.dalnonor.game.mvp.fragment.adapter.ItemSquareIconGameAdapter;
import com.dalnonor.game.sdk.GameInfo2;
import com.dalnonor.game.sdk.GameListPresenter;
import com.dalnonor.game.sdk.GameListView;
import com.dalnonor.game.sdk.GameTag;
import com.dalnonor.game.sdk.ItemClickListener;
import com.dalnonor.game.sdk.JsonUtils;
import com.dalnonor.game.uitoolkit.MyDividerItem;
import com.dalnonor.game.utils.ActivityUtils;
import com.dalnonor.game.utils.GameLauncher;
import com.dalnonor.game.utils.ScreenUtils;

import e.d.a.a.m_2;

import java.util.ArrayList;
import java.util.List;

public class TagGameListFragment extends BaseFragment<GameListPresenter> implements GameListView {
    @BindView(R.id.rv_square_game_list)
    public RecyclerView rec_tabvp;

    private ItemSquareIconGameAdapter<GameInfo2> adapter;
    private List<GameInfo2> games = new ArrayList<>();
    /**
     * The last requested page, starting at 1. pageSize is sent with each request and also decides
     * which adapter call follows a loaded page.
     */
    private int page = 1;
    private int pageSize = 20;

    // 当前tag
    private GameTag gameTag;

    @Override
    public int getLayoutId() {
        return R.layout.sdk_fragment_square_game_list;
    }

    @Override
    public GameListPresenter createPresenter() {
        return new GameListPresenter(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Without the list view nothing is set up and adapter stays null, which onGameListLoaded
        // checks for.
        if (rec_tabvp == null) return;
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        rec_tabvp.setLayoutManager(manager);
        rec_tabvp.addItemDecoration(new MyDividerItem(ScreenUtils.dp2px(10), ScreenUtils.dp2px(10)));
        //计算每个item的高宽
        float gameItemwidth = (ScreenUtils.getScreenWidthDp() - 40) / 3.0F;
        // The same sizing as the other grid: (screen dp - 40) / 3 wide, 1.36 times that tall.
        float gameItemHeight = 1.36F * gameItemwidth;
        adapter = new ItemSquareIconGameAdapter(games)
                .setItemWidth(ScreenUtils.dp2px(gameItemwidth))
                .setItemHeight(ScreenUtils.dp2px(gameItemHeight));
        rec_tabvp.setAdapter(adapter);
        adapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void doOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (games != null && games.size() > position) {
                    GameInfo2 g = games.get(position);
                    if (g != null) {
                        FragmentActivity activity = getHostActivity();
                        // The launch is skipped when ActivityUtils judges the host activity
                        // invalid.
                        if (ActivityUtils.isInvalid(activity)) return;
                        GameLauncher.startGame(activity, g);
                    } else {
                        m_2.m("游戏不存在！");
                    }
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadGames(false);
            }
        }, rec_tabvp);
    }

    @Override
    public void initData() {
        // 根据tag拉去相关游戏
        loadGames(true);
    }

    private void loadGames(boolean refresh) {
        if (presenter == null) {
            return;
        }
        if (refresh) {
            // A refresh sends page as it stands, without resetting it; gameTag must be non-null
            // here, and its id is cast to int.
            presenter.loadGameList(true, (int) gameTag.getId(), page, pageSize);
        } else {
            // Incremented before the request, so onGameListLoaded can roll it back if this page
            // fails or is empty.
            ++page;
            presenter.loadGameList(false, (int) gameTag.getId(), page, pageSize);
        }
    }


    @Override
    public void onGameListLoaded(boolean refresh, boolean success, ErrMsg errMsg, List<GameInfo2> gameInfo2s) {
        if (success && gameInfo2s != null) {
            if (gameInfo2s.size() > 0) {
                // While page is 1 or less, the result replaces the current items; any later page
                // is appended.
                if (page <= 1) {
                    games.clear();
                }
                games.addAll(gameInfo2s);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    // With pageSize 20, a page of 18 or more items takes the n() branch and one of
                    // 17 or fewer takes the o() branch.
                    if (gameInfo2s.size() > pageSize - 3) {
                        adapter.n();
                    } else {
                        adapter.o();
                    }
                }
            } else {
                if (adapter != null) {
                    adapter.o();
                }
                // An empty next page undoes the increment from loadGames, so the next load-more
                // asks for the same page again.
                if (!refresh){
                    --page;
                }
            }
        } else if (success) {
            if (adapter != null) {
                adapter.o();
            }
        } else {
            if (adapter != null) {
                adapter.n();
            }
            // A failed load-more undoes its page increment; a failed refresh leaves page as it
            // was.
            if (!refresh) {
                --page;
            }
        }
    }

    public void setGameTag(GameTag gameTag) {
        this.gameTag = gameTag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The tag is restored from the saved JSON before the superclass's onCreate runs; with no
        // saved bundle or key, the value from setGameTag is kept.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("gameTag")) {
                gameTag = JsonUtils.fromJson(savedInstanceState.getString("gameTag"), GameTag.class);
            }
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stored as JSON under the same "gameTag" key that onCreate reads back.
        outState.putString("gameTag", JsonUtils.toJson(gameTag));
        super.onSaveInstanceState(outState);
    }

}
