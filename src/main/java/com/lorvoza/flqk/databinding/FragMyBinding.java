/*
 * Abstract data binding that declares final, non-null references to forty-two views of one layout,
 * plus a bindable MyModel. The views include four banners, four recycler lists, a
 * SwipeRefreshLayout and several custom widget types. Its constructor forwards binding setup to
 * ViewDataBinding and stores each argument in the field with the same name, in declaration order.
 * Nothing here reads mModel, and setViewModel is left abstract for a subclass to implement.
 */
package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvoza.flqk.model.MyModel;
import com.youth.banner.Banner;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.MoveBubbleLayout;
import com.belnelin.common_dear.widget.MyDragView1;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickRoundedImageView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;
import com.belnelin.common_dear.widget.ScrollNestScrollView;

public abstract class FragMyBinding extends ViewDataBinding {
    /**
     * Four fields are Banner: changeTopTaskView, changeBottomTaskView, floatBanner and topBanner.
     * The constructor can tell them apart only by argument position.
     */
    @NonNull
    public final Banner changeTopTaskView;
    @NonNull
    public final Banner changeBottomTaskView;
    @NonNull
    public final FrameLayout adContainer;
    /**
     * constraintRoot is an ordinary view field; the layout root itself is held by ViewDataBinding
     * from the _root argument, not by a field here.
     */
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView headerImage;
    @NonNull
    public final ImageView floatingCashImage;
    @NonNull
    public final NoDoubleClickImageView fubiaoImage;
    @NonNull
    public final NoDoubleClickRoundedImageView copyView;
    @NonNull
    public final ImageView settingsAltView;
    @NonNull
    public final LinearLayout layoutTasks;
    /**
     * bottomTaskLayout, settingsView and taskRecordView are NoDoubleClickLinearLayout, while most
     * other containers are plain LinearLayout. A subclass's casts must match each view's class in
     * the layout.
     */
    @NonNull
    public final NoDoubleClickLinearLayout bottomTaskLayout;
    @NonNull
    public final LinearLayout continueLayout;
    @NonNull
    public final Banner floatBanner;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final LinearLayout noticeLayout;
    @NonNull
    public final NoDoubleClickLinearLayout settingsView;
    @NonNull
    public final NoDoubleClickLinearLayout taskRecordView;
    @NonNull
    public final LinearLayout goldRecordAltView;
    @NonNull
    public final LinearLayout closeNoticeView;
    @NonNull
    public final Banner topBanner;
    @NonNull
    public final LinearLayout topTaskLayout;
    @NonNull
    public final LinearLayout inviteRecordView;
    @NonNull
    public final LinearLayout withdrawRecordView;
    @NonNull
    public final LinearLayout withdrawView;
    /**
     * articleFloatLayout and bannerFloatLayout use two different custom types, MoveBubbleLayout
     * and MyDragView1, and each field accepts only its own type.
     */
    @NonNull
    public final MoveBubbleLayout articleFloatLayout;
    @NonNull
    public final MyDragView1 bannerFloatLayout;
    @NonNull
    public final ScrollNestScrollView scrollView;
    /**
     * continueRecycler is a plain RecyclerView while the three lists below are CustomRecyclerView, so
     * they cannot be swapped in the constructor.
     */
    @NonNull
    public final RecyclerView continueRecycler;
    @NonNull
    public final CustomRecyclerView bottomTaskRecycler;
    @NonNull
    public final CustomRecyclerView dakaRecycler;
    @NonNull
    public final CustomRecyclerView topTaskRecycler;
    /**
     * refreshLayout is the only SwipeRefreshLayout; scrollView is a separate ScrollNestScrollView
     * field, and nothing in this class links the two.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * dakaButton and taskTipText are DinTextView, and userIdText, cashSumText and goldRecordView
     * are NoDoubleClickTextView. The other five text fields are plain TextView.
     */
    @NonNull
    public final DinTextView dakaButton;
    @NonNull
    public final TextView dakaDescText;
    @NonNull
    public final TextView dakaTitleText;
    @NonNull
    public final NoDoubleClickTextView userIdText;
    @NonNull
    public final TextView rulesText;
    @NonNull
    public final DinTextView taskTipText;
    @NonNull
    public final NoDoubleClickTextView cashSumText;
    @NonNull
    public final TextView textCoin;
    @NonNull
    public final NoDoubleClickTextView goldRecordView;
    @NonNull
    public final TextView noticeText;

