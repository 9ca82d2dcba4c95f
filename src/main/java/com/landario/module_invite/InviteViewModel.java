/*
 * Loads the data behind the invite page and publishes each result through its own LiveData field
 * for the view to observe. loadData sets four pending requests and starts the red packet check,
 * share content, invite promotion and config loads; each of those four calls finishRequest when it
 * ends, matching the count. loadShareData is started on its own and reports back through an
 * optional callback as well as through shareEntity. The hasHongbao and loading flags are shared
 * between resetState and the red packet check, and together they decide whether a fetched red
 * packet list is published.
 */
package com.landario.module_invite;

import androidx.lifecycle.MutableLiveData;

import com.landario.common_conmon.commomn_http.observer.BaseObserver;
import com.landario.common_conmon.conmon_request.http.CommonRequestUtil;
import com.landario.common_conmon.conmon_request.utils.CommonConfigUtil;
import com.belnelin.common_dear.BaseApplication;
import com.belnelin.common_dear.base.BaseModel;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.bean.ShareEntity;
import com.belnelin.common_dear.bean.UserEntity;

import app.invite.module.request.InviteRequestUtil;
import app.common.core.callback.OnRequestCallback;
import app.common.core.util.StringUtil;
import app.common.core.util.ToastUtil;

import java.util.List;

/**
 * 邀请页面的 ViewModel
 */
public class InviteViewModel extends BaseModel
{
    public MutableLiveData<ShareContentEntity> shareContent = new MutableLiveData<>();
    public MutableLiveData<InviteRecomEntity> inviteRecom = new MutableLiveData<>();
    public MutableLiveData<UserEntity> user = new MutableLiveData<>();
    public MutableLiveData<String> inviteRule = new MutableLiveData<>();
    public MutableLiveData<String> recomFirstImg = new MutableLiveData<>();
    public MutableLiveData<ShareEntity> shareEntity = new MutableLiveData<>();
    public MutableLiveData<List<HongbaoEntity>> hongbaoList = new MutableLiveData<>();
    /**
     * Set true by the red packet check's onFinish and back to false by resetState; while it holds
     * true, a fetched red packet list is not published to hongbaoList.
     */
    public MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasHongbao = new MutableLiveData<>();//判斷是否有紅包

    @Override
    public void loadData(boolean isShowLoading)
    {
        super.loadData(isShowLoading);

        // Four matches the four loaders started below, each of which calls finishRequest once when
        // it completes.
        requestCount = 4;
        loadHongbaoData();//檢查是否有紅包
        loadShareContent();
        loadInviteRecom();
        loadConfig();
    }

    //檢查是否有紅包
    public void loadHongbaoData() 
    {
        CommonRequestUtil.getInstance().checkHongbaoData(new BaseObserver<List<HongbaoEntity>>(requestOwner)
        {
        	//獲取失敗處理
            @Override
            public void onFailed(String msg, int code)
            {
                // A failed check is treated the same as having no red packets.
                hasHongbao.setValue(false);
            }

            @Override
            public void onFinish()
            {
                // Marks the check as finished, so a list delivered after this point is no longer
                // published to hongbaoList.
                loading.setValue(true);
                finishRequest();
            }

            @Override
            public void onSuccess(List<HongbaoEntity> obj, String msg)
            {
                if (obj != null && obj.size() > 0)
                {
                    hasHongbao.setValue(true);
                    // hasHongbao is raised for any non-empty list, but the list itself is
                    // published only while loading is still false, as resetState leaves it.
                    if (!loading.getValue()) hongbaoList.setValue(obj);
                }
                else hasHongbao.setValue(false);
            }
        });
    }

    //通过接口配置获取推荐首图和邀请规则
    public void loadConfig()
    {
        // Both keys are requested in one call and the results are read by position, index 0 for
        // the first image and index 1 for the rule, in the same order as the keys.
        CommonConfigUtil.getInstance().getConfigByKeyData(new String[]{"recomFirstImg281", "inviteRule281"}, requestOwner, list -> {
            if (list != null && list.size() > 0)
            {
                // An empty value leaves the previous LiveData value in place.
                if (StringUtil.isNotEmpty((String) list.get(0))) 
                {
                    recomFirstImg.setValue((String) list.get(0));
                }
                if (StringUtil.isNotEmpty((String) list.get(1))) {
                    inviteRule.setValue((String) list.get(1));
                }
            }
            // Called outside the size check, so a null or empty result still counts down the
            // pending requests.
            finishRequest();
        });
    }

    //加载邀请推广页
    public void loadInviteRecom()
    {
        InviteRequestUtil.getInstance().getInviteRecom(new BaseObserver<InviteRecomEntity>(requestOwner)
        {
            @Override
            public void onSuccess(InviteRecomEntity obj, String msg)
            {
                if (obj != null) inviteRecom.setValue(obj);
            }

            @Override
            public void onFailed(String msg, int code) {
                // On failure the message is only shown as a toast; inviteRecom keeps its previous
                // value.
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }
        });
    }

    //加载分享内容
    public void loadShareContent()
    {
        InviteRequestUtil.getInstance().getShareContent(0, new BaseObserver<List<ShareContentEntity>>(requestOwner)
        {
            @Override
            public void onFailed(String msg, int code) {
                ToastUtil.show(msg);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }

            @Override
            public void onSuccess(List<ShareContentEntity> obj, String msg)
            {
                // Only the first entry of the returned list is used; an empty or null list leaves
                // shareContent unchanged.
                if (obj != null && obj.size() > 0)
                {
                    shareContent.setValue(obj.get(0));
                }
            }
        });
    }

    //获取分享数据
    public void loadShareData(OnRequestCallback callback)
    {
        CommonRequestUtil.getInstance().getShareData(0, new BaseObserver<ShareEntity>(requestOwner)
        {
            @Override
            public void onFailed(String msg, int code)
            {
                ToastUtil.show(msg);
                // Failures are shown as a toast and also passed on to the callback, which is
                // optional and skipped when null.
                if (callback != null) callback.onFailed(msg, code);
            }

            @Override
            public void onFinish() {
                finishRequest();
            }

            @Override
            public void onSuccess(ShareEntity obj, String msg)
            {
                if (obj != null) shareEntity.setValue(obj);
                // The callback fires on any success, even when obj is null and shareEntity is left
                // as it was.
                if (callback != null) callback.onSuccess();
            }
        });
    }

    //重置红包状态并获取用户信息
    public void resetState()
    {
        // Clears both red packet flags so the next check can publish its list, then loads the
        // current user from the application into user.
        hasHongbao.setValue(false);
        loading.setValue(false);
        user.setValue(BaseApplication.getInstance().getUser());
    }
}
