package dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.dialog.BaseDialog;

import callback.DialogCallback;

/**
 * 分享方式选择
 * Bottom sheet of the invite's share channels; the picked channel goes to the listener's onConfirm
 * as 1 WeChat friend, 2 Moments, 3 copy the link, 4 the poster image.
 */
public class PickDialog extends BaseDialog<View> {

    public PickDialog(Activity activity, DialogCallback listener) {
        super(activity, Gravity.BOTTOM, listener);
    }

    @Override
    public void createBinding() {
        binding = getLayoutInflater().inflate(R.layout.dialog_share_pick, null);
        setContentView(binding);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.findViewById(R.id.share_wechat).setOnClickListener(v -> pick(1));
        binding.findViewById(R.id.share_moments).setOnClickListener(v -> pick(2));
        binding.findViewById(R.id.share_link).setOnClickListener(v -> pick(3));
        binding.findViewById(R.id.share_image).setOnClickListener(v -> pick(4));
        binding.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void loadData() {
    }

    public void pick(int type) {
        dismiss();
        if (listener != null) {
            listener.onConfirm(type);
        }
    }
}
