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

/**
 * Binding for the My page layout: one final field per view with an id, plus the bindable model.
 * The fields are set once in the constructor and never reassigned.
 */
public abstract class FragMyBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerTop;
    @NonNull
    public final Banner bannerBottom;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageSettings;
    /**
     * The field type is narrower than ImageView, so whatever builds this binding must pass a view
     * of exactly this class or a subclass of it.
     */
    @NonNull
    public final NoDoubleClickImageView imageMessage;
    @NonNull
    public final NoDoubleClickRoundedImageView imageHead;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final LinearLayout layoutTasks;
    @NonNull
    public final NoDoubleClickLinearLayout layoutSign;
    @NonNull
    public final LinearLayout layoutWallet;
    @NonNull
    public final LinearLayout layoutMoney;
    @NonNull
    public final LinearLayout layoutCash;
    @NonNull
    public final LinearLayout layoutCpa;
    @NonNull
    public final NoDoubleClickLinearLayout layoutBounty;
    @NonNull
    public final NoDoubleClickLinearLayout layoutLantern;
    @NonNull
    public final LinearLayout layoutGold;
    @NonNull
    public final LinearLayout layoutNotice;
    @NonNull
    public final LinearLayout layoutDaka;
    @NonNull
    public final LinearLayout layoutCpaStay;
    @NonNull
    public final LinearLayout layoutInvite;
    @NonNull
    public final LinearLayout layoutService;
    @NonNull
    public final LinearLayout layoutAccount;
    @NonNull
    public final MoveBubbleLayout bubbleLayout;
    @NonNull
    public final MyDragView1 dragView;
    @NonNull
    public final ScrollNestScrollView scrollView;
    /**
     * recyclerGames is a plain RecyclerView while the three lists below are CustomRecyclerView, so
     * they cannot be swapped in the constructor.
     */
    @NonNull
    public final RecyclerView recyclerGames;
    @NonNull
    public final CustomRecyclerView recyclerTasks;
    @NonNull
    public final CustomRecyclerView recyclerArticles;
    @NonNull
    public final CustomRecyclerView recyclerMessages;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final DinTextView textBalance;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textId;
    @NonNull
    public final NoDoubleClickTextView textLevel;
    @NonNull
    public final TextView textTip;
    @NonNull
    public final DinTextView textMoney;
    @NonNull
    public final NoDoubleClickTextView textCash;
    @NonNull
    public final TextView textCoin;
    @NonNull
    public final NoDoubleClickTextView textGold;
    @NonNull
    public final TextView textNotice;

    /**
     * Stays null until setModel is called, and setModel also accepts null.
     */
    @Bindable
    public MyModel mModel;

    /**
     * All 42 view arguments are positional and map one to one, in order, onto the fields above.
     * Many share a type (twelve plain LinearLayouts, five plain TextViews), so swapping two
     * compiles but wires the wrong view. Keep the parameter, field and assignment order in step
     * when adding a view.
     */
    public FragMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Banner bannerTop, Banner bannerBottom, FrameLayout frameContainer,
        ConstraintLayout constraintRoot, ImageView imageAvatar, ImageView imageSettings,
        NoDoubleClickImageView imageMessage, NoDoubleClickRoundedImageView imageHead,
        ImageView imageBadge, LinearLayout layoutTasks, NoDoubleClickLinearLayout layoutSign,
        LinearLayout layoutWallet, LinearLayout layoutMoney, LinearLayout layoutCash,
        LinearLayout layoutCpa, NoDoubleClickLinearLayout layoutBounty,
        NoDoubleClickLinearLayout layoutLantern, LinearLayout layoutGold,
        LinearLayout layoutNotice, LinearLayout layoutDaka, LinearLayout layoutCpaStay,
        LinearLayout layoutInvite, LinearLayout layoutService, LinearLayout layoutAccount,
        MoveBubbleLayout bubbleLayout, MyDragView1 dragView, ScrollNestScrollView scrollView,
        RecyclerView recyclerGames, CustomRecyclerView recyclerTasks,
        CustomRecyclerView recyclerArticles, CustomRecyclerView recyclerMessages,
        SwipeRefreshLayout refreshLayout, DinTextView textBalance, TextView textName,
        TextView textId, NoDoubleClickTextView textLevel, TextView textTip, DinTextView textMoney,
        NoDoubleClickTextView textCash, TextView textCoin, NoDoubleClickTextView textGold,
        TextView textNotice) {
        // The base constructor runs first and the view fields are assigned only after it returns,
        // so none of them can be read during it.
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerTop = bannerTop;
        this.bannerBottom = bannerBottom;
        this.frameContainer = frameContainer;
        this.constraintRoot = constraintRoot;
        this.imageAvatar = imageAvatar;
        this.imageSettings = imageSettings;
        this.imageMessage = imageMessage;
        this.imageHead = imageHead;
        this.imageBadge = imageBadge;
        this.layoutTasks = layoutTasks;
        this.layoutSign = layoutSign;
        this.layoutWallet = layoutWallet;
        this.layoutMoney = layoutMoney;
        this.layoutCash = layoutCash;
        this.layoutCpa = layoutCpa;
        this.layoutBounty = layoutBounty;
        this.layoutLantern = layoutLantern;
        this.layoutGold = layoutGold;
        this.layoutNotice = layoutNotice;
        this.layoutDaka = layoutDaka;
        this.layoutCpaStay = layoutCpaStay;
        this.layoutInvite = layoutInvite;
        this.layoutService = layoutService;
        this.layoutAccount = layoutAccount;
        this.bubbleLayout = bubbleLayout;
        this.dragView = dragView;
        this.scrollView = scrollView;
        this.recyclerGames = recyclerGames;
        this.recyclerTasks = recyclerTasks;
        this.recyclerArticles = recyclerArticles;
        this.recyclerMessages = recyclerMessages;
        this.refreshLayout = refreshLayout;
        this.textBalance = textBalance;
        this.textName = textName;
        this.textId = textId;
        this.textLevel = textLevel;
        this.textTip = textTip;
        this.textMoney = textMoney;
        this.textCash = textCash;
        this.textCoin = textCoin;
        this.textGold = textGold;
        this.textNotice = textNotice;
    }

    /**
     * The subclass decides how a new model reaches the views; the argument may be null.
     */
    public abstract void setModel(@Nullable MyModel model);
}
