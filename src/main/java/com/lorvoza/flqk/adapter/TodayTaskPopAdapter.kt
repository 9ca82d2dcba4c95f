/*
 * Fills each row of a pop-up list with one string shown in tvContent, taken from the list passed
 * to the constructor.
 */
package com.lorvoza.flqk.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvoza.flqk.R

class TodayTaskPopAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_today_task_pop, data){
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvContent,item)
    }

}
