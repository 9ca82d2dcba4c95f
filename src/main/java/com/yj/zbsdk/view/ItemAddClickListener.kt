package com.yj.zbsdk.view

import android.view.View

/**
 * The add tile of a picture grid: a tap opens the picture picker of the grid's adapter.
 */
class ItemAddClickListener private constructor(private val pick: () -> Unit) : View.OnClickListener {

    constructor(adapter: NineRecylerView.ZB_TaskValidateStepAdapter, data: NineRecylerView.NineImgData) :
        this({ adapter.pickPicture() })

    constructor(adapter: NineRecylerView1.ZB_TaskValidateStepAdapter, data: NineRecylerView1.NineImgData) :
        this({ adapter.pickPicture() })

    override fun onClick(v: View) {
        pick()
    }
}
