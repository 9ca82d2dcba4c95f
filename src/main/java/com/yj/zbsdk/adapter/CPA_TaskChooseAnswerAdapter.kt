/*
 * Lists answer options for a task step and labels positions 0 to 3 as A to D. The selected option
 * gets a blue background with white text, and the others get gray with dark text. setList replaces
 * the backing list and addData appends to it; both then redraw every row. A row click does
 * something only when CPA_TaskValidateStepAdapter.status is "2". It is then forwarded to listenr1
 * if a stored per-task end flag is true, and otherwise a toast asks the user to finish the task
 * first.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.manager.ActivityStackManager
import com.yj.zbsdk.core.utils.sp.SPUtils
import com.yj.zbsdk.data.cpa_taskdetails.CpaAnswerOption
import com.yj.zbsdk.module.cpa.CPA_TaskDetailsActivity

class CPA_TaskChooseAnswerAdapter(context: Context, datas1: MutableList<CpaAnswerOption>) :
    RecyclerView.Adapter<CPA_TaskChooseAnswerAdapter.MyViewHolder>() {
    var context: Context
    fun setList(datas: MutableList<CpaAnswerOption>) {
        // This clears the same list object that was passed in at construction, so the caller's
        // list changes too.
        datas1.clear()
        datas1.addAll(datas)
        notifyDataSetChanged()
    }

    fun addData(datas: MutableList<CpaAnswerOption>) {
        datas1.addAll(datas)
        notifyDataSetChanged()
    }

    var datas1: MutableList<CpaAnswerOption>

    init {
        this.context = context
        this.datas1 = datas1
    }

    interface OnAnswerSelectedListener {
        /**
         * This adapter passes the whole option list as data, together with the clicked position.
         */
        fun <T> onAnswerSelected(data: T, position: Int)
    }

    var listenr1: OnAnswerSelectedListener?=null

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val itemView1: View = holder.itemView
        val ll: LinearLayout = itemView1.findViewById(R.id.ll)
        val tv_content: TextView = itemView1.findViewById(R.id.tv_content)
        // Rows at position 4 or above get no label, so a recycled view keeps its earlier text.
        when (position) {
            0 -> {
                tv_content.setText("A. " + datas1.get(position).answer)
            }

            1 -> {
                tv_content.setText("B. " + datas1.get(position).answer)
            }

            2 -> {
                tv_content.setText("C. " + datas1.get(position).answer)
            }

            3 -> {
                tv_content.setText("D. " + datas1.get(position).answer)
            }
        }
        val isSelect: Boolean = datas1.get(position).isSelect
        if (isSelect) {
            ll.setBackgroundResource(R.drawable.zb_bg_5dp_blue)
            tv_content.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            ll.setBackgroundResource(R.drawable.cpa_bg_5dp_gray)
            tv_content.setTextColor(Color.parseColor("#080C0D"))
        }

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                if (CPA_TaskValidateStepAdapter.status == "2") {
                    // The key combines a fixed prefix with the id of the current task from
                    // CPA_TaskDetailsActivity.mData. A missing key falls back to the default false
                    // given here.
                    val isEnd: Any = SPUtils.getInstance().get("cpa_key_task_is_end"+CPA_TaskDetailsActivity.mData.id, false)
                    if (isEnd as Boolean) {
                        if (listenr1 != null) {
                            // The click does not change isSelect itself; the highlight changes
                            // only when the rows are bound again.
                            listenr1!!.onAnswerSelected(datas1,position)
                        }
                    }else{
                        Toast.makeText(ActivityStackManager.getApplication(),"请先完成任务！",Toast.LENGTH_SHORT).show()
                    }
                }
            }


        })
    }

    override fun getItemCount(): Int {
        return datas1.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // Inflates the row with attachToRoot false, because RecyclerView attaches the row itself.
        val view: View = LayoutInflater.from(context).inflate(R.layout.cpa_item_task_choose_answer, parent,false)!!
        return MyViewHolder(view)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
