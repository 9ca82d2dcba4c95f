/*
 * Shows the next-lantern prompt built from a LanternNextDialogEntity: loadData picks images for
 * the current sort value, loads the rich-text tip and starts a three-second countdown on a
 * WeakHandler. Each tick arrives in handleMsg, which relabels the countdown and, at zero, hides
 * the top panel and shows the bottom one. The cancel button reveals the bottom panel early, except
 * on sort 4, where it opens the lantern page and closes, as the confirm button and the underlined
 * text always do.
 */
package lantern;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Paint;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.DialogLanternOpenBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.lorvoza.flqk.lantern.entity.LanternNextDialogEntity;
import com.belnelin.common_dear.utils.WeakHandler;

import app.http.RichTextHelper;

import callback.DialogCallback;

import app.task.JumpNavigator;

public class LanternOpenDialog
        extends BaseDialog<DialogLanternOpenBinding>
        implements WeakHandler.MessageListener {

    /**
     * Seconds left before the panels swap; only handleMsg lowers it and nothing here resets it.
     */
    public int countdown = 3;
    public WeakHandler handler;
    public LanternNextDialogEntity nextEntity;

    public LanternOpenDialog(Activity context, LanternNextDialogEntity entity, DialogCallback listener) {
        super(context, false, false, listener);
        nextEntity = entity;
    }

    @Override
    public void createBinding() {
        binding = DialogLanternOpenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.buttonCancel.setOnClickListener(this::onNextClicked);
        binding.buttonConfirm.setOnClickListener(this::onActionClicked);
        binding.contentText.setOnClickListener(this::onSkipClicked);
    }

    private void onNextClicked(View view) {
        // With no entity the tap is ignored, since the branch depends on the sort value.
        if (nextEntity == null) return;
        // Sort 4 opens the lantern page; other sorts only switch panels early, as the countdown
        // would.
        if (nextEntity.getNowLanternSort() == 4) {
            JumpNavigator.getInstance().openLanternAsync(context, "");
            dismiss();
        } else {
            binding.panelTop.setVisibility(View.GONE);
            binding.panelBottom.setVisibility(View.VISIBLE);
        }
    }

    private void onActionClicked(View view) {
        JumpNavigator.getInstance().openLanternAsync(context, "");
        dismiss();
    }

    private void onSkipClicked(View view) {
        JumpNavigator.getInstance().openLanternAsync(context, "");
        dismiss();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void loadData() {
        // setFlags replaces all paint flags, so anti-aliasing is passed in this same call together
        // with the underline.
        binding.contentText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.contentText.getPaint().setAntiAlias(true);

        if (nextEntity != null) {
            if (nextEntity.getNowLanternSort() == 1) {
                binding.imageIcon.setImageResource(R.mipmap.img_denglong_jian_b);
                binding.imageClose.setImageResource(R.mipmap.img_denglong_hao_a);
            } else if (nextEntity.getNowLanternSort() == 2) {
                binding.imageIcon.setImageResource(R.mipmap.img_denglong_hao_b);
                binding.imageClose.setImageResource(R.mipmap.img_denglong_ru_a);
            } else if (nextEntity.getNowLanternSort() == 3) {
                binding.imageIcon.setImageResource(R.mipmap.img_denglong_ru_b);
                binding.imageClose.setImageResource(R.mipmap.img_denglong_fa_a);
            } else if (nextEntity.getNowLanternSort() == 4) {
                binding.imageIcon.setImageResource(R.mipmap.img_denglong_fa_b);
            }
            RichTextHelper.loadRichText(context, binding.titleText, nextEntity.getNextLanternSubTips());
        }
        binding.timeText.setText("了解了 (" + countdown + "s)");
        binding.panelTop.setClickable(false);

        handler = new WeakHandler(this);
        // Clearing message 3002 before posting keeps only one countdown tick pending.
        handler.removeMessages(3002);
        handler.sendEmptyMessageDelayed(3002, 1000);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void handleMsg(Message msg) {
        if (msg.what == 3002) {
            // Trace from 3: the first two ticks show 2 and then 1, rescheduling each time; the
            // third, about three seconds after loadData, reaches 0 and swaps the panels without
            // posting again.
            countdown--;
            if (countdown > 0) {
                handler.removeMessages(3002);
                handler.sendEmptyMessageDelayed(3002, 1000);
                binding.timeText.setText("了解了（" + countdown + "s）");
            } else {
                binding.panelTop.setVisibility(View.GONE);
                binding.panelBottom.setVisibility(View.VISIBLE);
            }
        }
    }
}
