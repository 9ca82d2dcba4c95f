/*
 * Pages the user's hongbao list and opens hongbaos, reporting through LiveData that
 * MyHongbaoActivity observes. onLoadResult restarts at page 1. Each non-empty page is published
 * alone on allHongbaoList and also gathered into hongbaoList, while countLive gets a code the
 * activity turns into load-more, empty or error states. startPage advances only after a non-empty
 * page. openHongbao and openAllHongbao raise refreshLive during their request and post an event on
 * success. isOpening brackets the republish of allHongbaoList so the activity does not add the
 * list again.
 */
package com.lorvoza.flqk.invite.model;

import androidx.lifecycle.MutableLiveData;

import app.event.EventPoster;
import app.invite.InviteRepository;
import app.net.observer.ResultObserver;

import com.lorvoza.flqk.invite.adapter.HongbaoAdapter;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.utils.ToastUtil;

import java.util.List;

public class MyHongbaoModle extends BaseModel {

    /**
     * Pages gathered in load order; openHongbao indexes it by adapter position, so its order must
     * match the adapter's rows.
     */
    public MutableLiveData<List<HongbaoEntity>> hongbaoList = new MutableLiveData<List<HongbaoEntity>>();

    /**
     * Holds only the latest loaded page, or the same list republished after a single open.
     */
    public MutableLiveData<List<HongbaoEntity>> allHongbaoList = new MutableLiveData<List<HongbaoEntity>>();

    /**
     * True only while openHongbao republishes allHongbaoList; the activity applies a list only
     * when this is false.
     */
    public MutableLiveData<Boolean> isOpening = new MutableLiveData<>();

    @Override
    public void onLoadResult(boolean isOnCreate) {
        super.onLoadResult(isOnCreate);
        startPage = 1;
        page = 1;
        loadHongbaoList();
    }

    public void loadHongbaoList() {
        InviteRepository.getInstance().loadHongbaoList(startPage, pageSize, new ResultObserver<List<HongbaoEntity>>(disposables) {


            @Override
            public void onSuccess(List<HongbaoEntity> entity, String hintmsg) {
                if (entity != null && entity.size() > 0) {

                    // Published before startPage++, so observers still see the page number of this
                    // response.
                    allHongbaoList.setValue(entity);
                    if (startPage == 1) {
                        hongbaoList.setValue(entity);
                    } else {
                        List<HongbaoEntity> current = hongbaoList.getValue();
                        if (current != null && current.size() > 0) {
                            // Appends in place without setValue, so observers of hongbaoList are
                            // not notified. Nothing is appended when the current list is null or
                            // empty.
                            hongbaoList.getValue().addAll(entity);
                        }
                    }

                    // A full page means more may follow. With pageSize 10, 10 items post 1 and
                    // startPage goes from 1 to 2; 4 items post 3, meaning the end.
                    if (pageSize <= entity.size()) {
                        countLive.setValue(1);
                    } else {
                        countLive.setValue(3);
                    }

                    startPage++;
                } else {
                    // An empty first page posts 4 for the placeholder; an empty later page posts 3
                    // (no more pages). startPage does not change.
                    if (startPage == 1) {
                        countLive.setValue(4);
                    } else {
                        countLive.setValue(3);
                    }
                }
            }

            @Override
            public void onFailure(String errmsg, int err) {
                // A failed first page posts 5 (error view with retry); a failed later page posts
                // 2, and startPage stays put so the same page is requested again.
                if (startPage == 1) {
                    countLive.setValue(5);
                } else {
                    countLive.setValue(2);
                }
            }

            @Override
            public void onFinish() {
                finishLoad();
            }
        });
    }

    public void resetOpening() {
        isOpening.setValue(false);
    }

    public void openAllHongbao() {
        // The activity shows its loading dialog while refreshLive is true.
        refreshLive.setValue(true);
        InviteRepository.getInstance().openAllHongbaoDefault(new ResultObserver<BaseEntity>(disposables) {


            @Override
            public void onSuccess(BaseEntity entity, String hintmsg) {
                EventPoster.getInstance().postAlias("拆红包成功","拆红包成功");
                ToastUtil.showLongToast("领取成功");
                // Reloads from page 1 so every item shows its new status.
                onLoadResult(true);
            }

            @Override
            public void onFailure(String errmsg, int err) {
                // Hides the loading dialog and shows the server message.
                refreshLive.setValue(false);
                ToastUtil.showLongToast(errmsg);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void openHongbao(HongbaoAdapter adapter, int position) {
        // position must lie within hongbaoList; nothing is requested when the list is null or
        // empty.
        if (hongbaoList.getValue() != null && hongbaoList.getValue().size() > 0) {
            HongbaoEntity hongbao = hongbaoList.getValue().get(position);
            refreshLive.setValue(true);
            InviteRepository.getInstance().openHongbao(hongbao.hongbaoId, new ResultObserver<BaseEntity>(disposables) {


                @Override
                public void onSuccess(BaseEntity entity, String hintmsg) {
                    EventPoster.getInstance().postAlias("拆红包成功","拆红包成功");
                    // Changes the shared entity object in place and redraws its row.
                    hongbao.status = 1;
                    adapter.notifyItemChanged(position);
                    if (allHongbaoList.getValue() != null && allHongbaoList.getValue().size() > 0) {
                        for (HongbaoEntity item : allHongbaoList.getValue()) {
                            // The matching entry is found by hongbaoId, and the loop stops at the
                            // first match.
                            if (item.hongbaoId == hongbao.hongbaoId) {
                                // setValue delivers to active observers before it returns, so the
                                // activity's updateList sees isOpening true and skips this
                                // republish. The flag is reset to false right after.
                                isOpening.setValue(true);
                                item.status = 1;
                                List<HongbaoEntity> all = allHongbaoList.getValue();
                                allHongbaoList.setValue(all);
                                adapter.notifyItemChanged(position);
                                isOpening.setValue(false);
                                break;
                            }
                        }
                    }
                    ToastUtil.showLongToast( "领取成功");
                }

                @Override
                public void onFailure(String errmsg, int err) {
                    ToastUtil.showLongToast(errmsg);
                }

                @Override
                public void onFinish() {
                    // Runs after both success and failure, so the loading dialog is always
                    // dismissed.
                    refreshLive.setValue(false);
                }
            });
        }


    }
}
