package com.yj.zbsdk.view

import android.view.View

/**
 * The delete mark of a picked picture: a tap takes the picture at that position out of the grid.
 */
class ItemDeleteClickListener private constructor(private val delete: () -> Unit) : View.OnClickListener {

    constructor(adapter: NineRecylerView.ZB_TaskValidateStepAdapter, position: Int) :
        this({ adapter.datas.removeAt(position); adapter.notifyDataSetChanged() })

    constructor(adapter: NineRecylerView1.ZB_TaskValidateStepAdapter, position: Int) :
        this({ adapter.datas.removeAt(position); adapter.notifyDataSetChanged() })

    override fun onClick(v: View) {
        delete()
    }
}
