/*
 * Lists the user's reissue tickets and lets them claim one or earn one. The list comes from
 * RGetReissueTicketRequest in initData; both the first load and every pull-to-refresh go through
 * onRefresh. Item clicks branch on the ticket's status. A claimed ticket gets a toast. A claimable
 * one is claimed by a request followed by a refresh. A locked one fetches a task list and shows it
 * in ReissueTicketDialog.
 */
package com.lorvoza.flqk.activity;

import android.content.DialogInterface;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiResponseHandler;

import app.callback.TaskListCallback;
import app.http.HttpRequestHelper;
import app.http.ImageLoader;
import app.http.TaskActionManager;
import callback.ReissueListener;

import com.kwad.sdk.R;
import com.lorvoza.flqk.adapter.ReissueTicketAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityReissueTicketBinding;
import com.lorvoza.flqk.dialog.ReissueTicketDialog;
import com.lorvoza.flqk.entity.ReissueTicketEntity;
import com.lorvoza.flqk.http.request.RGetReissueTicketLingquRequest;
import com.lorvoza.flqk.http.request.RGetReissueTicketRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.http.result.ReissueTicketResult;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.UiUtils;

import java.util.List;

import statusbar.StatusBarHelper;

public class ReissueTicketActivity extends BaseActivity<ActivityReissueTicketBinding> implements SwipeRefreshLayout.OnRefreshListener, ReissueListener {


    public ReissueTicketAdapter adapter;
    public ReissueTicketDialog rewardDialog;

    @Override
    public int getLayoutId() {
        return com.lorvoza.flqk.R.layout.activity_reissue_ticket;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initView() {
        // The unqualified R here is the imported one, so the bar colour comes from that package's
        // resources; the layout and refresh colours use the app's fully qualified R.
        StatusBarHelper.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(false)
                .fitsSystemWindows(false)
                .barColor(R.color.white)
                .init();

        // Keeps the header image at a 375:240 ratio of the screen width. Example: a width of 1080
        // gives 1080 * 240 / 375 = 691 with integer division.
        ScreenUtils.resizeView(activity, binding.imageView, screenWidth, screenWidth * 240 / 375);
        ImageLoader.loadImage(activity, "http://static.example/img/recom/bg_buqianka.png", binding.imageView);

        adapter = new ReissueTicketAdapter(activity);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.titleView.setColorAlpha(0, true);
        binding.titleView.setTransStyle();
        binding.titleView.setBackListener(this::onBackClick);
        // Hands the refresh layout to the inherited field used by the base class.
        refreshLayout = binding.refreshLayout;
        binding.refreshLayout.setColorSchemeResources(com.lorvoza.flqk.R.color.c_2ca8f2, com.lorvoza.flqk.R.color.c_1a86cd);
        binding.refreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initData2() {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resets the inherited loading counter before each reload.
        loadingCount = 1;
        initData();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public void onItemClick(Object obj, int position) {
        ReissueTicketEntity entity = (ReissueTicketEntity) obj;
        // Status 1 is already claimed, 0 is claimable and -1 still needs tasks; any other value is
        // ignored.
        if (entity.status == 1) {
            UiUtils.showLongToast("您已领取该补签卡啦～");
        } else if (entity.status == 0) {
            showLoading();
            // The claim request carries no ticket data. On success the list is reloaded so the
            // item shows its new status, and the server message is shown as a toast in both
            // outcomes.
            HttpRequestHelper.sendPlatformRequest(new RGetReissueTicketLingquRequest(), new ApiResponseHandler(activity, BaseResult.class) {
                @Override
                public void onFinished() {
                    super.onFinished();
                    dismissLoading();
                }

                @Override
                public void onResultParsed(BaseResult result) {
                    super.onResultParsed(result);
                    if (result != null) {
                        if (result.success) {
                            onRefresh();
                        }
                        UiUtils.showLongToast(result.msg);
                    }
                }
            });
        } else if (entity.status == -1) {
            showLoading();
            // Clears TaskActionManager's state before asking for a fresh task list.
            TaskActionManager.clear();
            TaskActionManager.requestTuiList(activity, 1, false, 20, new TaskListCallback() {
                @Override
                public void callBack(List<TaskEntity> list) {
                    dismissLoading();
                    // An empty or null task list only closes the loading dialog, without showing
                    // anything.
                    if (list != null && list.size() > 0) {
                        showRewardDialogFor(entity, list);
                    }
                }
            });
        }

    }

    public final void showRewardDialogFor(ReissueTicketEntity obj, List<TaskEntity> data) {
        // A dialog that already exists is reused as is, keeping the entity and list it was built
        // with. The dismiss listener below clears it, so the next click builds one with fresh
        // arguments.
        if (rewardDialog == null) {
            rewardDialog = new ReissueTicketDialog(activity, obj, data, null);
        }
        // Never shown while the activity is finishing or while it is already visible.
        if (!activity.isFinishing() && !rewardDialog.isShowing()) {
            rewardDialog.show();
        }

        rewardDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                rewardDialog = null;
            }
        });
    }

    public final void initData() {
        HttpRequestHelper.sendPlatformRequest(new RGetReissueTicketRequest(), new ApiResponseHandler(activity, ReissueTicketResult.class) {

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs whatever the outcome, so the refresh spinner and loading state end even on
                // failure.
                finishLoading();
            }

            @Override
            public void onResultParsed(BaseResult result) {
                super.onResultParsed(result);
                ReissueTicketResult result1 = (ReissueTicketResult) result;
                if (result1 != null) {
                    if (result1.success) {
                        List<ReissueTicketEntity> data = result1.data;
                        // An empty or null list leaves the current items in place rather than
                        // clearing the adapter.
                        if (data != null && data.size() > 0) {
                            adapter.replaceData(result1.data);
                        }
                    } else {
                        // On failure the server message is shown as a toast and the list is not
                        // changed.
                        UiUtils.showLongToast(result1.msg);
                    }
                }
            }
        });
    }
}
