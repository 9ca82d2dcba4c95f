package com.yj.zbsdk.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Closes the newbie guide: a tap takes the guide's overlay off the content and puts the
 * highlighted view back into its own parent.
 */
class NewbieGuideClickListener(
    private val view: View,
    private val content: FrameLayout,
    private val parent: ViewGroup
) : View.OnClickListener {

    override fun onClick(v: View) {
        var overlay: View = v
        while (overlay.parent !== content && overlay.parent is View) {
            overlay = overlay.parent as View
        }
        (view.parent as? ViewGroup)?.removeView(view)
        content.removeView(overlay)
        parent.addView(view)
    }
}
