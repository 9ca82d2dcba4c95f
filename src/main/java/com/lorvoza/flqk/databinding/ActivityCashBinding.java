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

/**
 * Typed view holder for the cash screen layout. Every view field is final and assigned once in the
 * constructor; cashModel is the only bound variable.
 */
public abstract class ActivityCashBinding extends ViewDataBinding {
    @NonNull
    public final VerticalBannerView bannerView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivCoupon;
    @NonNull
    public final NoDoubleClickImageView ivHelp;
    @NonNull
    public final RoundedImageView avatarView;
    @NonNull
    public final ImageView ivIcon0;
    @NonNull
    public final ImageView ivArrow0;
    @NonNull
    public final NoDoubleClickLinearLayout llTab1;
    @NonNull
    public final LinearLayout llLine0;
    @NonNull
    public final LinearLayout llTop2;
    @NonNull
    public final NoDoubleClickLinearLayout newUserLayout;
    @NonNull
    public final LinearLayout llTop0;
    @NonNull
    public final LinearLayout llTop1;
    @NonNull
    public final NoDoubleClickLinearLayout rechargeLayout;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llBottom;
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
    public final TextView usableMoneyTv;
    @NonNull
    public final TextView tvScore;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final NoDoubleClickTextView confirm;
    @NonNull
    public final TextView usableMoneyTipIcon0Tv;
    @NonNull
    public final DinTextView hulubiText;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final NoDoubleClickTextView tvQuestion;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hulubiTipText;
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
     * Set this through setCashModel so that the binding is marked dirty and rebinds. Assigning the
     * field directly changes nothing on screen.
     */
    @Bindable
    public CashModel cashModel;

    /**
     * The parameter order must stay in step with the order in which the subclass passes views from
     * its bindings array. Several parameters feed fields with a different name: imageView goes to
     * avatarView, usableMoneyUnitTv to balanceText, tvCashDesc to statusText,
     * usableMoneyTipIcon0IdTv to hulubiText, tvTitle to titleText, usableMoneyTipIcon1Tv to
     * hulubiTipText, tvNotice to infoText and lineTop to divider. Swapping two arguments of the
     * same type still compiles but binds the wrong views.
     */
    public ActivityCashBinding(Object dataBindingComponent, View root, int localFieldCount, VerticalBannerView bannerView, FrameLayout frameLayout, ConstraintLayout constraintLayout, ImageView ivCoupon, NoDoubleClickImageView ivHelp, RoundedImageView imageView, ImageView ivIcon0, ImageView ivArrow0, NoDoubleClickLinearLayout llTab1, LinearLayout llLine0, LinearLayout llTop2, NoDoubleClickLinearLayout newUserLayout, LinearLayout llTop0, LinearLayout llTop1, NoDoubleClickLinearLayout rechargeLayout, LinearLayout llContent, LinearLayout llBottom, LinearLayout llTop, NoDoubleClickLinearLayout llTab0, NoDoubleClickLinearLayout rlTab1, CustomRecyclerView recyclerView, NestedScrollView scrollView, SwipeRefreshLayout refreshLayout, TextView usableMoneyUnitTv, TextView usableMoneyTv, TextView tvScore, TextView tvCashDesc, NoDoubleClickTextView confirm, TextView usableMoneyTipIcon0Tv, DinTextView usableMoneyTipIcon0IdTv, TextView tvSubtitle, NoDoubleClickTextView tvQuestion, TextView tvTitle, TextView usableMoneyTipIcon1Tv, TextView tvNotice, TextView tvDesc, NoDoubleClickLinearLayout tvRecord, View lineTop, View lineBottom) {
        super(dataBindingComponent, root, localFieldCount);
        this.bannerView = bannerView;
        this.frameLayout = frameLayout;
        this.constraintLayout = constraintLayout;
        this.ivCoupon = ivCoupon;
        this.ivHelp = ivHelp;
        this.avatarView = imageView;
        this.ivIcon0 = ivIcon0;
        this.ivArrow0 = ivArrow0;
        this.llTab1 = llTab1;
        this.llLine0 = llLine0;
        this.llTop2 = llTop2;
        this.newUserLayout = newUserLayout;
        this.llTop0 = llTop0;
        this.llTop1 = llTop1;
        this.rechargeLayout = rechargeLayout;
        this.llContent = llContent;
        this.llBottom = llBottom;
        this.llTop = llTop;
        this.llTab0 = llTab0;
        this.rlTab1 = rlTab1;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.refreshLayout = refreshLayout;
        this.balanceText = usableMoneyUnitTv;
        this.usableMoneyTv = usableMoneyTv;
        this.tvScore = tvScore;
        this.statusText = tvCashDesc;
        this.confirm = confirm;
        this.usableMoneyTipIcon0Tv = usableMoneyTipIcon0Tv;
        this.hulubiText = usableMoneyTipIcon0IdTv;
        this.tvSubtitle = tvSubtitle;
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
     * Accepts null. The view model is then unbound, and views driven by it fall back to their
     * empty or default values on the next binding pass.
     */
    public abstract void setCashModel(@Nullable CashModel cashModel);
}
