/*
 * Draws a row of sign-in steps from TaskNoFinishEntity items, each with a cover image, a status
 * icon and label, and connector lines to its neighbours. onCreateViewHolder builds a holder with
 * its views looked up once, and onBindViewHolder fills them, colouring each connector from this
 * item's and the previous item's status. Tapping a cover reads the "is_cpl" preference at tap time
 * and opens the default dialog through PageNavigator unless it equals 1.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kwad.sdk.R;
import app.http.ImageLoader;
import task.PageNavigator;
import com.lorvoza.flqk.entity.TaskNoFinishEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.PreferenceHelper;

public class TaskSignAdapter extends BaseRcAdapter<TaskNoFinishEntity> {

    public TaskSignAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets the sign-in layout; other types are created by the base adapter.
        if (viewType == 0) {
            View view = inflater.inflate(com.lorvoza.flqk.R.layout.item_sign_task, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(view);
            viewHolder.statusIcon = view.findViewById(com.lorvoza.flqk.R.id.iv_step4);
            viewHolder.coverImage = view.findViewById(com.lorvoza.flqk.R.id.cover_image);
            viewHolder.statusText = view.findViewById(com.lorvoza.flqk.R.id.date_text);
            viewHolder.statusIcon = view.findViewById(com.lorvoza.flqk.R.id.iv_step4);
            viewHolder.leftLine = view.findViewById(com.lorvoza.flqk.R.id.left_view);
            viewHolder.rightLine = view.findViewById(com.lorvoza.flqk.R.id.right_view);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseVH vh, int position) {
        // Height is forced to wrap content on each bind, overriding the inflated layout params.
        vh.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        if (vh instanceof DataViewHolder) {
            final DataViewHolder viewHolder = (DataViewHolder) vh;
            final TaskNoFinishEntity entity = datas.get(position);
            ImageLoader.loadRoundedImage(activity, entity.imgUrl, viewHolder.coverImage, 10f);
            // A fresh listener replaces the previous one on every bind; a missing preference reads
            // as 0, so it opens the dialog.
            viewHolder.coverImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int isCpl = PreferenceHelper.getInstance().getInt("is_cpl", 0);
                    if (isCpl != 1) {
                        PageNavigator.getInstance().showDialogDefault(activity, null);
                    }
                }
            });

            // Status 1 selects the icon and status 2 deselects it; any other status leaves icon
            // and label from the row's previous bind.
            if (entity.status == 1) {
                viewHolder.statusIcon.setSelected(true);
                viewHolder.statusText.setText("\u5df2\u5b8c\u6210");
                viewHolder.statusText.setTextColor(activity.getResources().getColor(R.color.black));
            } else if (entity.status == 2) {
                viewHolder.statusText.setText("\u5f85\u5b8c\u6210");
                viewHolder.statusIcon.setSelected(false);
                viewHolder.statusText.setTextColor(activity.getResources().getColor(com.lorvoza.flqk.R.color.text_orange_status));
            }

            // Red marks a finished connector and light grey an unfinished one.
            int color = Color.parseColor("#fc3c35");
            int color1 = Color.parseColor("#e3e3e3");
            // Outer lines are hidden on the first and last items, so a single item shows neither.
            viewHolder.leftLine.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
            viewHolder.rightLine.setVisibility(position == getItemCount() - 1 ? View.INVISIBLE : View.VISIBLE);

            // The left line is highlighted when this item or the previous one is finished
            viewHolder.leftLine.setBackgroundColor(entity.status == 1 || position > 0 && getItem(position - 1).status == 1 ? color : color1);
            // With statuses 1 then 2, item 0's right line and item 1's left line are both red, so
            // the highlight reaches the next step.
            viewHolder.rightLine.setBackgroundColor(entity.status == 1 ? color : color1);
        } else {
            super.onBindViewHolder(vh, position);
        }
    }

    /**
     * Keeps only view references filled in by onCreateViewHolder; the adapter binds them directly,
     * so bindData is empty.
     */
    public class DataViewHolder extends BaseVH {

        public ImageView coverImage;
        public ImageView statusIcon;
        public TextView statusText;
        public View leftLine;
        public View rightLine;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object o, int position) {

        }

    }

}