    /**
     * This is the only non-final field; it starts null, and nothing in this class writes it.
     */
    @Bindable
    public MyModel mModel;

    /**
     * Parameters are positional and many share a type. A subclass that passes two views of the
     * same type in swapped order still compiles but binds them to the wrong fields. Each
     * argument's field is fixed only by its place in this list.
     */
    public FragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner changeTopTaskView, Banner changeBottomTaskView, FrameLayout adContainer,
        ConstraintLayout constraintRoot, ImageView headerImage, ImageView floatingCashImage,
        NoDoubleClickImageView fubiaoImage, NoDoubleClickRoundedImageView copyView,
        ImageView settingsAltView, LinearLayout layoutTasks, NoDoubleClickLinearLayout bottomTaskLayout,
        LinearLayout continueLayout, Banner floatBanner, LinearLayout headerLayout,
        LinearLayout noticeLayout, NoDoubleClickLinearLayout settingsView,
        NoDoubleClickLinearLayout taskRecordView, LinearLayout goldRecordAltView,
        LinearLayout closeNoticeView, Banner topBanner, LinearLayout topTaskLayout,
        LinearLayout inviteRecordView, LinearLayout withdrawRecordView, LinearLayout withdrawView,
        MoveBubbleLayout articleFloatLayout, MyDragView1 bannerFloatLayout, ScrollNestScrollView scrollView,
        RecyclerView continueRecycler, CustomRecyclerView bottomTaskRecycler,
        CustomRecyclerView dakaRecycler, CustomRecyclerView topTaskRecycler,
        SwipeRefreshLayout refreshLayout, DinTextView dakaButton, TextView dakaDescText,
        TextView dakaTitleText, NoDoubleClickTextView userIdText, TextView rulesText, DinTextView taskTipText,
        NoDoubleClickTextView cashSumText, TextView textCoin, NoDoubleClickTextView goldRecordView,
        TextView noticeText) {
        // The base constructor keeps the binding component, the root view and the local field
        // count; the view fields are then assigned one by one, in declaration order.
        super(_bindingComponent, _root, _localFieldCount);
        this.changeTopTaskView = changeTopTaskView;
        this.changeBottomTaskView = changeBottomTaskView;
        this.adContainer = adContainer;
        this.constraintRoot = constraintRoot;
        this.headerImage = headerImage;
        this.floatingCashImage = floatingCashImage;
        this.fubiaoImage = fubiaoImage;
        this.copyView = copyView;
        this.settingsAltView = settingsAltView;
        this.layoutTasks = layoutTasks;
        this.bottomTaskLayout = bottomTaskLayout;
        this.continueLayout = continueLayout;
        this.floatBanner = floatBanner;
        this.headerLayout = headerLayout;
        this.noticeLayout = noticeLayout;
        this.settingsView = settingsView;
        this.taskRecordView = taskRecordView;
        this.goldRecordAltView = goldRecordAltView;
        this.closeNoticeView = closeNoticeView;
        this.topBanner = topBanner;
        this.topTaskLayout = topTaskLayout;
        this.inviteRecordView = inviteRecordView;
        this.withdrawRecordView = withdrawRecordView;
        this.withdrawView = withdrawView;
        this.articleFloatLayout = articleFloatLayout;
        this.bannerFloatLayout = bannerFloatLayout;
        this.scrollView = scrollView;
        this.continueRecycler = continueRecycler;
        this.bottomTaskRecycler = bottomTaskRecycler;
        this.dakaRecycler = dakaRecycler;
        this.topTaskRecycler = topTaskRecycler;
        this.refreshLayout = refreshLayout;
        this.dakaButton = dakaButton;
        this.dakaDescText = dakaDescText;
        this.dakaTitleText = dakaTitleText;
        this.userIdText = userIdText;
        this.rulesText = rulesText;
        this.taskTipText = taskTipText;
        this.cashSumText = cashSumText;
        this.textCoin = textCoin;
        this.goldRecordView = goldRecordView;
        this.noticeText = noticeText;
    }

    /**
     * Takes a MyModel, the type of mModel; storing it and any rebinding are left to the subclass.
     */
    public abstract void setViewModel(@Nullable MyModel model);
}
