/*
 * Shows a balance header above eight prize cells, each with its own amount label. setLotteryData
 * fills the header and the eight labels from a list. startLotteryAnimation runs a 3-second linear
 * animation over the integers 0 to 31 and passes every update to a SpinUpdateListener, together
 * with the win amount, the animator and the callback. The static helpers let outside code dim all
 * cells, read one list entry and restore one cell's opacity.
 */
package com.obrevel.sdk.everyday_188;

import a.b.a.l.SpinUpdateListener;
import a.b.a.p.LotteryCallback;
import a.b.a.x.StringUtil;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrevel.sdk.R;

import java.util.List;

public class SudokuLotteryView extends FrameLayout {

    /**
     * Null until setLotteryData runs; getLottery reads from it directly.
     */
    public List<LotteryBean> lotteryList;
    public TextView balanceText;
    public TextView balanceSubText;
    public TextView noBalanceText;

    /**
     * Label n shows the amount of list entry n-1; for example, index 3 goes to amountText4.
     */
    public TextView amountText1;
    public TextView amountText2;
    public TextView amountText3;
    public TextView amountText4;
    public TextView amountText5;
    public TextView amountText6;
    public TextView amountText7;
    public TextView amountText8;

    /**
     * Cell n corresponds to index n-1 in highlightItem.
     */
    public View item1;
    public View item2;
    public View item3;
    public View item4;
    public View item5;
    public View item6;
    public View item7;
    public View item8;

    public SudokuLotteryView(Context context) {
        super(context);
        initViews();
    }

    public SudokuLotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SudokuLotteryView(Context context,
    AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Every constructor calls this method, so all fields are set before any setter runs. The
     * layout is inflated with attachToRoot false and then added explicitly with addView.
     */
    public final void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.obrevel_sudoku_lottery_lay, this, false);

        balanceText = view.findViewById(R.id.tv_balance);
        balanceSubText = view.findViewById(R.id.tv_balance_sub);
        noBalanceText = view.findViewById(R.id.tv_no_balance);

        amountText1 = view.findViewById(R.id.tv1);
        amountText2 = view.findViewById(R.id.tv2);
        amountText3 = view.findViewById(R.id.tv3);
        amountText4 = view.findViewById(R.id.tv4);
        amountText5 = view.findViewById(R.id.tv5);
        amountText6 = view.findViewById(R.id.tv6);
        amountText7 = view.findViewById(R.id.tv7);
        amountText8 = view.findViewById(R.id.tv8);

        item1 = view.findViewById(R.id.item1);
        item2 = view.findViewById(R.id.item2);
        item3 = view.findViewById(R.id.item3);
        item4 = view.findViewById(R.id.item4);
        item5 = view.findViewById(R.id.item5);
        item6 = view.findViewById(R.id.item6);
        item7 = view.findViewById(R.id.item7);
        item8 = view.findViewById(R.id.item8);
        addView(view);
    }

    /**
     * The list must hold at least eight entries, or get(i) fails inside the loop; entries after
     * the eighth are ignored. An amount that StringUtil.isEmpty reports empty swaps the two
     * balance texts for the no-balance text.
     */
    public void setLotteryData(String amount, List<LotteryBean> lotteryList) {
        this.lotteryList = lotteryList;
        if (StringUtil.isEmpty(amount)) {
            balanceText.setVisibility(GONE);
            balanceSubText.setVisibility(GONE);
            noBalanceText.setVisibility(VISIBLE);
        } else {
            balanceText.setVisibility(VISIBLE);
            balanceSubText.setVisibility(VISIBLE);
            noBalanceText.setVisibility(GONE);
            balanceText.setText(amount);
        }
        for (int i = 0; i < 8; i++) {
            LotteryBean bean = lotteryList.get(i);
            TextView amountText = null;
            switch (i) {
                case 0:
                    amountText = amountText1;
                    break;
                case 1:
                    amountText = amountText2;
                    break;
                case 2:
                    amountText = amountText3;
                    break;
                case 3:
                    amountText = amountText4;
                    break;
                case 4:
                    amountText = amountText5;
                    break;
                case 5:
                    amountText = amountText6;
                    break;
                case 6:
                    amountText = amountText7;
                    break;
                case 7:
                    amountText = amountText8;
                    break;
            }
            amountText.setText(bean.amount);
        }
    }

    /** Dims all eight items to half opacity. */
    public static void dimItems(SudokuLotteryView view) {
        view.item1.setAlpha(0.5F);
        view.item2.setAlpha(0.5F);
        view.item3.setAlpha(0.5F);
        view.item4.setAlpha(0.5F);
        view.item5.setAlpha(0.5F);
        view.item6.setAlpha(0.5F);
        view.item7.setAlpha(0.5F);
        view.item8.setAlpha(0.5F);
    }

    /**
     * The index goes straight to List.get without a range check.
     */
    public static LotteryBean getLottery(SudokuLotteryView view, int index) {
        return view.lotteryList.get(index);
    }

    /**
     * Gives static access to highlightItem.
     */
    public static void highlight(SudokuLotteryView view, int index) {
        view.highlightItem(index);
    }

    /** Restores full opacity of the item at the given position (0..7). */
    public final void highlightItem(int index) {
        View item;
        switch (index) {
            case 0:
                item = item1;
                break;
            case 1:
                item = item2;
                break;
            case 2:
                item = item3;
                break;
            case 3:
                item = item4;
                break;
            case 4:
                item = item5;
                break;
            case 5:
                item = item6;
                break;
            case 6:
                item = item7;
                break;
            case 7:
                item = item8;
                break;
            default:
                return;
        }
        item.setAlpha(1.0F);
    }

    /**
     * ofInt with 32 values has 31 intervals, so over 3000 ms the value steps roughly every 97 ms.
     * The animator runs once, and the listener receives its reference along with the win amount
     * and callback.
     */
    public void startLotteryAnimation(String winAmount, LotteryCallback callback) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31);
        valueAnimator.setDuration(3000);
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.addUpdateListener(new SpinUpdateListener(this, winAmount, valueAnimator, callback));
        valueAnimator.start();
    }

    /**
     * Applies the same color to both balance texts together.
     */
    public void setBalanceColor(int color) {
        balanceText.setTextColor(color);
        balanceSubText.setTextColor(color);
    }

    public void setBalanceSub(String sub) {
        balanceSubText.setText(sub);
    }

    /**
     * Applies the same background resource to all eight cells.
     */
    public void setItemBg(int id) {
        item1.setBackgroundResource(id);
        item2.setBackgroundResource(id);
        item3.setBackgroundResource(id);
        item4.setBackgroundResource(id);
        item5.setBackgroundResource(id);
        item6.setBackgroundResource(id);
        item7.setBackgroundResource(id);
        item8.setBackgroundResource(id);
    }
}
