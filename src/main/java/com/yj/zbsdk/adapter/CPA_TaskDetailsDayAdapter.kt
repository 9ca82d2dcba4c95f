/*
 * Renders a RecyclerView list of daily task entries, one cpa_item_day row per TaskDaySteps. The
 * caller hands in the initial mutable list, then replaces or extends it through setList and
 * addData, which both change that same list and trigger a full rebind. onBindViewHolder reads each
 * entry's status to choose which of three frames to show and whether to show a status icon. It
 * then fills that frame's date, price, unit and optional supply-price line, taking the unit text
 * from getUnit.
 */
package com.yj.zbsdk.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.data.cpa_taskdetails.TaskDaySteps

/**
 * datas is stored by reference, not copied, so changes the caller makes to the same list show up
 * at the next rebind.
 */
class CPA_TaskDetailsDayAdapter(
    var context: Context,
    var datas: MutableList<TaskDaySteps>
) :
    RecyclerView.Adapter<CPA_TaskDetailsDayAdapter.MyViewHolder>() {
    /**
     * Appends to the held list rather than replacing it, and notifyDataSetChanged rebinds every
     * row, not just the new ones.
     */
    fun addData(datas: MutableList<TaskDaySteps>) {
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return datas.size
    }

    /**
     * Replaces the contents in place with clear and then addAll. If the argument is the very list
     * the adapter holds, clear empties it first and the adapter ends up with no rows.
     */
    fun setList(datas: MutableList<TaskDaySteps>) {
        this.datas.clear()
        this.datas.addAll(datas)
        notifyDataSetChanged()
    }

    /**
     * Views are looked up again on every bind because MyViewHolder caches none. Each listed status
     * sets all three frame visibilities and the icon visibility itself, because recycled rows may
     * still show the frame of their previous entry. A status other than 0, 1, 2, 7, 8, 12, 1000 or
     * 1001 matches no branch, so nothing is set for it.
     */
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val fl1: FrameLayout = holder.itemView.findViewById<FrameLayout>(R.id.fl1)
        val fl2: FrameLayout = holder.itemView.findViewById<FrameLayout>(R.id.fl2)
        val fl3: FrameLayout = holder.itemView.findViewById<FrameLayout>(R.id.fl3)
        //状态图标
        val iv_status: ImageView = holder.itemView.findViewById<ImageView>(R.id.iv_status)
        //绑定界面可用参数
        val tv1_total_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv1_total_price)
        val tv1_total_unit: TextView = holder.itemView.findViewById<TextView>(R.id.tv1_total_unit)
        val tv1_supply_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv1_supply_price)
        val tv1_date: TextView = holder.itemView.findViewById<TextView>(R.id.tv1_date)
        val tv2_total_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv2_total_price)
        val tv2_total_unit: TextView = holder.itemView.findViewById<TextView>(R.id.tv2_total_unit)
        val tv2_supply_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv2_supply_price)
        val tv2_date: TextView = holder.itemView.findViewById<TextView>(R.id.tv2_date)

        val tv3_total_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv3_total_price)
        val tv3_total_unit: TextView = holder.itemView.findViewById<TextView>(R.id.tv3_total_unit)
        val tv3_supply_price: TextView = holder.itemView.findViewById<TextView>(R.id.tv3_supply_price)
        val tv3_date: TextView = holder.itemView.findViewById<TextView>(R.id.tv3_date)
        // Status picks the frame: 0, 2 and 1001 use fl1 with no icon, 1 and 1000 use fl2, and 7, 8
        // and 12 use fl3. Each status that shows the icon sets its own mipmap as the background of
        // iv_status.
        when(datas[position].status) {
            0, 2, 1001 -> {
                fl1.visibility = View.VISIBLE
                fl2.visibility = View.GONE
                fl3.visibility = View.GONE
                iv_status.visibility = View.GONE
                tv1_date.text = datas[position].date
                tv1_total_price.text = datas[position].total_price
                // The unit text comes from is_coin: 1 gives 币, and any other value gives 元.
                tv1_total_unit.text = getUnit(datas[position].is_coin)
                // supply_price is compared as a string with "0", so only that exact text hides the
                // line. Example: supply_price "5" with is_coin 1 gives 含5红包券, and with is_coin 0
                // it gives 含5元红包券.
                if(!datas[position].supply_price.equals("0")){
                    tv1_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv1_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv1_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv1_supply_price.visibility = View.GONE
                }
            }
            1 -> {
                fl1.visibility = View.GONE
                fl2.visibility = View.VISIBLE
                fl3.visibility = View.GONE
                iv_status.visibility = View.VISIBLE
                // Rows in fl2 differ only in the icon: this resource is used for status 1, and
                // another one for 1000.
                iv_status.setBackgroundResource(R.mipmap.cpa_detail_day_status_dsh)
                tv2_date.text = datas[position].date
                tv2_total_price.text = datas[position].total_price
                tv2_total_unit.text = getUnit(datas[position].is_coin)

                if(!datas[position].supply_price.equals("0")){
                    tv2_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv2_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv2_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv2_supply_price.visibility = View.GONE
                }
            }
            8 -> {
                fl1.visibility = View.GONE
                fl2.visibility = View.GONE
                fl3.visibility = View.VISIBLE
                iv_status.visibility = View.VISIBLE
                // Statuses 8, 12 and 7 share fl3 and its tv3 views, and only the icon resource
                // tells them apart.
                iv_status.setBackgroundResource(R.mipmap.cpa_detail_day_status_ygq)
                tv3_date.text = datas[position].date
                tv3_total_price.text = datas[position].total_price
                tv3_total_unit.text = getUnit(datas[position].is_coin)
                if(!datas[position].supply_price.equals("0")){
                    tv3_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv3_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv3_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv3_supply_price.visibility = View.GONE
                }
            }

            12 -> {
                fl1.visibility = View.GONE
                fl2.visibility = View.GONE
                fl3.visibility = View.VISIBLE
                iv_status.visibility = View.VISIBLE
                iv_status.setBackgroundResource(R.mipmap.cpa_detail_day_status_ywc)
                tv3_date.text = datas[position].date
                tv3_total_price.text = datas[position].total_price
                tv3_total_unit.text = getUnit(datas[position].is_coin)
                if(!datas[position].supply_price.equals("0")){
                    tv3_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv3_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv3_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv3_supply_price.visibility = View.GONE
                }

            }

            7 -> {
                fl1.visibility = View.GONE
                fl2.visibility = View.GONE
                fl3.visibility = View.VISIBLE
                iv_status.visibility = View.VISIBLE
                iv_status.setBackgroundResource(R.mipmap.cpa_detail_day_status_ysb)
                tv3_date.text = datas[position].date
                tv3_total_price.text = datas[position].total_price
                tv3_total_unit.text = getUnit(datas[position].is_coin)
                if(!datas[position].supply_price.equals("0")){
                    tv3_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv3_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv3_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv3_supply_price.visibility = View.GONE
                }
            }

            1000 -> {
                fl1.visibility = View.GONE
                fl2.visibility = View.VISIBLE
                fl3.visibility = View.GONE
                iv_status.visibility = View.VISIBLE
                // Status 1000 fills the same tv2 views as status 1, using the same supply-price
                // rule.
                iv_status.setBackgroundResource(R.mipmap.cpa_detail_day_status_dks)
                tv2_date.text = datas[position].date
                tv2_total_price.text = datas[position].total_price
                tv2_total_unit.text = getUnit(datas[position].is_coin)
                if(!datas[position].supply_price.equals("0")){
                    tv2_supply_price.visibility = View.VISIBLE
                    if(datas[position].is_coin == 1){
                        tv2_supply_price.text = "含" + datas[position].supply_price + "红包券"
                    }else{
                        tv2_supply_price.text = "含" + datas[position].supply_price + "元红包券"
                    }
                }else{
                    tv2_supply_price.visibility = View.GONE
                }

            }
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself. parent is still passed
     * so the root layout params in cpa_item_day are applied.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(LayoutInflater.from(context).inflate(R.layout.cpa_item_day, parent, false))
    }

    /**
     * Any value other than 1, including 0 or a negative, gives 元. The same is_coin == 1 test also
     * chooses between the two supply-price wordings.
     */
    fun getUnit(is_coin: Int): String{
        return if(is_coin == 1) "币" else "元"
    }

    /**
     * Holds no view references, so onBindViewHolder runs its findViewById lookups each time a row
     * is bound.
     */
    inner class MyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView){
    }
}
