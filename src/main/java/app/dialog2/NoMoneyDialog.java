/*
 * Cancelable dialog that loads a remote close icon into ivClose and dismisses on either button,
 * with no callback.
 */
package app.dialog2;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;

import com.belnelin.common_dear.databinding.DialogNoMoneyBinding;

import analytics.ImageLoader;

public class NoMoneyDialog extends BaseDialog<DialogNoMoneyBinding> {
    public NoMoneyDialog(Activity context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        binding.tvCancel.setOnClickListener(this::onFirstButtonClicked);
        binding.tvOk.setOnClickListener(this::onSecondButtonClicked);
    }

    /**
     * Runs in onCreate, so the image request starts each time the dialog is created.
     */
    @Override
    public void bindData() {
        ImageLoader.loadImage(context,"http://static.sample-cdn.example/img/android/close.png",binding.ivClose);
    }

    /**
     * Left empty, so the base 300dp width and centered gravity stay in effect.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams lp) {
    }

    @Override
    public void inflateLayout() {
        binding = DialogNoMoneyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    private void onFirstButtonClicked(View v){
        dismiss();
    }
    private void onSecondButtonClicked(View v){
        dismiss();
    }

}
