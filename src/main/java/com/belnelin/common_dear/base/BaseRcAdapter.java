/*
 * Generic RecyclerView adapter whose rows are BaseEntity items, and each item picks its own layout
 * through viewType. The adapter owns the datas list. Every mutator edits that list and then
 * notifies RecyclerView, either wholesale or by range. The paging methods add a footer row from
 * BannerAd and set noMore once a short or final page arrives. onBindViewHolder fills the
 * placeholder holders and routes their clicks to the overridable onNothingClick and
 * onSeeMoreClick, and diffHandler applies DiffUtil results on the main thread.
 */
package com.belnelin.common_dear.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belnelin.common_dear.R;
import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.BannerAd;
import com.belnelin.common_dear.utils.LogUtil;
import com.belnelin.common_dear.utils.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRcAdapter<T extends BaseEntity> extends RecyclerView.Adapter<BaseVH> implements OnClickListener {

    public Activity activity;
    public LayoutInflater inflater;
    /**
     * Cleared by replaceData; nothing in this class sets it to true.
     */
    public boolean loading;
    /**
     * Set by the paging methods when a page ends the list; setDataWithPage and setDataNoMore reset
     * it to false first.
     */
    public boolean noMore;
    public List<T> datas;
    /**
     * Set to this in the constructor; the anonymous Handler below uses it to reach the adapter.
     */
    public BaseRcAdapter self;

    public BaseRcAdapter(Activity context) {
        inflater = LayoutInflater.from(context);
        activity = context;
        datas = new ArrayList<>();
        self = this;
    }

    @Override
    public void onClick(View v) {
    }

    public void clearData() {
        datas.clear();
        self.notifyDataSetChanged();
    }

    @SuppressLint("HandlerLeak")
    public Handler diffHandler = new Handler(Looper.getMainLooper()) {
        @SuppressWarnings("unchecked")
        @Override
        public void handleMessage(Message msg) {
            // Only what 0 is handled, and msg.obj must then be a DiffUtil.DiffResult. It is
            // dispatched to this adapter on the main looper, so a diff computed on a worker thread
            // can be posted here.
            switch (msg.what) {
                case 0:
                    ((DiffUtil.DiffResult) msg.obj).dispatchUpdatesTo(self);
                    break;
            }
        }
    };

    public boolean isNoMore() {
        return noMore;
    }

    public List<T> getDatas() {
        // A null list yields a new empty list that is not stored, so edits to it are lost.
        if (null == datas) {
            return new ArrayList<>();
        }
        return datas;
    }


    public T getItem(int position) {
        return datas.get(position);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 2 and 6 are built here; any other viewType gets null from this base method.
        if (viewType == 2) {
            View view = inflater.inflate(R.layout.item_loading_more, parent, false);
            return new LoadingMoreHolder(view);
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.item_no_more, parent, false);
            return new NoMoreHolder(view);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        } else if (datas.size() == 0) {
            return 0;
        } else {
            return datas.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from each entity's viewType, so the item decides which holder
        // onCreateViewHolder builds.
        return datas.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        T item = getItem(position);
        // A new click listener is attached on every bind and replaces the previous one.
        if (holder instanceof NotingHolder) {
            ((NotingHolder) holder).textView.setText(item.getNothingText());
            ScreenUtil.setLayoutHeight(activity, ((NotingHolder) holder).layout, ScreenUtil.getScreenHeight(activity), item.getNothingHeightDp());
            ((NotingHolder) holder).textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNothingClick();
                }
            });
        } else if (holder instanceof LoadingMoreHolder) {
        } else if (holder instanceof FirstLoadHolder) {
            ScreenUtil.setLayoutHeight(activity, ((FirstLoadHolder) holder).layout, ScreenUtil.getScreenHeight(activity), item.getFirstLoadHeightDp());
        } else if (holder instanceof SeeMoreHolder) {
            ((SeeMoreHolder) holder).layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSeeMoreClick();
                }
            });
        }
    }

    public void replaceData(List<T> appendData) {
        // The contents are copied into the existing list, so later changes to the caller's list do
        // not reach the adapter.
        loading = false;
        datas.clear();
        datas.addAll(appendData);
        self.notifyDataSetChanged();
    }

    public void setDataList(List<T> list) {
        replaceData(list);
    }
    
    public void setDataWithPage(List<T> appendData, int pageSize) {
        noMore = false;
        datas.clear();
        datas.addAll(appendData);
        // With pageSize 10, a 10-item page becomes 11 rows with the footer from
        // createTypeTwoEntity. A 7-item page stays at 7 rows with no footer, and noMore becomes
        // true.
        if (appendData.size() >= pageSize) {
            datas.add((T) BannerAd.createTypeTwoEntity());
        } else {
            noMore = true;
        }
        self.notifyDataSetChanged();
    }

    public void setDataNoMore(List<T> appendData, boolean isNoMore) {
        noMore = false;
        // datas now is the caller's list itself, so the footer is added into that list and later
        // edits on either side are shared.
        datas = appendData;
        if (!isNoMore) {
            datas.add((T) BannerAd.createTypeTwoEntity());
        } else {
            noMore = true;
        }
        self.notifyDataSetChanged();
    }
    
    /**
     * A trailing type-2 or type-6 row is dropped before appending, then a fresh footer is added.
     * For 10 items plus a footer and 10 new items with pageSize 10, the insert covers 11 rows from
     * position 10.
     */
    public void appendPage(List<T> appendData, int pageSize) {
        if (null != datas && datas.size() > 0) {
            if (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore()) {
                datas.remove(datas.size() - 1);
                // After the removal, datas.size() equals the index the footer had.
                notifyItemRemoved(datas.size());
            }
        }
        final int oldDataSize = datas.size();
        datas.addAll(appendData);
        if (appendData.size() >= pageSize) {
            datas.add((T) BannerAd.createTypeTwoEntity());
        } else {
            // A short page ends the list with the row from createTypeSixEntity instead of the
            // type-two footer.
            datas.add((T) BannerAd.createTypeSixEntity());
            noMore = true;
        }
        self.notifyItemRangeInserted(oldDataSize, datas.size() - oldDataSize);
    }

    /**
     * Works like appendPage, except the caller says whether the list is finished. Take 3 items
     * plus a footer, and 2 new items with isNoMore true. The footer goes, leaving 3 rows. Then 2
     * rows and a type-six row are added, and positions 3 to 5 are reported as inserted.
     */
    public void appendData(List<T> appendData, boolean isNoMore) {
        if (null != datas && datas.size() > 0) {
            if (datas.get(datas.size() - 1).isTypeNoMore() || datas.get(datas.size() - 1).isTypeLoadingMore()) {
                datas.remove(datas.size() - 1);
                notifyItemRemoved(datas.size());
            }
        }
        final int oldDataSize = datas.size();
        datas.addAll(appendData);
        if (!isNoMore) {
            datas.add((T) BannerAd.createTypeTwoEntity());
        } else {
            datas.add((T) BannerAd.createTypeSixEntity());
            noMore = true;
        }
        self.notifyItemRangeInserted(oldDataSize, datas.size() - oldDataSize);
    }
    
    public void prependData(int page, List<T> appendData) {
    	// Items go to the front and only the inserted range is notified; any footer stays at the
    	// end.
    	datas.addAll(0, appendData);
    	notifyItemRangeInserted(0, appendData.size());
        LogUtil.error("打印个数size1111===", getDatas().size() + "");
    }

    public void removeData(List<T> appendData) {
        // removeAll drops every element equal to one in the argument, duplicates included, and
        // then redraws every row.
        datas.removeAll(appendData);
        notifyDataSetChanged();
    }

    /**
     * Holder for viewType 2 rows; its layout is inflated in onCreateViewHolder and nothing is
     * bound.
     */
    public static class LoadingMoreHolder extends BaseVH {

        public LoadingMoreHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    /**
     * Holder for viewType 6 rows. Unlike LoadingMoreHolder it is an inner class, so each instance
     * holds a reference to its adapter.
     */
    public class NoMoreHolder extends BaseVH {

        public NoMoreHolder(View view) {
            super(view);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    /**
     * Empty hook, called when the text of a nothing row is tapped; subclasses override it.
     */
    public void onNothingClick() {
    }

    /**
     * Empty hook, called when the layout of a see-more row is tapped.
     */
    public void onSeeMoreClick() {
    }

    /**
     * onBindViewHolder reads layout and textView, so a subclass creating this holder has to fill
     * both before binding.
     */
    public static class NotingHolder extends BaseVH {

        public LinearLayout layout;
        public TextView textView;

        protected NotingHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    public static class FirstLoadHolder extends BaseVH {

        public LinearLayout layout;

        protected FirstLoadHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    public static class SeeMoreHolder extends BaseVH {

        public LinearLayout layout;

        protected SeeMoreHolder() {
            super(null);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }


}
