/*
 * Binds a layout of 46 view slots to a MyModel. It observes the model's account, user and daka
 * LiveData, turns their values into text and an image URL, and writes them into a handful of
 * views. Changes arrive through setViewModel or, from an observed LiveData, through onFieldChange;
 * each sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, recomputes only the groups whose bits are set, and writes the
 * affected views. _internalCallbackOnRefresh, the RefreshCallback method this class implements,
 * asks the current model to reload.
 */
package com.lorvoza.flqk.databinding;

import com.youth.banner.Banner;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.utils.StringUtils;

import app.task.BindingAdapters;

/**
 * Bit layout of mDirtyFlags: 0x1 account LiveData changed, 0x2 user LiveData changed, 0x4 daka
 * LiveData changed, 0x8 model replaced, 0x10 full invalidation. Bits 0x20 to 0x400 are set only on
 * executeBindings' local copy, to pick the null or non-null text branch.
 */
public class FragMyBindingImpl extends FragMyBinding implements com.lorvoza.flqk.generated.callback.OnRefreshListener.RefreshCallback {

    /**
     * There are no included layouts, so mapBindings only walks this layout's own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 8 through 45 of the bindings array, one slot per id. Slots 0 to 7
     * hold the views whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(2131298766, 8);
        sViewsWithIds.put(2131296931, 9);
        sViewsWithIds.put(com.yj.zbsdk.R.id.ll_top, 10);
        sViewsWithIds.put(2131298524, 11);
        sViewsWithIds.put(2131299771, 12);
        sViewsWithIds.put(2131296932, 13);
        sViewsWithIds.put(2131298616, 14);
        sViewsWithIds.put(2131298439, 15);
        sViewsWithIds.put(2131299788, 16);
        sViewsWithIds.put(2131299398, 17);
        sViewsWithIds.put(2131296912, 18);
        sViewsWithIds.put(2131299368, 19);
        sViewsWithIds.put(2131298610, 20);
        sViewsWithIds.put(2131298423, 21);
        sViewsWithIds.put(2131298396, 22);
        sViewsWithIds.put(2131298599, 23);
        sViewsWithIds.put(2131298494, 24);
        sViewsWithIds.put(2131298424, 25);
        sViewsWithIds.put(2131298491, 26);
        sViewsWithIds.put(2131296576, 27);
        sViewsWithIds.put(2131298920, 28);
        sViewsWithIds.put(2131299418, 29);
        sViewsWithIds.put(2131299416, 30);
        sViewsWithIds.put(2131299417, 31);
        sViewsWithIds.put(2131298923, 32);
        sViewsWithIds.put(2131298441, 33);
        sViewsWithIds.put(2131298480, 34);
        sViewsWithIds.put(2131298922, 35);
        sViewsWithIds.put(2131298440, 36);
        sViewsWithIds.put(2131298479, 37);
        sViewsWithIds.put(2131298921, 38);
        sViewsWithIds.put(2131296385, 39);
        sViewsWithIds.put(2131296573, 40);
        sViewsWithIds.put(2131299507, 41);
        sViewsWithIds.put(2131298680, 42);
        sViewsWithIds.put(2131297031, 43);
        sViewsWithIds.put(2131298679, 44);
        sViewsWithIds.put(2131296397, 45);
    }

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView nickNameView;
    @NonNull
    public final android.widget.TextView recomUserIdView;
    @NonNull
    public final com.belnelin.common_dear.widget.DinTextView moneyTodayView;
    // listeners
    @Nullable
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * mapBindings walks root and fills a 46-slot array (indices 0 to 45) that the next constructor
     * unpacks. The count must stay above the largest slot in sViewsWithIds, which is 45.
     */
    public FragMyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * The 3 passed up is the number of LiveData observer slots, matching localFieldIds 0, 1 and 2
     * in onFieldChange. Each other argument is one slot cast to the view type the superclass
     * expects, so these indices must stay in step with sViewsWithIds and the layout.
     */
    public FragMyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[39]
            , (com.youth.banner.Banner) bindings[45]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (com.belnelin.common_dear.widget.NoDoubleClickImageView) bindings[13]
            , (com.belnelin.common_dear.widget.NoDoubleClickRoundedImageView) bindings[2]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[22]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (Banner) bindings[15]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[33]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[37]
            , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (Banner) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (com.belnelin.common_dear.widget.MoveBubbleLayout) bindings[44]
            , (com.belnelin.common_dear.widget.MyDragView1) bindings[42]
            , (com.belnelin.common_dear.widget.ScrollNestScrollView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[38]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[35]
            , (com.belnelin.common_dear.recyclerview.CustomRecyclerView) bindings[32]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (com.belnelin.common_dear.widget.DinTextView) bindings[5]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[41]
            , (android.widget.TextView) bindings[12]
            , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[16]
            , (android.widget.TextView) bindings[6]
            );
        // The bound views get their lookup tag cleared here (copyView, rootLayout, the three text
        // fields, refreshLayout, taskTipText, noticeText). The root instead has this binding
        // attached through setRootTag.
        this.copyView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (android.widget.TextView) bindings[3];
        this.nickNameView.setTag(null);
        this.recomUserIdView = (android.widget.TextView) bindings[4];
        this.recomUserIdView.setTag(null);
        this.moneyTodayView = (com.belnelin.common_dear.widget.DinTextView) bindings[7];
        this.moneyTodayView.setTag(null);
        this.refreshLayout.setTag(null);
        this.taskTipText.setTag(null);
        this.noticeText.setTag(null);
        setRootTag(root);
        // listeners
        refreshListener = new com.lorvoza.flqk.generated.callback.OnRefreshListener(this, 1);
        // Replaces the all-ones initial mDirtyFlags with 0x10 and schedules the first pass, in
        // which every group mask (0x19, 0x1a, 0x1c, 0x10) matches.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, so any pending bits are dropped. That is harmless,
        // because every group mask in executeBindings includes 0x10.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit left since the last executeBindings counts as pending. It is read under the same
        // lock the setters and onChange methods use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is accepted, and any other id returns false with the binding
        // unchanged. An object of the wrong type for id 12 fails at the cast.
        if (12 == variableId) {
            setViewModel((com.lorvoza.flqk.model.MyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lorvoza.flqk.model.MyModel Model) {
        // The model is stored before 0x8 is set, so the rebind reads the new model and
        // re-registers all three LiveData slots against it; a null model unregisters them.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // account, 1 is user, 2 is daka. Returning true marks the binding dirty, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAccountLiveData((androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity>) object, fieldId);
            case 1 :
                return onChangeModelUserLiveData((androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.UserEntity>) object, fieldId);
            case 2 :
                return onChangeModelDakaLiveData((androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.DaKaEntity>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelAccountLiveData(androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity> ModelAccountLiveData, int fieldId) {
        // Field id 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelUserLiveData(androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.UserEntity> ModelUserLiveData, int fieldId) {
        // Same rule as the account slot, but it sets 0x2, so only the user-derived views (mask
        // 0x1a) are recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDakaLiveData(androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.DaKaEntity> ModelDakaLiveData, int fieldId) {
        // Sets 0x4, which only the daka group and the moneyTodayView write test for (mask 0x1c).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock, so a change that arrives while the views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDakaLiveDataViewMoneyToday = null;
        com.lorvoza.flqk.model.MyModel model = this.mModel;
        java.lang.String modelUserLiveDataViewFaceUrl = null;
        com.belnelin.common_dear.bean.AccountEntity modelAccountLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.AccountEntity> modelAccountLiveData = null;
        com.belnelin.common_dear.bean.UserEntity modelUserLiveDataValue = null;
        int modelUserLiveDataRecomUserId = 0;
        int modelDakaLiveDataViewVisibleVisibleViewGone = 0;
        int modelAccountLiveDataViewVisibleVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<com.belnelin.common_dear.bean.UserEntity> modelUserLiveData = null;
        java.lang.String modelUserLiveDataViewNickName = null;
        com.lorvoza.flqk.entity.DaKaEntity modelDakaLiveDataValue = null;
        java.lang.String modelAccountLiveDataViewHulubi = null;
        int modelAccountLiveDataValueHulubi_send = 0;
        androidx.lifecycle.MutableLiveData<com.lorvoza.flqk.entity.DaKaEntity> modelDakaLiveData = null;
        java.lang.String modelUserLiveDataViewRecomUserIdJavaLangObjectNullModelUserLiveDataViewRecomUserId = null;
        int modelAccountLiveDataValueHulubi = 0;
        java.lang.String modelAccountLiveDataViewHulubiJavaLangObjectNullModelAccountLiveDataViewHulubi = null;
        int modelAccountLiveDataValueHulubi_sendModelAccountLiveDataValueHulubi = 0;

        // 0x1f covers all five input bits. The branch bits 0x20 to 0x400 are only ever set inside
        // this block.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is account (0x1), model (0x8) and full (0x10) together: the account value
                // is re-read when it changed, when the model was replaced, or when everything was
                // invalidated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (model != null) {
                            // read model.accountLiveData
                            modelAccountLiveData = model.accountLiveData;
                        }
                        // Re-registering slot 0 moves the observer to the current model's
                        // accountLiveData, or removes it when the model is null. Later changes
                        // come back through onFieldChange with id 0.
                        updateLiveDataRegistration(0, modelAccountLiveData);


                        if (modelAccountLiveData != null) {
                            // read model.accountLiveData.value
                            modelAccountLiveDataValue = modelAccountLiveData.getValue();
                        }


                        // read model.accountLiveData.value != null
                        modelAccountLiveDataViewVisibleVisibleViewGone = (modelAccountLiveDataValue != null) ? 1 : 0;
                        // A non-null account value adds 0x40 (the raw sum text) and 0x400 (the
                        // yuan text). A null one adds 0x20 and 0x200, which lead to the fixed "0"
                        // and "≈0元" further down.
                        if((dirtyFlags & 0x19L) != 0) {
                                if(modelAccountLiveDataViewVisibleVisibleViewGone != 0) {
                                        dirtyFlags |= 0x40L;
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x20L;
                                        dirtyFlags |= 0x200L;
                                }
                        }
                }
                // 0x1a is user (0x2), model and full together.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (model != null) {
                            // read model.userLiveData
                            modelUserLiveData = model.userLiveData;
                        }
                        updateLiveDataRegistration(1, modelUserLiveData);


                        if (modelUserLiveData != null) {
                            // read model.userLiveData.value
                            modelUserLiveDataValue = modelUserLiveData.getValue();
                        }


                        // With no user value, faceUrl and nickName stay null and recomUserId stays
                        // 0, so the label becomes "师傅ID: 0".
                        if (modelUserLiveDataValue != null) {
                            // read model.userLiveData.value.faceUrl
                            modelUserLiveDataViewFaceUrl = modelUserLiveDataValue.faceUrl;
                            // read model.userLiveData.value.nickName
                            modelUserLiveDataViewNickName = modelUserLiveDataValue.nickName;
                            // read model.userLiveData.value.recomUserId
                            modelUserLiveDataRecomUserId = modelUserLiveDataValue.recomUserId;
                        }


                        // read "师傅ID: " + model.userLiveData.value.recomUserId
                        modelUserLiveDataViewRecomUserIdJavaLangObjectNullModelUserLiveDataViewRecomUserId = ("师傅ID: " + modelUserLiveDataRecomUserId);
                }
                // 0x1c is daka (0x4), model and full together.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (model != null) {
                            // read model.dakaLiveData
                            modelDakaLiveData = model.dakaLiveData;
                        }
                        updateLiveDataRegistration(2, modelDakaLiveData);


                        if (modelDakaLiveData != null) {
                            // read model.dakaLiveData.value
                            modelDakaLiveDataValue = modelDakaLiveData.getValue();
                        }


                        // read model.dakaLiveData.value != null
                        modelDakaLiveDataViewVisibleVisibleViewGone = (modelDakaLiveDataValue != null) ? 1 : 0;
                        // A non-null daka value adds 0x100, which builds "+" plus moneyToday. A
                        // null one adds 0x80 and falls back to "+0".
                        if((dirtyFlags & 0x1cL) != 0) {
                                if(modelDakaLiveDataViewVisibleVisibleViewGone != 0) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                }
        }
        // Reached only with a non-null daka value; for example, a moneyToday of 5 gives "+5".
        if ((dirtyFlags & 0x100L) != 0) {
            // read "+" + model.dakaLiveData.value.moneyToday
            modelDakaLiveDataViewMoneyToday = "+" + (modelDakaLiveDataValue != null ? modelDakaLiveDataValue.getMoneyToday() : 0);
        }
        // 0x440 means at least one account text variant is wanted, and both variants use the same
        // sum. For example, hulubi 12000 plus hulubi_send 3000 gives 15000.
        if ((dirtyFlags & 0x440L) != 0) {
            if (modelAccountLiveDataValue != null) {
                modelAccountLiveDataValueHulubi_send = modelAccountLiveDataValue.getHulubi_send();
                modelAccountLiveDataValueHulubi = modelAccountLiveDataValue.getHulubi();
            }
            // read model.accountLiveData.value.hulubi + model.accountLiveData.value.hulubi_send
            modelAccountLiveDataValueHulubi_sendModelAccountLiveDataValueHulubi = modelAccountLiveDataValueHulubi + modelAccountLiveDataValueHulubi_send;
            // For a sum of 15000 this formats 15000 / 10000.0F = 1.5F to two decimals through
            // StringUtils.formatDecimal and wraps it in "≈" and "元".
            if ((dirtyFlags & 0x400L) != 0) {
                // the sum is shown in yuan, 10000 units to one yuan
                modelAccountLiveDataViewHulubiJavaLangObjectNullModelAccountLiveDataViewHulubi = "≈" + StringUtils.formatDecimal(modelAccountLiveDataValueHulubi_sendModelAccountLiveDataValueHulubi / 10000.0F, 2) + "元";
            }
            // For the same sum of 15000, taskTipText gets "15000".
            if ((dirtyFlags & 0x40L) != 0) {
                modelAccountLiveDataViewHulubi = "" + modelAccountLiveDataValueHulubi_sendModelAccountLiveDataValueHulubi;
            }
        }
        // With a null account value both texts fall back to "0" and "≈0元". When no account input
        // bit is set they stay null, and the setText calls under the same mask below are skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (modelAccountLiveDataViewVisibleVisibleViewGone == 0) {
                modelAccountLiveDataViewHulubi = "0";
            }
            if (modelAccountLiveDataViewVisibleVisibleViewGone == 0) {
                modelAccountLiveDataViewHulubiJavaLangObjectNullModelAccountLiveDataViewHulubi = "≈0元";
            }
        }
        else {
            modelAccountLiveDataViewHulubi = null;
            modelAccountLiveDataViewHulubiJavaLangObjectNullModelAccountLiveDataViewHulubi = null;
        }
        // Same fallback for the daka text, "+0" when the value is null, guarded by the same mask
        // as its setText below.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (modelDakaLiveDataViewVisibleVisibleViewGone == 0) {
                modelDakaLiveDataViewMoneyToday = "+0";
            }
        }
        else {
            modelDakaLiveDataViewMoneyToday = null;
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs for user, model or full changes. copyView gets the face URL through
            // BindingAdapters.bindRoundedImage, and nulls from a missing user are passed on as
            // they are.
            BindingAdapters.bindRoundedImage(this.copyView, modelUserLiveDataViewFaceUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, modelUserLiveDataViewNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recomUserIdView, modelUserLiveDataViewRecomUserIdJavaLangObjectNullModelUserLiveDataViewRecomUserId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moneyTodayView, modelDakaLiveDataViewMoneyToday);
        }
        // Only a full invalidation (0x10) hands refreshLayout and refreshListener to
        // bindRefreshColors, so replacing the model does not repeat this call.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.bindRefreshColors(this.refreshLayout, this.refreshListener, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // taskTipText shows the raw sum and noticeText shows the yuan estimate built above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taskTipText, modelAccountLiveDataViewHulubi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noticeText, modelAccountLiveDataViewHulubiJavaLangObjectNullModelAccountLiveDataViewHulubi);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnRefresh(int sourceId) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorvoza.flqk.model.MyModel model = this.mModel;



        // mModel was read once into a local, so a setViewModel on another thread between the null
        // test and the call cannot cause a null dereference. With no model the refresh does
        // nothing, and sourceId is not consulted.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {


            model.onLoadResult(false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
