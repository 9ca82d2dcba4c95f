/*
 * Keeps a list of picked image URIs as a three-column grid whose last cell is a type-0 IMG_ADD
 * entry, at most maxNum cells in total. pickPicture sends a content-picker request with code 100;
 * the host forwards the outcome to onResult, which passes the URI string to the adapter's addImg.
 * That adapter owns the only state, its datas list, which every other member reads: binding, view
 * types, and getDatas, which filters out the IMG_ADD entry.
 */
package com.yj.zbsdk.view

import sdk.common.base.helper.image.loader.ImageLoader
import sdk.common.base.helper.activity.result.ActivityResult
import sdk.common.base.helper.util.display.DensityUtils
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.yj.zbsdk.R
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView

/**
 * 3列显示且随着内容变化而变化的图片面板
 * **/
class NineRecylerView1 : RecyclerView {
    /**
     * Includes the IMG_ADD entry in the count; changing it later does not trim a list already
     * built.
     */
    var maxNum = 9// 最大图上显示的图片数量

    /**
     * One entry with type 0 and an empty URL, so a fresh view shows a single add cell. Property
     * initializers run after the super call and before the constructor body, so the adapter exists
     * when initView runs.
     */
    private val mImgADapter = ZB_TaskValidateStepAdapter(context, mutableListOf(NineImgData("", 0)))


    constructor(context: Context) : this(context, null) {

    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Both shorter constructors chain to this one, so setup happens once for any way the view
        // is created.
        initView()
    }


    private fun initView() {
        layoutManager = CofferGridLayoutManager(context, 3)
        addItemDecoration(GridItemDecoration())
        adapter = mImgADapter
    }

    fun addImg(url: Uri) {
        mImgADapter.addImg(url.toString())
    }

    /**
     * 获得选择的图片地址集合
     * **/
    fun getDatas(): List<NineImgData> {
        // Type-1 entries only, in list order, which puts the newest pick first.
        return mImgADapter.datas.filter { it.type == 1 }
    }

    fun getMImgADapter() = mImgADapter

    fun onResult(result: ActivityResult) {
        val data = result.intent
        if (data != null) {
            val requestCode = result.requestCode
            val resultCode = result.resultCode
            // The 100 here must match the request code in pickPicture; a cancelled pick or an
            // intent without a URI adds nothing.
            if (requestCode == 100 && resultCode == Activity.RESULT_OK && data.data != null) {
                //获取图片路径
                val uri = data.data
                addImg(uri!!)
            }
        }
    }

    data class NineImgData(
        val url: String,
        var type: Int? = 1
    )

    inner class ZB_TaskValidateStepAdapter(
        var context: Context, var datas: MutableList<NineImgData>
    ) : RecyclerView.Adapter<ZB_TaskValidateStepAdapter.MyViewHolder>() {
        val IMG_ADD = 0
        val IMG_CONTENT = 1

        internal fun pickPicture() {

            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "image/*"

            (context as Activity).startActivityForResult(intent, 100)
        }

        fun addImg(url: String) {
            // Index 0 keeps the IMG_ADD entry at the end. Example with maxNum 9: nine entries
            // (eight images and IMG_ADD) grow to ten, and take keeps the first nine, so the
            // IMG_ADD entry is the one dropped.
            datas.add(0, NineImgData(url))
            if (datas.size > maxNum) {
                // Builds a new list instead of trimming in place; a reference to the old datas
                // keeps the extra entry.
                datas = datas.take(maxNum).toMutableList()
            }
            // Every position moves after an insert at the front, so a full refresh rebinds the
            // positions given to the delete listeners.
            notifyDataSetChanged()
        }


        override fun getItemCount(): Int {
            return datas.size
        }

        override fun getItemViewType(position: Int): Int {
            // The type field serves as the view type, which picks the layout in
            // onCreateViewHolder.
            return datas[position].type!!
        }

        override fun onBindViewHolder(holders: MyViewHolder, position: Int) {
            val data = datas[position]
            val view = holders.itemView

            when {
                datas[position].type == IMG_ADD -> {
                    view.setOnClickListener(ItemAddClickListener(this, data))


                }
                datas[position].type == IMG_CONTENT -> {
                    ImageLoader.getInstance()
                        .display(data.url, view.findViewById<RoundedImageView>(R.id.item_img))
                    // The listener keeps this bound position, which holds only until the list
                    // changes and rows are rebound.
                    view.findViewById<ImageView>(R.id.item_del)
                        .setOnClickListener(
                            ItemDeleteClickListener(
                                this, position
                            )
                        )
                }
            }
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            val view: View? = when {
                viewType == IMG_ADD -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.zb_item_nine_img_add1, parent, false)
                }
                viewType == IMG_CONTENT -> {
                    LayoutInflater.from(context)
                        .inflate(R.layout.zb_item_nine_img_content, parent, false)

                }
                else -> {
                    null
                }
            }
            return MyViewHolder(view!!)
        }

        inner class MyViewHolder(itemView: View) :
            RecyclerView.ViewHolder(itemView) {

        }

    }


    class GridItemDecoration : ItemDecoration() {

        var spacing = DensityUtils.dp2px(10f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: State
        ) {
            val layoutManager: GridLayoutManager? = parent.layoutManager as GridLayoutManager? // 获取 GridLayoutManager
            val layoutParams: GridLayoutManager.LayoutParams =
                view.layoutParams as GridLayoutManager.LayoutParams // 获取 layoutParams
            // 获取总列数
            val spanCount: Int = layoutManager!!.getSpanCount()
            // 获取当前 itemView 的位置
            val position: Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // Cells narrower than a full row get spacing/2 on the left and right, so two
            // neighbouring cells sit one full spacing apart.
            if (layoutParams.getSpanSize() != spanCount) {
                outRect.left = spacing / 2
                outRect.right = outRect.left
            }
            // 第一排除外的 top，都设置一个 spacing
            if (position >= spanCount) outRect.top = spacing
        }
    }

    class CofferGridLayoutManager
        (context: Context?, spanCount: Int) : GridLayoutManager(context, spanCount) {
        // 禁止RecyclerView内上下滑动
        override fun canScrollVertically(): Boolean {
            // Without vertical scrolling, the grid shows every row it has been given and any
            // scrolling comes from its container.
            return false
        }
    }
}
