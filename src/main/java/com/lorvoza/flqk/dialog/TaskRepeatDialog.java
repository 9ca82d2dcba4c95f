/*
 * Short-lived notice that shows a message and closes itself two seconds after loading, or sooner
 * on a tap anywhere on clickRoot. The timer runs through a WeakHandler with this dialog as its
 * MessageListener. handleMsg dismisses when the delayed message code comes back.
 */
package com.lorvoza.flqk.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogTaskRepeatBinding;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.WeakHandler;

import callback.DialogCallback;

public class TaskRepeatDialog extends BaseDialog<DialogTaskRepeatBinding>
        implements WeakHandler.MessageListener {

    /**
     * Null or blank keeps the layout's default title text.
     */
    public final String message;

    public TaskRepeatDialog(Activity context, String message, DialogCallback listener) {
        super(context, listener);
        this.message = message;
    }

    @Override
    public void createBinding() {
        binding = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Empty, so no window size is applied here.
     */
    @Override
    public void applyLayoutParams(WindowManager.LayoutParams windowParams) {

    }

    @Override
    public void initViews() {
        binding.clickRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void loadData() {
        if (StringUtils.isNotBlank(message)) {
            binding.titleText.setText(message);
        }
        // Code 2001 must match the check in handleMsg; the delay is 2000 ms. The handler is not
        // stored, so the message cannot be cancelled from this class.
        new WeakHandler(this).sendEmptyMessageDelayed(2001, 2000L);
    }

    @Override
    public void handleMsg(Message msg) {
        // Messages with any other code are ignored.
        if (msg.what == 2001) {
            dismiss();
        }
    }

}
