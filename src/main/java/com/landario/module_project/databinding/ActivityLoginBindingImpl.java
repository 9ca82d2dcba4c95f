/*
 * Binds the login layout to LoginViewModel: an integer read from the model's loginTypeLiveData
 * decides whether changeLoginLayout is visible and which text loginTypeText and wechatTipText
 * show. Changes arrive two ways: setLoginViewModel sets dirty bit 0x2, and an update of the
 * observed LiveData sets bit 0x1 through onFieldChange; both lead to a rebind. executeBindings
 * then takes and clears the bits under the object lock, re-reads the model, re-registers the
 * LiveData observer and writes the three views. invalidateAll, called from the constructor, sets
 * bit 0x4 so the first pass writes everything.
 */
package com.landario.module_project.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.landario.module_project.R;
import com.landario.module_project.login.LoginViewModel;

import app.binding.ids.BR;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps view ids to slots of the bindings array. Slots 0 to 3 are left for the root and the
    // three views found by binding tags, so the size 16 passed to mapBindings is the highest slot
    // plus one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_change_login, 4);
    sViewsWithIds.put(R.id.img_logo, 5);
    sViewsWithIds.put(R.id.img_moumou, 6);
    sViewsWithIds.put(R.id.ed_accout, 7);
    sViewsWithIds.put(R.id.ed_pass, 8);
    sViewsWithIds.put(R.id.ll_login, 9);
    sViewsWithIds.put(R.id.ll_agree, 10);
    sViewsWithIds.put(R.id.ll_select, 11);
    sViewsWithIds.put(R.id.iv_agree, 12);
    sViewsWithIds.put(R.id.tv_user_login, 13);
    sViewsWithIds.put(R.id.tv_secret_login, 14);
    sViewsWithIds.put(R.id.ll_service_login, 15);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 16-slot array, which the other constructor
    // unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count: one observable, the LiveData at local field 0. Views are
    // cast by slot, so slot 4 (ll_change_login) becomes loginTypeLayout while the tagged slot 2
    // becomes changeLoginLayout. Change slot numbers here together with sViewsWithIds.
    super(bindingComponent, root, 1
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[4]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[11]
        , (com.belnelin.common_dear.widget.NoDoubleClickLinearLayout) bindings[15]
        , (com.belnelin.common_dear.widget.NoDoubleClickTextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        );
    // The tags that mapBindings used to find slots 0 to 3 are cleared once those views are held in
    // fields.
    this.changeLoginLayout.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.loginTypeText.setTag(null);
    this.wechatTipText.setTag(null);
    // setRootTag links the root view back to this binding so the binding can later be looked up
    // from the view.
    setRootTag(root);
    // Runs last, after every field is set, because the pass it schedules reads those fields.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs: 0x4 alone stands for everything, and each 0x7 check in
        // executeBindings accepts it.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock the writers use, so a bit set on another thread is seen here.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BR.loginViewModel is recognised. Any other id returns false and leaves the binding
    // untouched, and a value of the wrong type fails the cast.
    boolean variableSet = true;
    if (BR.loginViewModel == variableId) {
      setLoginViewModel((LoginViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
    // The field is written before the dirty bit, so the pass scheduled below sees the new model.
    // notifyPropertyChanged tells listeners on this binding that its loginViewModel property
    // changed.
    this.mLoginViewModel = LoginViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loginViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observable slot, registered by updateLiveDataRegistration in
    // executeBindings. Other ids return false and cause no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLoginTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeLoginTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> LoginTypeLiveData, int fieldId) {
    // A LiveData value update arrives with BR._all, which sets bit 0x1. Returning true makes the
    // base class schedule a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Take and clear the bits as one step: a change made while the views are being written sets
    // new bits and gets its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int loginTypeLiveDataJavaLangObjectNullSafeUnbox = 0;
    java.lang.String LoginTypeTextAndroidStringLoginTypeAndroidIntInt0AndroidStringWeChatLogin = null;
    boolean LoginTypeLiveDataInt1 = false;
    boolean LoginTypeLiveDataInt0 = false;
    int changeLoginLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> loginTypeLiveData = null;
    java.lang.Integer LoginTypeLiveDataJavaLangObject = null;
    java.lang.String WechatTipTextAndroidStringLoginTypeAndroidIntInt0AndroidStringLogiAndroidStringWeChatInstaAndroidStringWeChatLogin = null;
    com.landario.module_project.login.LoginViewModel loginViewModel = mLoginViewModel;

    // 0x7 covers model change, LiveData change and invalidate-all; any one of them means
    // re-reading the whole chain from the model down.
    if ((dirtyFlags & 0x7L) != 0) {



                // A null model leaves loginTypeLiveData null, which the registration below treats
                // as nothing to observe.
                if (loginViewModel != null) {
                    // read loginViewModel.loginTypeLiveData
                    loginTypeLiveData = loginViewModel.loginTypeLiveData;
                }
                // Slot 0 registration moves the observer to the current LiveData, or drops it when
                // null. LiveData updates reach this binding only while a lifecycle owner is set on
                // it.
                updateLiveDataRegistration(0, loginTypeLiveData);


                if (loginTypeLiveData != null) {
                    // read loginViewModel.loginTypeLiveData.getValue()
                    LoginTypeLiveDataJavaLangObject = loginTypeLiveData.getValue();
                }


                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue())
                loginTypeLiveDataJavaLangObjectNullSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(LoginTypeLiveDataJavaLangObject);
                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue()) == 1
                LoginTypeLiveDataInt1 = (loginTypeLiveDataJavaLangObjectNullSafeUnbox) == (1);
                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue()) == 0
                LoginTypeLiveDataInt0 = (loginTypeLiveDataJavaLangObjectNullSafeUnbox) == (0);
            // The branch bits 0x8 to 0x100 are set only in the local copy and lie above 0x7, so
            // they do not change any later check.
            if((dirtyFlags & 0x7L) != 0) {
                if(LoginTypeLiveDataInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(LoginTypeLiveDataInt0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(LoginTypeLiveDataInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue()) == 1 ? VISIBLE : INVISIBLE
                changeLoginLayoutAndroidViewViewGONEAndroidViewViewVISIBLE = ((LoginTypeLiveDataInt1) ? (0) : (4));
                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue()) == 0 ? account login text : WeChat login text
                LoginTypeTextAndroidStringLoginTypeAndroidIntInt0AndroidStringWeChatLogin = ((LoginTypeLiveDataInt0) ? ("\u8d26\u53f7\u767b\u9646") : ("\u5fae\u4fe1\u767b\u9646"));
                // read safeUnbox(loginViewModel.loginTypeLiveData.getValue()) == 1 ? account login text : WeChat one-tap login text
                WechatTipTextAndroidStringLoginTypeAndroidIntInt0AndroidStringLogiAndroidStringWeChatInstaAndroidStringWeChatLogin = ((LoginTypeLiveDataInt1) ? ("\u8d26\u53f7\u767b\u9646") : ("\u5fae\u4fe1\u4e00\u952e\u767b\u9646"));
        }
    // Worked example: value 1 gives VISIBLE (0) for changeLoginLayout, the second literal on
    // loginTypeText, and on wechatTipText the literal loginTypeText shows for 0. Value 0 or null
    // gives INVISIBLE (4), the first literal on loginTypeText and the second on wechatTipText. Any
    // other value, such as 2, gives INVISIBLE and the second literal of each conditional.
    if ((dirtyFlags & 0x7L) != 0) {

        this.changeLoginLayout.setVisibility(changeLoginLayoutAndroidViewViewGONEAndroidViewViewVISIBLE);
        // TextViewBindingAdapter.setText skips the write when the new text equals the current one,
        // so a repeat pass does not reset the view's text.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginTypeText, LoginTypeTextAndroidStringLoginTypeAndroidIntInt0AndroidStringWeChatLogin);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatTipText, WechatTipTextAndroidStringLoginTypeAndroidIntInt0AndroidStringLogiAndroidStringWeChatInstaAndroidStringWeChatLogin);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): loginViewModel.loginTypeLiveData
      flag 1 (0x2L): loginViewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
