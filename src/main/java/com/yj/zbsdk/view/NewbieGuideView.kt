package com.yj.zbsdk.view

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.yj.zbsdk.R

object NewbieGuideView {

    fun init(activity: Activity, view: View) {
        val parent = view.parent as ViewGroup
        val windowLocation = IntArray(2)
        // The on-screen position is read before the view is moved. Taken relative to the content
        // frame, it becomes the box's left and top margin, so the view keeps the same screen spot
        // in the overlay.
        view.getLocationOnScreen(windowLocation)
        val content = activity.findViewById<FrameLayout>(android.R.id.content)
        val contentLocation = IntArray(2)
        content.getLocationOnScreen(contentLocation)
        val childView = activity.layoutInflater.inflate(R.layout.zb_layout_newbie_guide, content, false)
        val constraintSet = ConstraintSet()
        constraintSet.clone(childView.findViewById<ConstraintLayout>(R.id.mConstraintLayout))
        constraintSet.setMargin(R.id.boxlayout, ConstraintSet.LEFT, windowLocation[0] - contentLocation[0])
        constraintSet.setMargin(R.id.boxlayout, ConstraintSet.TOP, windowLocation[1] - contentLocation[1])
        val boxlayout = childView.findViewById<FrameLayout>(R.id.boxlayout)
        val layoutParams = boxlayout.layoutParams
        // The box takes the view's measured size. It is zero if the view has not been laid out
        // yet.
        layoutParams.width = view.width
        layoutParams.height = view.height
        childView.findViewById<FrameLayout>(R.id.boxlayout).layoutParams = layoutParams
        // Detaches the view from its current parent, which addView below requires. Its siblings
        // stay in that parent.
        parent.removeView(view)
        childView.findViewById<FrameLayout>(R.id.boxlayout).addView(view)
        constraintSet.applyTo(childView.findViewById(R.id.mConstraintLayout))

        //添加到根布局
        content.addView(childView)
        childView.findViewById<ConstraintLayout>(R.id.mConstraintLayout).setOnClickListener(NewbieGuideClickListener(view,content,parent))
    }
}
