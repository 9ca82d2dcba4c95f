package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogNewSuperWithdrawH5DownloadBinding;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

/**
 * Shows an app download's progress; tapping the bar hands the tap to the listener, which starts
 * the download or installs the finished file.
 */
public class DownloadProgressDialog extends BaseDialog<DialogNewSuperWithdrawH5DownloadBinding> {

    public DownloadProgressDialog(Activity activity, DialogCallback listener) {
        super(activity, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogNewSuperWithdrawH5DownloadBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.progressView.setOnClickListener(this::onProgressClick);
    }

    @Override
    public void loadData() {
    }

    public void setProgress(int progress) {
        binding.progressView.setProgress(progress);
    }

    private void onProgressClick(View view) {
        if (listener != null) {
            listener.onResult(null);
        }
    }
}
