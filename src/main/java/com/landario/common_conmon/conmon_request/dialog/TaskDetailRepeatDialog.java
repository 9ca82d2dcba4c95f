/*
 * Shows a short message in a dialog that closes either when layout2 is tapped or by itself two
 * seconds after initUI runs. The timer goes through AnswerDetailContract: initUI builds one with
 * this dialog as its HandlerCallback and posts message 2001 with a 2000 ms delay, and handleMsg
 * dismisses the dialog when that message comes back.
 */
package com.landario.common_conmon.conmon_request.dialog;

import android.app.Activity;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;

import com.landario.common_conmon.databinding.DialogTaskRepeatBinding;

import lib.common.core.callback.ChoiceCallback;
import lib.common.core.dialog.BaseDialog;
import lib.common.core.util.AnswerDetailContract;
import lib.common.core.util.StringUtil;

public class TaskDetailRepeatDialog extends BaseDialog<DialogTaskRepeatBinding> implements AnswerDetailContract.HandlerCallback {
    private final String mMsg;
    public TaskDetailRepeatDialog(Activity activity, String msg, ChoiceCallback callback) {
        super(activity, callback);
        mMsg = msg;
    }

    @Override
    public void getLayout() {
        mBinding = DialogTaskRepeatBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
    }

    @Override
    public void initLayout(WindowManager.LayoutParams params) {
    }

    @Override
    public void initListen() {
        mBinding.layout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void initUI() {
        // If the check fails, tvMsg is left with whatever text the layout already gave it.
        if (StringUtil.isNotEmpty(mMsg)) {
            mBinding.tvMsg.setText(mMsg);
        }
        // 2秒后自动关闭
        new AnswerDetailContract(this).sendEmptyMessageDelayed(2001, 2000);
    }

    @Override
    public void handleMsg(Message msg) {
        switch (msg.what) {
            // 2001 has to match the code posted in initUI; any other code falls through the switch
            // and is ignored.
            case 2001:
                dismiss();
                break;
        }
    }
}
