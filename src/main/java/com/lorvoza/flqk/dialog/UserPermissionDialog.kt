/*
 * Shows an agreement dialog that back-press and outside touches cannot dismiss. Its cancelText
 * body gets two clickable spans that open the user and privacy agreement pages in a web view.
 * initViews wires two text views to the callback and closes the dialog after reporting.
 */
package com.lorvoza.flqk.dialog

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.WindowManager
import callback.DialogCallback
import com.lorvoza.flqk.R
import com.lorvoza.flqk.databinding.DialogUserPermissionBinding
import com.belnelin.common_dear.utils.DeviceInfoUtils
import app.http.SpannableTextHelper
import app.task.JumpNavigator
import app.task.TaskManager

/**
 * 用户协议与隐私协议确认对话框
 */
class UserPermissionDialog(activity: Activity, dialogCallBack: DialogCallback) :
    BaseDialog<DialogUserPermissionBinding>(activity, dialogCallBack) {


    override fun createBinding() {
        binding = DialogUserPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }


    override fun initViews() {
        // Tapping titleText reports onConfirm with no payload and then closes the dialog; with no
        // listener set, the tap does nothing.
        binding.titleText.setOnClickListener { view ->
            listener?.let {
                listener?.onConfirm(null)
                dismiss()
            }
        }
        // Tapping confirmText reports onCancel and then closes the dialog.
        binding.confirmText.setOnClickListener { view ->
            listener?.let {
                listener?.onCancel(null)
                dismiss()
            }
        }
    }



    override fun loadData() {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // LinkMovementMethod must be set, or the clickable spans never receive taps.
        binding.cancelText.movementMethod = LinkMovementMethod.getInstance()
        // The layout's existing text is the base that both agreement spans are built on.
        val string = binding.cancelText.text.toString()
        binding.cancelText.text = SpannableTextHelper.appendSpan(
            SpannableTextHelper.createSpan(string, "《用户协议》", {
                var url = DeviceInfoUtils.getUserProtocolUrl(context)
                // Only the user agreement URL goes through appendParams; the privacy URL is opened
                // as returned.
                url = TaskManager.getInstance().appendParams(1, url)
                JumpNavigator.getInstance().openWebViewPage(context as Activity, url, true, "用户协议")
            }, context.resources.getColor(R.color.color_445EF7)),
            "《隐私协议》",
            {
                val url = DeviceInfoUtils.getPrivacyPolicyUrl(context)
                JumpNavigator.getInstance().openWebViewPage(context as Activity, url, true, "隐私协议")
            },
            context.resources.getColor(R.color.color_445EF7)
        )
    }

    /**
     * Left empty, so the window keeps the layout params it already has.
     */
    override fun applyLayoutParams(lp: WindowManager.LayoutParams?) {
    }

}
