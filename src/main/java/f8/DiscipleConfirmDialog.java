package f8;

import android.app.Activity;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTotalDiscipleBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

/**
 * 确认收徒
 * Asks whether the invited user is the caller's disciple: the first button answers 1 (confirm),
 * the last 0 (not now), each through the listener's onConfirm. An already confirmed disciple
 * (confirmFlag 1) can only be dismissed.
 */
public class DiscipleConfirmDialog extends BaseDialog<DialogTotalDiscipleBinding> {

    public final int confirmFlag;

    public DiscipleConfirmDialog(Activity activity, int confirmFlag, DialogCallback listener) {
        super(activity, listener);
        this.confirmFlag = confirmFlag;
    }

    @Override
    public void createBinding() {
        binding = DialogTotalDiscipleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.firstText.setOnClickListener(v -> answer(1));
        binding.thirdText.setOnClickListener(v -> answer(0));
    }

    @Override
    public void loadData() {
        binding.secondText.setText(confirmFlag == 1 ? "已确认该徒弟" : "确认该用户是你邀请的徒弟吗？");
        if (confirmFlag == 1) {
            binding.firstText.setEnabled(false);
        }
    }

    public void answer(int type) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(type);
        }
    }
}
