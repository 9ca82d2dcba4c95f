package dialog;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.common_dear.bean.AccountEntity;
import com.lorvoza.flqk.databinding.DilaogAnswerModuleFailBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

/**
 * 答错弹框
 * A wrong answer: the listener's onConfirm gets "看视频" (watch a video to go on) or "下一题".
 */
public class ActionCallback extends BaseDialog<DilaogAnswerModuleFailBinding> {

    public final AccountEntity user;

    public ActionCallback(Activity activity, AccountEntity user, DialogCallback listener) {
        super(activity, false, false, listener);
        this.user = user;
    }

    @Override
    public void createBinding() {
        binding = DilaogAnswerModuleFailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.clickableLayout.setOnClickListener(v -> choose("看视频"));
        binding.clickableText.setOnClickListener(v -> choose("下一题"));
    }

    @Override
    public void loadData() {
        binding.textView.setText("回答错误");
    }

    public void choose(String type) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(type);
        }
    }
}
