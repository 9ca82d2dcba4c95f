/*
 * Small loading dialog, 100dp wide, using the base loadDialog style, with no data or listeners.
 * The constructor flag decides whether the back key and outside taps cancel it.
 */
package app.dialog2;

import android.app.Activity;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogLoadingBinding;
import com.belnelin.common_dear.utils.ScreenUtil;

public class LoadingDialog extends BaseDialog<DialogLoadingBinding> {
    public LoadingDialog(Activity context, boolean cancelable) {
        super(context, cancelable);
    }


    @Override
    public void inflateLayout() {
        binding = DialogLoadingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
        lp.width = ScreenUtil.dp2px(context, 100);
    }

    /**
     * Only delegates to Dialog.dismiss.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void bindData() {
    }

    @Override
    public void bindListeners() {
    }

}
