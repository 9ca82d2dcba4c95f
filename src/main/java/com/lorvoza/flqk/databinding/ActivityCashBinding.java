/*
 * Declares typed handles to the cash screen's views plus one bindable CashModel, and leaves the
 * binding logic to ActivityCashBindingImpl. The subclass finds the views once and passes them to
 * the constructor in a fixed order. The constructor stores each one in a final field, so callers
 * reach a view directly instead of searching the hierarchy. Callers assign the model through
 * setCashModel, and the subclass then decides which views to refresh.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.model.CashModel;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickImageView;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class ActivityCashBinding extends ViewDataBinding {
    @NonNull
    public final VerticalBannerView bannerView;
    @NonNull
    public final FrameLayout balanceLayout;
    @NonNull
    public final ConstraintLayout bonusCardLayout;
    @NonNull
    public final ImageView spacer;
    @NonNull
    public final NoDoubleClickImageView helpIcon;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final ImageView topIcon;
    @NonNull
    public final ImageView ivArrow0;
    @NonNull
    public final NoDoubleClickLinearLayout cardLayout;
    @NonNull
    public final LinearLayout pendingLayout;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final NoDoubleClickLinearLayout newUserLayout;
    @NonNull
    public final LinearLayout ruleLayout;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final NoDoubleClickLinearLayout rechargeLayout;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final NoDoubleClickLinearLayout llTab0;
    @NonNull
    public final NoDoubleClickLinearLayout rlTab1;
    @NonNull
    public final CustomRecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView balanceText;
    @NonNull
    public final TextView accountHintText;
    /**
     * ActivityCashBindingImpl fills this view with the model's bottomTip string, rendered as rich
     * text.
     */
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView goldText;
    @NonNull
    public final NoDoubleClickTextView confirmText;
    @NonNull
    public final TextView nameText;
    /**
     * Shows the combined hulubi total as plain digits, or "0" while no account entity is loaded.
     */
    @NonNull
    public final DinTextView payButtonText;
    /**
     * Shows the approximate value string that ActivityCashBindingImpl derives from the hulubi
     * total.
     */
    @NonNull
    public final TextView bindAlipayHint;
    @NonNull
    public final NoDoubleClickTextView tvQuestion;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hulubiTipText;
    /**
     * Shows the Alipay pay id, and is visible only while an Alipay entity is present.
     */
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final NoDoubleClickLinearLayout tvRecord;
    @NonNull
    public final View divider;
    @NonNull
    public final View lineBottom;
    /**
     * Holds the current model, which may be null. Assigning this public field directly skips the
     * subclass's dirty marking and rebind request, so views refresh only when the model is set
     * through setCashModel.
     */
    @Bindable
    public CashModel cashModel;

    /**
     * The parameter order must stay in step with the order in which the subclass passes views from
     * its bindings array. Several parameters feed fields with a different name: imageView goes to
     * avatarView, usableMoneyUnitTv to balanceText, tvCashDesc to goldText,
     * usableMoneyTipIcon0IdTv to payButtonText, tvTitle to titleText, usableMoneyTipIcon1Tv to
     * hulubiTipText, tvNotice to infoText and lineTop to divider. Swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    public ActivityCashBinding(Object dataBindingComponent, View root, int localFieldCount, VerticalBannerView bannerView, FrameLayout balanceLayout, ConstraintLayout bonusCardLayout, ImageView spacer, NoDoubleClickImageView helpIcon, RoundedImageView imageView, ImageView topIcon, ImageView ivArrow0, NoDoubleClickLinearLayout cardLayout, LinearLayout pendingLayout, FrameLayout rootFrame, NoDoubleClickLinearLayout newUserLayout, LinearLayout ruleLayout, LinearLayout summaryLayout, NoDoubleClickLinearLayout rechargeLayout, LinearLayout withdrawLayout, LinearLayout bottomLayout, LinearLayout llTop, NoDoubleClickLinearLayout llTab0, NoDoubleClickLinearLayout rlTab1, CustomRecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, TextView usableMoneyUnitTv, TextView accountHintText, TextView accountText, TextView tvCashDesc, NoDoubleClickTextView confirmText, TextView nameText, DinTextView usableMoneyTipIcon0IdTv, TextView bindAlipayHint, NoDoubleClickTextView tvQuestion, TextView tvTitle, TextView usableMoneyTipIcon1Tv, TextView tvNotice, TextView tvDesc, NoDoubleClickLinearLayout tvRecord, View lineTop, View lineBottom) {
        // ViewDataBinding gets the component, the root view and the number of observed local
        // fields before any view field is assigned. ActivityCashBindingImpl passes 7 here, one
        // slot for each LiveData source it observes.
        super(dataBindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.balanceLayout = balanceLayout;
        this.bonusCardLayout = bonusCardLayout;
        this.spacer = spacer;
        this.helpIcon = helpIcon;
        this.avatarView = imageView;
        this.topIcon = topIcon;
        this.ivArrow0 = ivArrow0;
        this.cardLayout = cardLayout;
        this.pendingLayout = pendingLayout;
        this.rootFrame = rootFrame;
        this.newUserLayout = newUserLayout;
        this.ruleLayout = ruleLayout;
        this.summaryLayout = summaryLayout;
        this.rechargeLayout = rechargeLayout;
        this.withdrawLayout = withdrawLayout;
        this.bottomLayout = bottomLayout;
        this.llTop = llTop;
        this.llTab0 = llTab0;
        this.rlTab1 = rlTab1;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.balanceText = usableMoneyUnitTv;
        this.accountHintText = accountHintText;
        this.accountText = accountText;
        this.goldText = tvCashDesc;
        this.confirmText = confirmText;
        this.nameText = nameText;
        this.payButtonText = usableMoneyTipIcon0IdTv;
        this.bindAlipayHint = bindAlipayHint;
        this.tvQuestion = tvQuestion;
        this.titleText = tvTitle;
        this.hulubiTipText = usableMoneyTipIcon1Tv;
        this.infoText = tvNotice;
        this.tvDesc = tvDesc;
        this.tvRecord = tvRecord;
        this.divider = lineTop;
        this.lineBottom = lineBottom;
    }

    /**
     * In ActivityCashBindingImpl this stores the model, sets its dirty bit, notifies property 12
     * and requests a rebind. A null argument clears the model, so the next pass reads every source
     * as absent and drops its LiveData observers.
     */
    public abstract void setCashModel(@Nullable CashModel cashModel);
}
