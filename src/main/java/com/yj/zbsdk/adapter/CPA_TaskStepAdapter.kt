/*
 * Shows a numbered list of task steps in cpa_item_task_step_img_text rows, each step with text and
 * an optional image. setList and addData change the held list in place and rebind all rows.
 * onBindViewHolder hides the connector line above the first step and below the last one. It loads
 * the image from the banner base URL plus the step's relative path, and a tap opens
 * ImageViewerActivity through ActivityStackManager with that step's image path and text.
 */
package com.yj.zbsdk.adapter

import sdk.core.base.BannerAd
import sdk.core.base.util.image.loader.ImageLoader

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView
import com.yj.zbsdk.data.cpa_taskdetails.TaskSteps
import com.yj.zbsdk.module.ImageViewerActivity

class CPA_TaskStepAdapter(
    var context: Context,
    var datas: MutableList<TaskSteps>
) :
    RecyclerView.Adapter<CPA_TaskStepAdapter.MyViewHolder>() {
    var listenr:ItemCallback? = null
    fun addData(datas: MutableList<TaskSteps>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Uses clear and then addAll, so passing the adapter's own list object empties it.
     */
    fun setList(datas: MutableList<TaskSteps>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        //顶部间隔线
        val item_top_view: View =
            holder.itemView.findViewById<View>(R.id.item_top_view)

        //步骤
        val item_step_num: TextView =
            holder.itemView.findViewById<TextView>(R.id.item_step_num)

        //底部部间隔线
        val item_bottom_view: View =
            holder.itemView.findViewById<View>(R.id.item_bottom_view)
        //描述
        val item_desc: TextView =
            holder.itemView.findViewById<TextView>(R.id.item_desc)

        //描述图片
        val img: RoundedImageView =
            holder.itemView.findViewById<RoundedImageView>(R.id.img)
        item_step_num?.setText(datas.get(position).step.toString())
        // With three steps, row 0 hides its top line and row 2 its bottom line, so lines only join
        // adjacent steps. A single step hides both.
        item_top_view?.visibility = if(position == 0) View.GONE else View.VISIBLE
        item_bottom_view?.visibility =
            if(position == (datas.size - 1)) View.GONE else View.VISIBLE
        item_desc?.setText(datas.get(position).text)
        // TextUtils.isEmpty treats both null and "" as no image, and the image view is then
        // hidden.
        if(!TextUtils.isEmpty(datas.get(position).img)){
            img.visibility = View.VISIBLE
            // The step stores only a relative path, and the base URL is put in front here when
            // loading.
            ImageLoader.getInstance().load(BannerAd.getBaseUrl()+ datas[position].img, img)
        }else{
            img.visibility = View.GONE
        }
        // The listener is set even when the image is hidden, but a GONE view gets no taps. The
        // bundle carries the raw img path without the base URL, in a one-element ArrayList so it
        // can be put as Serializable.
        img.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val bundle = Bundle()
                bundle.putSerializable("data", arrayListOf(datas.get(position).img))
                bundle.putSerializable("step_desc", datas.get(position).text)
                ActivityStackManager.startActivity(ImageViewerActivity::class.java, bundle)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.cpa_item_task_step_img_text, parent, false)!!)
    }

    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
    }

    /**
     * onResult is generic for each call, so an implementer receives data of whatever type the
     * caller passes, possibly null, along with the row position.
     */
    interface ItemCallback{
        fun <T> onResult(data: T?, position: Int);
    }
}
