/*
 * Shows a paged list of account records for one record type, read from the fragment arguments.
 * initView builds the views and calls onRefresh, which resets to the first page and sends one
 * request. Scrolling to the bottom asks for the next page, unless the adapter reports no more data
 * or a request is still running. The response replaces the list on page 1, appends on later pages,
 * and switches the state view between loading, nothing and error. The loading flag is shared by
 * the scroll listener and the request callbacks.
 */
package com.lorvoza.flqk.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import api.ApiResponseHandler;

import app.http.HttpRequestHelper;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.AccountRecordAdapter;
import com.lorvoza.flqk.base.BaseFragment;
import com.lorvoza.flqk.callback.RecycleBottomListener;
import com.lorvoza.flqk.databinding.FragmentNormalRecordBinding;
import com.lorvoza.flqk.http.request.RGetAccountRequest;
import com.lorvoza.flqk.http.result.AccountListResult;
import com.lorvoza.flqk.http.result.BaseResult;
import com.lorvoza.flqk.widget.ListInitView;
import com.belnelin.common_dear.utils.ScreenUtils;

public class AccountRecordFragment extends BaseFragment<FragmentNormalRecordBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created in setupViews; it must exist before any request returns, because the callbacks write
     * into it.
     */
    public AccountRecordAdapter adapter;
    /**
     * Set true when loadRecords starts and false in onFinished, so the bottom-scroll listener
     * never starts a second request while one is running.
     */
    public boolean loading = false;
    /**
     * Defaults to 0 when no arguments are given. It selects the request, the adapter mode and the
     * empty-list text, and only type 0 gets the extra prompt and a working nothing-click.
     */
    public int type = 0;

    @Override
    public void initParams() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_normal_record;
    }

    @Override
    public void onPreInit() {

    }

    @Override
    public void initRootView(View rootView, ViewGroup container, Bundle savedInstanceState) {
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("com.belnelin.ttqw.key_type", 0);
        }
        // Views must be set up before onRefresh, because the response callbacks use adapter and
        // binding.listView.
        setupViews();
        onRefresh();
    }

    @Override
    public void initData3() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void onPostInit() {

    }

    public void setupViews() {
        refreshLayout = binding.refreshLayout;
        refreshLayout.setColorSchemeResources(R.color.refresh_scheme_one, R.color.refresh_scheme_two);
        refreshLayout.setOnRefreshListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        binding.recordList.setLayoutManager(manager);
        adapter = new AccountRecordAdapter(activity, type);
        binding.recordList.setAdapter(adapter);
        binding.recordList.setOnScrollListener(new RecycleBottomListener(refreshLayout) {
            @Override
            public void onReachBottom() {
                // Load the next page when the list is scrolled to the bottom
                if (!adapter.isNoMore() && !loading) {
                    // The page number is raised before the request is sent, so loadRecords asks
                    // for the page that follows the last one loaded.
                    pageIndex++;
                    loadRecords();
                }
            }
        });
        // The empty message is assembled from type; type 0 also gets an extra clause inviting the
        // user to earn.
        String nothingText = "你还没有" + (type == 0 ? "零钱" : "葫芦豆") + "流水";
        if (type == 0) {
            nothingText += "，立即去赚钱";
        }
        binding.listView.setNothingText(nothingText);
        binding.listView.setNothingClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only type 0 reacts: it broadcasts the earn-tab action and closes this activity;
                // for other types the click does nothing.
                if (type == 0) {
                    activity.sendBroadcast(new Intent("com.belnelin.ttqw.action_to_main_earn"));
                    activity.finish();
                }
            }
        });
        binding.listView.setErrClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the loading state and then reloads from page 1.
                binding.listView.showState(ListInitView.STATE_LOADING);
                onRefresh();
            }
        });
        binding.listView.showState(ListInitView.STATE_LOADING);
        // Image height keeps a 375:756 ratio to the screen width, e.g. width 1080 gives
        // 1080*756/375 = 2177 px after integer division.
        ScreenUtils.setViewSize(activity, binding.emptyImage, screenWidth, screenWidth * 756 / 375);
    }

    @Override
    public void onRefresh() {
        // Resetting pageIndex to 1 makes onResultParsed take the replace branch instead of
        // appending.
        pageIndex = 1;
        loadingCount = 1;
        loadRecords();
    }

    public final void loadRecords() {
        loading = true;
        HttpRequestHelper.sendPlatformRequest(new RGetAccountRequest(type, pageIndex, pageSize), new ApiResponseHandler(getContext(), AccountListResult.class) {

            @Override
            public void onErrorFinished() {
                binding.listView.showState(ListInitView.STATE_ERROR);
            }

            @Override
            public void onFinished() {
                // This runs after both success and error; it stops the refresh spinner and clears
                // the loading flag.
                finishRefresh();

                loading = false;
                // emptyImage is shown only when the state view is not visible, for example after
                // hide() on a non-empty first page.
                if (binding.listView.getVisibility() == View.VISIBLE) {
                    binding.emptyImage.setVisibility(View.GONE);
                } else {
                    binding.emptyImage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onResultParsed(BaseResult baseResult) {
                AccountListResult result = (AccountListResult) baseResult;
                if (result != null && result.isSuccess()) {
                    // On page 1, a null or empty list shows the nothing state; otherwise the state
                    // view is hidden and the data replaces the list, with pageSize passed to the
                    // adapter.
                    if (pageIndex == 1) {
                        if (result.data == null || result.data.size() == 0) {
                            binding.listView.showState(ListInitView.STATE_NOTHING);
                        } else {
                            binding.listView.hide();
                            adapter.setDataWithPage(result.data, pageSize);
                        }
                    } else {
                        // Later pages are appended whatever their size, and pageSize goes to the
                        // adapter along with them.
                        adapter.appendPage(result.data, pageSize);
                    }
                } else {
                    // A null or unsuccessful result shows the error state on any page.
                    binding.listView.showState(ListInitView.STATE_ERROR);
                }
            }
        });
    }
}
