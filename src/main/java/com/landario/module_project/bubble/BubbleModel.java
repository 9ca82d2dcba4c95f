/*
 * Loads the data behind a list of collectable bubbles: the account balance, a module-visibility
 * config, a second config fetched with argument 16, and the bubble list, each posted to its own
 * LiveData. refresh starts the balance request on its own, plus a strict chain: loadHideModule's
 * onFinish starts loadMyConfig, whose onFinish starts loadBubbleList. The list step reads both
 * config LiveData values to append local entries, so it must run after them. exchangeBubble claims
 * a bubble and then reruns the whole refresh.
 */
package com.landario.module_project.bubble;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.ConfigHideModuleEntity;
import com.belnelin.common_dear.bean.MyConfigEntity;

import core.module.project.api.ApiManager;
import core.common.lib.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BubbleModel extends BaseModel {

    public MutableLiveData<ConfigHideModuleEntity> hideModuleData = new MutableLiveData<>();

    /**
     * 账户信息
     */
    public MutableLiveData<AccountEntity> accountData = new MutableLiveData<>();

    // 气泡列表
    public MutableLiveData<List<BubbleEntity>> bubbleList = new MutableLiveData<>();

    public MutableLiveData<Integer> pendingCount = new MutableLiveData<>();

    public MutableLiveData<Integer> selectedIndex = new MutableLiveData<>();

    /**
     * Only a non-null response overwrites it, so after a failed loadMyConfig the list step still
     * uses the previous value.
     */
    public MutableLiveData<MyConfigEntity> myConfigData = new MutableLiveData<>();

    public BubbleModel() {
        // 创建后不再使用的实例
        new MutableLiveData<>();
        new ArrayList<>();
    }

    public void onAttachActivity(Activity activity) {

    }

    @Override
    public void refresh(boolean isRefresh) {
        super.refresh(isRefresh);
        // Reset to 2 here; loadHideModule and loadMyConfig each add one as the chain advances, so
        // it is 4 by the time loadBubbleList is requested.
        page = 2;
        loadAccountPrize();
        // Only this call leads to loadBubbleList; the balance request above is independent of the
        // chain.
        loadHideModule();
    }

    // 获取账户金币
    public void loadAccountPrize() {
        CommonRequestUtil.getInstance().getAccountPrize(new BaseObserver<AccountEntity>(context) {
            @Override
            public void onSuccess(AccountEntity data, String message) {
                // A null balance leaves accountData unchanged; a failure only shows a toast.
                if (data != null) {
                    accountData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    // 获取气泡列表
    public void loadBubbleList() {
        ApiManager.getInstance().getBubbleList(new BaseObserver<List<BubbleEntity>>(context) {
            @Override
            public void onSuccess(List<BubbleEntity> bubbleEntities, String message) {
                // A null or empty server list posts nothing, so bubbleList keeps its old value and
                // the local entries are never shown on their own.
                if (bubbleEntities != null && bubbleEntities.size() > 0) {
                    // A present config whose status is anything but -2 adds a bubbleType -2 entry
                    // carrying the whole config; e.g. status 0 adds it with goldNum 3000, status
                    // -2 skips it.
                    if (myConfigData != null && myConfigData.getValue() != null && myConfigData.getValue().getStatus() != -2) {
                        BubbleEntity entity = new BubbleEntity();
                        entity.setComment(myConfigData.getValue().getTitle());
                        entity.setGoldNum(3000);
                        entity.setStatus(0);
                        entity.setMyConfigData(myConfigData.getValue());
                        entity.setBubbleType(-2);
                        bubbleEntities.add(entity);
                    }
                    // Added only when hideTabAdRecommend is exactly 0; the null left by an empty
                    // or failed loadHideModule skips it. Both local entries go after the server
                    // items, config entry first.
                    if (hideModuleData.getValue() != null && hideModuleData.getValue().getHideTabAdRecommend() == 0) {
                        BubbleEntity bubbleEntity = new BubbleEntity();
                        bubbleEntity.setComment("即赚即提");
                        bubbleEntity.setGoldNum(5000);
                        bubbleEntity.setStatus(0);
                        bubbleEntity.setBubbleType(-1);
                        bubbleEntities.add(bubbleEntity);
                    }
                    bubbleList.setValue(bubbleEntities);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
            }
        });
    }

    // 获取SDK和cpl是否显示
    public void loadHideModule() {
        CommonRequestUtil.getInstance().getSDKAndCplIsShowData(new BaseObserver<ConfigHideModuleEntity>(context) {
            @Override
            public void onSuccess(ConfigHideModuleEntity data, String message) {
                if (data != null) {
                    // Empty data and failure both reset this to null, so a stale config never adds
                    // the recommend entry.
                    hideModuleData.setValue(data);
                } else
                    hideModuleData.setValue(null);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                hideModuleData.setValue(null);
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                // Chained from onFinish rather than onSuccess, so loadMyConfig is not gated on
                // this response carrying data.
                page++;
                loadMyConfig();
            }
        });
    }

    public void loadMyConfig() {
        ApiManager.getInstance().getMyConfig(16, new BaseObserver<MyConfigEntity>(context) {
            @Override
            public void onSuccess(MyConfigEntity data, String message) {
                if (data != null) {
                    myConfigData.setValue(data);
                }
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
            }

            @Override
            public void onFinish() {
                dismissLoading();
                page++;
                // The bubble list is requested only here, after both configs it reads have been
                // updated or left as they were.
                loadBubbleList();
            }
        });
    }

    public void releaseResources() {

    }

    public void exchangeBubble(int id) {
        // Cleared below only on failure; on success refresh(true) reloads everything and those
        // callbacks call dismissLoading.
        loading.setValue(true);
        ApiManager.getInstance().receiveBubble(id, new BaseObserver<BaseEntity>(context) {
            @Override
            public void onSuccess(BaseEntity data, String message) {
                ToastUtil.showToast(message);
                refresh(true);
            }

            @Override
            public void onFailed(String errorMsg, int code) {
                ToastUtil.showToast(errorMsg);
                loading.setValue(false);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
