/*
 * Shows a three-column grid where the user picks videos, each drawn as a thumbnail with a delete
 * button, plus an "add" cell after them. Tapping the add cell opens a video picker with request
 * code 200. The host must pass its activity result into onResult, which sends the returned Uri
 * through addImg so the adapter gets the file path, name and size. The adapter's datas list is the
 * shared state: new entries go to the front, the add cell follows them, and the size is capped at
 * maxNum. getDatas hands callers only the picked entries.
 */
package com.yj.zbsdk.view

import lib.common.app.helpers.result.callback.ActivityResult
import lib.common.app.helpers.util.screen.DisplayUtils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yj.zbsdk.R
import com.yj.zbsdk.core.utils.FileSizeUtils
import com.yj.zbsdk.core.utils.PathUtils
import com.yj.zbsdk.core.view.roundedImageView.RoundedImageView

class NineRecylerView2 constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    RecyclerView(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    // The first entry (type 0) is the "add" cell
    val mImgADapter = ZB_TaskValidateStepAdapter(
        context,
        mutableListOf(NineImgData("", "", "", 0))
    )

    init {
        initView()
    }

    private fun initView() {
        // This layout manager never scrolls vertically, so the grid itself does not scroll; it
        // places three cells per row.
        layoutManager = CofferGridLayoutManager(context, 3)
        addItemDecoration(GridItemDecoration())
        adapter = mImgADapter
    }

    /**
     * The file name is the text after the last "/", e.g. "/sdcard/v/clip.mp4" gives "clip.mp4"; a
     * path with no "/" becomes its own name.
     */
    fun addImg(url: Uri) {
        Log.e("XXXXXXXXXX", PathUtils.getPath(url, context))
        val path = PathUtils.getPath(url, context)
        val spmPath = path.split("/")
        val name = spmPath[spmPath.size - 1]
        mImgADapter.addImg(path, name, FileSizeUtils.getAutoFileOrFilesSize(path))
    }

    /**
     * Drops the add cell (type 0), so the result holds only picked entries, newest first.
     */
    fun getDatas(): List<NineImgData> {
        val datas = mImgADapter.datas
        val fileData = mutableListOf<NineImgData>()
        datas.forEach {
            if (it.type == 1) {
                fileData.add(it)
            }
        }
        return fileData
    }

    /**
     * Caps the adapter list, counting the add cell while it is present.
     */
    var maxNum = 9

    inner class ZB_TaskValidateStepAdapter(
        var context: Context,
        var datas: MutableList<NineImgData>
    ) : RecyclerView.Adapter<ZB_TaskValidateStepAdapter.MyViewHolder>() {
        val IMG_ADD = 0
        val IMG_CONTENT = 1

        /**
         * The context must be an Activity; the picked result comes back to the host's result
         * handling, which must forward it to onResult.
         */
        internal fun pickPicture() {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "video/*"
            (context as Activity).startActivityForResult(intent, 200)
        }

        /**
         * Example with maxNum 9: 8 videos plus the add cell make 9; inserting a ninth video at
         * index 0 gives 10, and take(9) keeps the 9 videos and drops the trailing add cell, so no
         * more can be picked until one is deleted.
         */
        fun addImg(url: String, name: String, size: String) {
            datas.add(0, NineImgData(url, name, size))
            if (datas.size > maxNum) {
                datas = datas.take(maxNum).toMutableList()
            }
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return datas.size
        }

        /**
         * Content entries take type 1 from the NineImgData default, and the add cell is built with
         * 0; these match IMG_CONTENT and IMG_ADD.
         */
        override fun getItemViewType(position: Int): Int {
            return datas[position].type!!
        }

        override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
            val nineImgData = datas[position]
            holder.itemView.run {
                if (datas[position].type == IMG_ADD) {
                    setOnClickListener { pickPicture() }
                } else if (datas[position].type == IMG_CONTENT) {
                    val spmPath = nineImgData.url.split("/")
                    Log.e("XXXXXXX", spmPath[spmPath.size - 1])
                    Log.e("XXXXXXX", FileSizeUtils.getAutoFileOrFilesSize(nineImgData.url))
                    // The thumbnail is decoded on every bind, on the calling thread.
                    val bitmap = getVideoThumb(nineImgData.url)
                    findViewById<RoundedImageView>(R.id.item_img).setImageBitmap(bitmap)
                    findViewById<ImageView>(R.id.item_del).apply {
                        setOnClickListener {
                            // Deleting restores the add cell if the cap had dropped it; it is
                            // appended, so it stays after the remaining videos.
                            datas.removeAt(position)
                            if (datas.none { it.type == IMG_ADD }) {
                                datas.add(NineImgData("", "", "", IMG_ADD))
                            }
                            notifyDataSetChanged()
                        }
                    }
                }
            }
        }

        /**
         * View type 0 inflates the add layout and type 1 the content layout, matching
         * getItemViewType.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
            var view: View? = null
            if (viewType == IMG_ADD) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.zb_item_nine_img_add2, parent, false)
            } else if (viewType == IMG_CONTENT) {
                view = LayoutInflater.from(context)
                    .inflate(R.layout.zb_item_nine_img_content, parent, false)
            }
            return MyViewHolder(view!!)
        }

        inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        }
    }

    class GridItemDecoration : ItemDecoration() {

        var spacing = DisplayUtils.dp2px(10f)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val layoutManager = parent.layoutManager as GridLayoutManager
            val layoutParams = view.layoutParams as GridLayoutManager.LayoutParams
            val totalSpanCount = layoutManager.spanCount
            val position =
                (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
            // 设置每个 item 的间距，这里只设置左边和右边的间距
            if (layoutParams.spanSize != totalSpanCount) {
                outRect.left = spacing / 2
                outRect.right = spacing / 2
            }
            // With 3 columns, positions 3 and up (second row on) get a top gap, so the first row
            // sits flush with the top.
            if (position >= totalSpanCount) {
                outRect.top = spacing
            }
        }
    }

    /**
     * Because type defaults to 1, a picked entry needs only url, name and size.
     */
    data class NineImgData(
        val url: String,
        val name: String,
        val size: String,
        var type: Int? = 1
    )

    class CofferGridLayoutManager(context: Context?, spanCount: Int) :
        GridLayoutManager(context, spanCount) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * Returns a frame chosen by the retriever, or null if the source cannot be read; the finally
     * block releases the retriever on both paths.
     */
    fun getVideoThumb(path: String) : Bitmap?{
        val media = MediaMetadataRetriever()
        try {
            media.setDataSource(path)
            return media.getFrameAtTime()
        } catch (e: Exception) {
            return null
        } finally {
            media.release()
        }
    }

    /**
     * Returns without action when there is no intent, a request code other than 200, a result that
     * is not OK, or no data Uri.
     */
    fun onResult(it: ActivityResult) {
        if (it.intent() == null) {
            return
        }
        val requestCode = it.requestCode()
        val resultCode = it.resultCode()
        if (requestCode == 200) {
            if (resultCode == Activity.RESULT_OK) {
                if (it.intent()!!.data != null) {
                    addImg(it.intent()!!.data!!)
                }
            }
        }
    }
}
