/*
 * Shows a non-cancellable dialog whose body text links to two agreement pages, each opened in a
 * web view. Cancel and confirm report the choice through the callback as callNo or callYes, then
 * dismiss.
 */
package com.landario.module_project.dialog

import android.app.Activity
import android.text.method.LinkMovementMethod
import android.view.WindowManager

import com.landario.common_conmon.common_router.GotoManager
import com.landario.module_project.R
import com.landario.module_project.databinding.DialogUserPermissionBinding

import lib.common.core.callback.DialogCallback
import lib.common.core.dialog.BaseDialog
import lib.common.core.util.AppUtil
import lib.common.core.util.SpUtil
import lib.common.core.util.WebUrlUtil
import lib.widget.text.span.SpanUtil

class UserPermissionDialog(activity: Activity, dialogCallBack: DialogCallback) : BaseDialog<DialogUserPermissionBinding>(activity, dialogCallBack) {

    override fun getLayout() {
        mBinding = DialogUserPermissionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initLayout(layoutParams: WindowManager.LayoutParams) {
    }

    override fun initListen() {
        mBinding.cancelView.setOnClickListener {
            // With a null callback the tap does nothing and the dialog stays open, since back and
            // outside taps are disabled too.
            if (dialogCallBack != null) {
                dialogCallBack.callNo(null)
                dismiss()
            }
        }
        mBinding.confirmView.setOnClickListener {
            if (dialogCallBack != null) {
                dialogCallBack.callYes(null)
                dismiss()
            }
        }
    }

    override fun initUI() {
        // Back press and outside taps cannot close it, so only the buttons end the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        // Without this movement method the clickable spans show but ignore taps.
        mBinding.contentView.movementMethod = LinkMovementMethod.getInstance()
        // Turn both agreement titles in the content text into clickable links
        val string = SpanUtil.createClickableSpan(mBinding.contentView.text.toString(),"《用户协议》"
            ,{
                // A URL stored under this key is used if saved; otherwise the fixed default
                // applies.
                val url = SpUtil.getInstance().getString("com.belnelin.ttqwsp_key_protocol","https://static.provider.example/html/protocol.html")
                GotoManager.getInstance().toCommonWebViewActivity(WebUrlUtil.getInstance().buildUrl(1, url),"用户协议",true,false,false)
            }
            ,mActivity.resources.getColor(R.color.color_FF3F5E))
        // Adds the second link to the same span object built above, so one text carries both
        // links.
        SpanUtil.addClickableSpan(string,"《隐私协议》"
            ,{
                GotoManager.getInstance().toCommonWebViewActivity(AppUtil.getPrivacyUrl(context),"隐私协议",true,false,false)
            }
            ,mActivity.resources.getColor(R.color.color_FF3F5E)
            ,false)

        // Replaces the plain layout text with the linked version.
        mBinding.contentView.text = string
    }
}
