/*
 * Shows task wall entries, each with a title, a subtitle and a circular icon, and forwards a tap
 * on a row to the listener along with that row's entity. onCreateViewHolder builds a
 * DataViewHolder for view type 0 and caches its child views. onBindViewHolder fills that holder
 * from the inherited datas list at the given position. Other view types and holder kinds fall back
 * to BaseRcAdapter.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.http.ImageLoader;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.TaskWallEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;

public class TaskWallAdapter extends BaseRcAdapter<TaskWallEntity> {

    /**
     * onClick calls this without a null check, so it must be non-null whenever a row can be
     * tapped.
     */
    public TaskWallItemClickListener listener;

    public TaskWallAdapter(Activity pContext, TaskWallItemClickListener listener) {
        super(pContext);
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        if (holder instanceof DataViewHolder) {
            final DataViewHolder h = (DataViewHolder) holder;
            final TaskWallEntity item = datas.get(position);
            h.titleView.setText(item.title);
            h.subTitleView.setText(item.subTitle);
            // Loads the icon as a circle, using the activity held by the base adapter.
            ImageLoader.loadCircleImage(activity, item.icon, h.iconView);
            // Attached on each bind so that the closure holds the current row's entity rather than
            // a position.
            h.clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, item);
                }
            });
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseVH holder = null;
        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_place_holder_icon, parent, false);
                DataViewHolder h = new DataViewHolder(view);
                h.clickView = view.findViewById(R.id.id_click_view);
                h.titleView = (TextView) view.findViewById(R.id.id_tv_title);
                h.tipView = (TextView) view.findViewById(R.id.id_tv_tip);
                h.subTitleView = (TextView) view.findViewById(R.id.id_tv_sub_title);
                h.iconView = (ImageView) view.findViewById(R.id.id_iv_icon);
                // The tip view is set selected once at creation; binding never changes it, so it
                // stays selected on every row.
                h.tipView.setSelected(true);
                return h;
            default:
                holder = super.onCreateViewHolder(parent, viewType);
                break;
        }
        return holder;
    }

    /**
     * bindData is empty; the adapter's onBindViewHolder fills the cached fields.
     */
    public class DataViewHolder extends BaseVH {
        public View clickView;
        public TextView titleView;
        public TextView tipView;
        public TextView subTitleView;
        public ImageView iconView;


        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object data, int position) {

        }
    }

    public interface TaskWallItemClickListener {
        void onItemClick(View view, TaskWallEntity item);
    }
}
