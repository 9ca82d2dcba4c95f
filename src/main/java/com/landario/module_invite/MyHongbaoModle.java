/*
 * Pages through the user's red packets and claims them, one at a time or all at once, for
 * MyHongbaoActivity. loadData restarts at page one, and loadHongbaoPage fetches the current page,
 * posts it to fetchedList, collects all pages in hongbaoList and reports paging outcomes as
 * integer codes in loadState. A claim-all reloads the whole list, while a single claim marks the
 * entity in place and refreshes its row. updating is raised around a re-post of fetchedList so the
 * activity can tell that re-post apart from a new page.
 */
package com.landario.module_invite;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;

import app.invite.module.HongbaoAdapter;
import app.invite.module.request.InviteRequestUtil;
import app.common.core.manager.AdManager;
import app.common.core.util.ToastUtil;

import java.util.List;

/**
 * 紅包視圖模型
 */
public class MyHongbaoModle extends BaseModel
{
    /**
     * hongbaoList holds every page loaded so far and is what claimHongbao indexes by adapter
     * position; fetchedList holds only the most recent page.
     */
    public MutableLiveData<List<HongbaoEntity>> hongbaoList = new MutableLiveData<>();
    public MutableLiveData<List<HongbaoEntity>> fetchedList = new MutableLiveData<>();
    public MutableLiveData<Boolean> updating = new MutableLiveData<>();

    @Override
    public void loadData(boolean isShowLoading) {
        super.loadData(isShowLoading);

        // Reset so the next response replaces the list rather than extending it.
        page = 1;
        requestCount = 1;

        loadHongbaoPage();
    }

    //分页加载红包列表
    public void loadHongbaoPage()
    {
        InviteRequestUtil.getInstance().getHongbaoList(page, pageSize, new BaseObserver<List<HongbaoEntity>>(requestOwner) {
            @Override
            public void onFailed(String msg, int code)
            {
                // A failed first page gets the full error view (5); a failed later page only marks
                // load-more as failed (2).
                if (page == 1) {
                    loadState.setValue(5);
                } else {
                    loadState.setValue(2);
                }
            }

            @Override
            public void onFinish()
            {
                finishRequest();
            }

            @Override
            public void onSuccess(List<HongbaoEntity> obj, String msg)
            {
                if (obj != null && obj.size() > 0)
                {
                    fetchedList.setValue(obj);

                    // Later pages are added into the list object already held, without posting a
                    // new value; if that list is null or empty, the page is not kept.
                    if (page == 1) hongbaoList.setValue(obj);
                    else
                    {
                        List<HongbaoEntity> list = hongbaoList.getValue();
                        if (list != null && list.size() > 0)
                        {
                            list.addAll(obj);
                        }
                    }

                    // A page at least as large as pageSize means more may follow (1), and a
                    // shorter page ends paging (3): with a pageSize of 10, 10 items gives 1 and 7
                    // gives 3.
                    if (pageSize <= obj.size()) loadState.setValue(1);
                    else loadState.setValue(3);

                    // Advanced only on a non-empty page, so a failed or empty request asks for the
                    // same page next time.
                    page++;
                }
                else
                {
                    // An empty first page shows the empty view (4); an empty later page just ends
                    // paging (3).
                    if (page == 1) loadState.setValue(4);
                    else loadState.setValue(3);
                }
            }
        });
    }

    public void clearUpdating()
    {
        updating.setValue(false);
    }

    //一键领取
    public void claimAllHongbao()
    {
        // Shown before the request; this method clears it only on failure, since onFinish does
        // nothing.
        loadingVisible.setValue(true);
        InviteRequestUtil.getInstance().openAllHongbao(new BaseObserver<BaseEntity>(requestOwner)
        {
            @Override
            public void onFailed(String msg, int code)
            {
                loadingVisible.setValue(false);
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish()
            {

            }

            @Override
            public void onSuccess(BaseEntity obj, String msg)
            {
                AdManager.getInstance().report("拆红包成功", "拆红包成功");
                ToastUtil.show("领取成功");
                // A claim-all can change every entry, so the list is reloaded from page one
                // instead of being patched.
                loadData(true);
            }
        });
    }

    //領取單個紅包
    public void claimHongbao(final HongbaoAdapter adapter, final int position)
    {
        // position comes from the adapter and is used directly as an index into hongbaoList.
        if (hongbaoList.getValue() != null && hongbaoList.getValue().size() > 0)
        {
            final HongbaoEntity hongbao = hongbaoList.getValue().get(position);
            loadingVisible.setValue(true);
            InviteRequestUtil.getInstance().openHongbao(hongbao.hongbaoId, new BaseObserver<BaseEntity>(requestOwner) {
                @Override
                public void onFailed(String msg, int code) {
                    ToastUtil.show(msg);
                }

                @Override
                public void onFinish() {
                    // Hides the loading indicator whether the claim succeeded or failed.
                    loadingVisible.setValue(false);
                }

                @Override
                public void onSuccess(BaseEntity obj, String msg) {
                    AdManager.getInstance().report("拆红包成功", "拆红包成功");
                    // The entity is changed in place, so hongbaoList and the adapter row see the
                    // new status without a new list being posted.
                    hongbao.status = 1;
                    adapter.notifyItemChanged(position);
                    List<HongbaoEntity> fetchedList1 = fetchedList.getValue();
                    if (fetchedList1 == null || fetchedList1.size() <= 0) {
                        ToastUtil.show("领取成功");
                        return;
                    }
                    // The same red packet may also be in the latest fetched page, and its entry
                    // there is marked too; updating stays true while fetchedList is re-posted with
                    // the same list, so the activity's updateList ignores it instead of appending
                    // the page again.
                    for (HongbaoEntity item1 : fetchedList.getValue()) {
                        if (item1.hongbaoId == hongbao.hongbaoId) {
                            updating.setValue(true);
                            item1.status = 1;
                            List<HongbaoEntity> item1s = fetchedList.getValue();
                            fetchedList.setValue(item1s);
                            adapter.notifyItemChanged(position);
                            updating.setValue(false);
                            break;
                        }
                    }
                    ToastUtil.show("领取成功");
                }
            });
        }
    }
}
