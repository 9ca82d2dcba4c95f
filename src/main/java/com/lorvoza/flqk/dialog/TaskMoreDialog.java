/*
 * Shows a dialog with a banner ad, a bonus label and a short list of upcoming task entries, and
 * passes confirm or cancel clicks to the listener with a null payload. The entries come from the
 * upload-step list or, when that list is empty, from the answer list. Each list is shown through
 * its own adapter, starting at startIndex and capped at three entries. The label joins a VIP bonus
 * and the reward-card bonus and is hidden when neither is positive. createBinding must set binding
 * before initViews and loadData run, because both of those read it.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.adapter.TaskMoreAnswerAdapter;
import com.lorvoza.flqk.adapter.TaskMoreCpaAdapter;
import com.lorvoza.flqk.databinding.DialogAddCalendarBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.AnswerDialogEntity;
import com.belnelin.common_dear.bean.TaskUploadStepEntity;
import com.belnelin.common_dear.utils.DecimalUtils;

import ad.BannerAd;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import callback.DialogCallback;

public class TaskMoreDialog extends BaseDialog<DialogAddCalendarBinding> {

    /**
     * Step list for the trial-task mode. When it is non-empty it takes priority over answerList in
     * both loadData and updateBonusText.
     */
    public final List<TaskUploadStepEntity> uploadSteps;
    public final List<AnswerDialogEntity> answerList;
    /**
     * Index of the first entry to show. loadData shows at most three entries from here, and in
     * step mode updateBonusText reads the step at this index.
     */
    public final int startIndex;
    /**
     * Passed to whichever adapter is built, and shown as the reward-card part of the label in both
     * modes.
     */
    public float rewardCard = 0;
    /**
     * Read only for the answer-list label. In step mode the VIP bonus comes from the step at
     * startIndex instead.
     */
    public float vipAdd = 0;

    public TaskMoreDialog(Activity context, float vipAdd, float rewardCard, List<TaskUploadStepEntity> uploadSteps, List<AnswerDialogEntity> answerList, int startIndex, DialogCallback callback) {
        super(context, false, false, callback);
        this.uploadSteps = uploadSteps;
        this.answerList = answerList;
        this.startIndex = startIndex;
        this.rewardCard = rewardCard;
        this.vipAdd = vipAdd;
    }

    /**
     * Does nothing when listener is null. Otherwise it reports confirm with a null payload.
     */
    private void onConfirmClick(View v) {
        if (listener != null)
            listener.onConfirm(null);
    }

    /**
     * Does nothing when listener is null. Otherwise it reports cancel with a null payload.
     */
    private void onCancelClick(View v) {
        if (listener != null)
            listener.onCancel(null);
    }

    /**
     * Inflates the layout and sets it as the content view. initViews and loadData dereference
     * binding, so this must have run first.
     */
    @Override
    public void createBinding() {
        binding = DialogAddCalendarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initViews() {
        binding.addTextView.setOnClickListener(this::onConfirmClick);
        binding.closeImageView.setOnClickListener(this::onCancelClick);
    }

    @Override
    public void loadData() {
        // Loads a banner into frameLayout before the bonus label and the list are set up.
        adHelper = new BannerAd((Activity) context);
        adHelper.loadBanner(binding.frameLayout, "BANNER_CODE_ID", 300, 0);
        updateBonusText();
        // Step mode wins whenever uploadSteps is non-empty, and answerList is used only otherwise.
        // With both null or empty, the recycler view gets no adapter.
        if (null != uploadSteps && uploadSteps.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            BaseRcAdapter<TaskUploadStepEntity> mAdapter = new TaskMoreCpaAdapter((Activity) context, startIndex, rewardCard);
            binding.recyclerView.setAdapter(mAdapter);
            // When startIndex is at or past the end, the adapter is attached but never given data,
            // so the list shows nothing.
            if (startIndex < uploadSteps.size()) {
                List<TaskUploadStepEntity> list = new ArrayList<>();
                for (int i = startIndex; i < uploadSteps.size(); i++) {
                    // Caps the slice at three items. With startIndex 2 and seven steps it shows
                    // steps 2, 3 and 4; with four steps it shows only 2 and 3.
                    if (list.size() < 3) {
                        list.add(uploadSteps.get(i));
                    } else
                        break;
                }
                mAdapter.replaceData(list);
            }
        } else if (null != answerList && answerList.size() > 0) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            BaseRcAdapter<AnswerDialogEntity> mAdapter = new TaskMoreAnswerAdapter((Activity) context, startIndex, rewardCard);
            binding.recyclerView.setAdapter(mAdapter);
            if (startIndex < answerList.size()) {
                List<AnswerDialogEntity> list = new ArrayList<>();
                for (int i = startIndex; i < answerList.size(); i++) {
                    if (list.size() < 3) {
                        list.add(answerList.get(i));
                    } else
                        break;
                }
                mAdapter.replaceData(list);
            }
        }
    }

    /**
     * 显示VIP加成和奖励卡加成的文字，都没有时隐藏
     */
    public final void updateBonusText() {
        // Builds the label as the VIP part, then the reward-card part, with a comma between them
        // only when both are present.
        String textStr = "";
        // Requires startIndex to be in range because the VIP bonus is read from that step. When
        // neither branch matches, firstTextView keeps its current visibility and text.
        if (uploadSteps != null && uploadSteps.size() > 0 && startIndex >= 0 && startIndex < uploadSteps.size()) {
            BigDecimal firstVip = DecimalUtils.fromFloat(uploadSteps.get(startIndex).vipAdd);
            BigDecimal firstCard = DecimalUtils.fromFloat(rewardCard);
            // Comparing against zero means a zero or negative bonus adds nothing to the label.
            if (firstVip.compareTo(new BigDecimal(0)) > 0) {
                textStr = "VIP已+" + DecimalUtils.formatPlain(firstVip);
            }
            // With only a positive card bonus the label starts directly with the card part. With
            // both bonuses positive, for example VIP 1 and card 2, it reads VIP part, comma, card
            // part.
            if (firstCard.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(textStr)) {
                    textStr = textStr + "奖励卡已+" + DecimalUtils.formatPlain(firstCard);
                } else {
                    textStr = textStr + ",奖励卡已+" + DecimalUtils.formatPlain(firstCard);
                }
            }
            // An empty label hides the view with GONE, so it takes no space in the layout.
            if (!TextUtils.isEmpty(textStr)) {
                binding.firstTextView.setVisibility(View.VISIBLE);
                binding.firstTextView.setText(textStr);
            } else {
                binding.firstTextView.setVisibility(View.GONE);
            }
        } else if (answerList != null && answerList.size() > 0 && startIndex >= 0 && startIndex < answerList.size()) {
            // Answer mode has no per-item VIP value, so the dialog-level vipAdd is used.
            BigDecimal firstVip = DecimalUtils.fromFloat(vipAdd);
            BigDecimal firstCard = DecimalUtils.fromFloat(rewardCard);
            if (firstVip.compareTo(new BigDecimal(0)) > 0) {
                textStr = "VIP已+" + DecimalUtils.formatPlain(firstVip);
            }
            if (firstCard.compareTo(new BigDecimal(0)) > 0) {
                if (TextUtils.isEmpty(textStr)) {
                    textStr = textStr + "奖励卡已+" + DecimalUtils.formatPlain(firstCard);
                } else {
                    textStr = textStr + ",奖励卡已+" + DecimalUtils.formatPlain(firstCard);
                }
            }

            if (!TextUtils.isEmpty(textStr)) {
                binding.firstTextView.setVisibility(View.VISIBLE);
                binding.firstTextView.setText(textStr);
            } else {
                binding.firstTextView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Left empty, so this method makes no changes to the given params.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
    }
}
