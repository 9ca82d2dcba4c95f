/*
 * Non-cancelable, banner-style notice pinned to the top of the screen, with no buttons or
 * listeners. It shows a title and description, each falling back to a string resource when empty.
 */
package app.dialog2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.databinding.DialogPermissionNotifyTipBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

import callback.DialogCallback;

public class PermissionNotifyDialog extends BaseDialog<DialogPermissionNotifyTipBinding>{
    public String title;
    public String message;

    public PermissionNotifyDialog(Activity context,String title,String message, DialogCallback callback) {
        super(context,false,false,callback);
        this.title = title;
        this.message = message;
    }

    @Override
    public void inflateLayout() {
        binding = DialogPermissionNotifyTipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * The base calls this only when getWindow() is non-null, so win is not null here.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        int padding = ScreenUtil.dp2px(context,20);
        Window win = getWindow();

        // Top gravity and a width of screen width minus 20dp replace the base's centered 300dp
        // values. For example, a 1080px screen at density 3 gives 1080 - 60 = 1020px.
        lp.gravity = Gravity.TOP;
        lp.width = ScreenUtil.getScreenWidth((Activity) context) - padding;
        // Clearing the dim flag and making the background transparent leave the activity behind
        // fully visible.
        win.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        win.setBackgroundDrawableResource(android.R.color.transparent);
        // The base sets the same lp on the window again right after this method returns.
        win.setAttributes(lp);
    }

    @Override
    public void bindListeners() {

    }

    @Override
    public void bindData() {
        // Title and message are checked separately, so each null or empty value gets its own
        // resource default.
        if(TextUtils.isEmpty(title)){
            binding.tvTitle.setText(context.getResources().getString(R.string.title_permission_notify));
        }else{
            binding.tvTitle.setText(title);
        }
        if(TextUtils.isEmpty(message)){
            binding.tvDesc.setText(context.getResources().getString(R.string.common_permission_notify));
        }else {
            binding.tvDesc.setText(message);
        }
    }
}
