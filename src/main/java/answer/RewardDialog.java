package answer;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.AccountEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.lorvoza.flqk.databinding.DilaogAnswerModuleSuccessBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

/**
 * 答对奖励弹框
 * A right answer's reward and the account's coins; the listener's onConfirm gets "下一题" (next
 * question) or "看视频" (a video for a bonus, which setProgress then adds to the shown reward).
 */
public class RewardDialog extends BaseDialog<DilaogAnswerModuleSuccessBinding> {

    public final AccountEntity user;
    public final int reward;

    public RewardDialog(Activity activity, AccountEntity user, int reward, DialogCallback listener) {
        super(activity, false, false, listener);
        this.user = user;
        this.reward = reward;
    }

    @Override
    public void createBinding() {
        binding = DilaogAnswerModuleSuccessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.actionText.setOnClickListener(v -> choose("下一题"));
        binding.clickableLayout.setOnClickListener(v -> choose("看视频"));
    }

    @Override
    public void loadData() {
        binding.titleText.setText("回答正确");
        binding.scoreText.setText("+" + reward);
        if (user != null) {
            binding.hintText.setText("当前金币：" + (user.getHulubi() + user.getHulubi_send()));
        }
    }

    /**
     * The bonus the video earned, added to the reward shown.
     */
    public void setProgress(float bonus) {
        binding.scoreText.setText("+" + StringUtils.formatNumberWithCommas(reward + bonus, 2));
    }

    public void choose(String type) {
        if ("下一题".equals(type)) {
            dismiss();
        }
        if (listener != null) {
            listener.onConfirm(type);
        }
    }
}
