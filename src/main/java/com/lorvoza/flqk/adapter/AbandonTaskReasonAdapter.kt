/*
 * Binds each abandon-task reason to a row that shows its message and a check image whose selected
 * state follows the item's flag. It also registers that image so taps on it raise child-click
 * callbacks.
 */
package com.lorvoza.flqk.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lorvoza.flqk.R
import com.lorvoza.flqk.entity.AbandonTaskReasonEntity

class AbandonTaskReasonAdapter(data: MutableList<AbandonTaskReasonEntity>) :
    BaseQuickAdapter<AbandonTaskReasonEntity, BaseViewHolder>(R.layout.item_abandon_task_reason, data) {
    override fun convert(holder: BaseViewHolder, item: AbandonTaskReasonEntity) {
        holder.setText(R.id.tvReason, item.reasonMsg)
        val imgChecked = holder.getView<ImageView>(R.id.imgChecked)
        // A null isSelect counts as unchecked.
        imgChecked.isSelected = item.isSelect == true
        addChildClickViewIds(R.id.imgChecked)
    }
}
