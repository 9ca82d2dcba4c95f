package com.yj.zbsdk.view

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * Closes the newbie guide: a tap takes the overlay off the content and puts the highlighted view
 * back into its own parent.
 */
class NewbieGuideClickListener(
    private val view: View,
    private val content: FrameLayout,
    private val parent: ViewGroup
) : View.OnClickListener {

    override fun onClick(v: View) {
        val overlay = v.parent as? View ?: v
        (view.parent as? ViewGroup)?.removeView(view)
        content.removeView(if (overlay.parent === content) overlay else v)
        parent.addView(view)
    }
}
