package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogNewSuperWithdrawBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import app.task.JumpNavigator;
import callback.DialogCallback;

/**
 * 新人超级提现弹框
 * The home page's offer of the new user's five-day withdraw: the picture opens it, the close
 * button closes the dialog. Either way the listener's onConfirm follows, so the home page goes on
 * with its next dialog.
 */
public class SuperWithdrawDialog extends BaseDialog<DialogNewSuperWithdrawBinding> {

    public SuperWithdrawDialog(Activity activity, DialogCallback listener) {
        super(activity, false, false, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogNewSuperWithdrawBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.imageButton.setOnClickListener(this::onCloseClick);
        binding.roundedImageView.setOnClickListener(this::onOpenClick);
    }

    @Override
    public void loadData() {
    }

    private void onOpenClick(View view) {
        JumpNavigator.getInstance().openSuperWithdrawAsync(context, "首页-新人超级提现弹框");
        onCloseClick(view);
    }

    private void onCloseClick(View view) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(null);
        }
    }
}
