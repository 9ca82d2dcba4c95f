/*
 * Renders a step-by-step guide where each row has an optional title, rich-text content and a
 * column of pictures. Dividers depend on the row's place in datas: a top line on the first row, a
 * middle line on the rest, and an end divider on the last. Pictures come from a
 * semicolon-separated URL string. Each picture is sized from the screen width less 60dp and, when
 * tapped, opens its URL through JumpNavigator.openHelpPage.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.http.ImageLoader;
import app.http.RichTextHelper;
import app.task.JumpNavigator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.TaskCplGonglueEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.ScreenUtils;
import com.belnelin.common_dear.utils.StringUtils;

public class GameDesAdapter extends BaseRcAdapter<TaskCplGonglueEntity> {
    public GameDesAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        // Only DataViewHolder rows bind here; other types go to BaseRcAdapter.
        if (holder instanceof DataViewHolder) {
            ((DataViewHolder) holder).bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public BaseVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 uses item_task_cpl_des; other types come from the base adapter.
        if (viewType == 0) {
            final View view = inflater.inflate(R.layout.item_task_cpl_des, parent, false);
            return new DataViewHolder(view);

        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public class DataViewHolder extends BaseVH {
        public LinearLayout picContainer;
        public View firstRow;
        public View titleRow;
        public View longTitleRow;
        public View topDivider;
        public View bottomDivider;
        public View endDivider;
        public TextView titleView;
        public TextView contentView;
        public TaskCplGonglueEntity entity;

        public DataViewHolder(View view) {
            super(view);
            firstRow = view.findViewById(R.id.ll_task);
            titleRow = view.findViewById(R.id.ll_title);
            longTitleRow = view.findViewById(R.id.ll_long_title);
            topDivider = view.findViewById(R.id.v_top_line);
            bottomDivider = view.findViewById(R.id.v_line);
            titleView = view.findViewById(R.id.time_view);
            contentView = view.findViewById(R.id.tv_description);
            picContainer = view.findViewById(R.id.ll_pic_container);
            endDivider = view.findViewById(R.id.v_end_divider);
        }

        /**
         * index picks the URL from the array captured at bind time, so each picture opens its own
         * link.
         */
        private void onPicClick(String[] picUrls, int index, View v) {
            JumpNavigator.getInstance().openHelpPage(activity, picUrls[index]);
        }

        @Override
        public void bindData(Object obj, int position) {
            if (obj != null) {
                entity = (TaskCplGonglueEntity) obj;
                // Position 0 shows the top line instead of the middle line.
                if (position == 0) {
                    topDivider.setVisibility(View.VISIBLE);
                    bottomDivider.setVisibility(View.GONE);
                } else {
                    topDivider.setVisibility(View.GONE);
                    bottomDivider.setVisibility(View.VISIBLE);
                }
                // Only the last row in datas shows the end divider; with a single item, that row
                // also shows the top line.
                if (position == datas.size() - 1) {
                    endDivider.setVisibility(View.VISIBLE);
                } else {
                    endDivider.setVisibility(View.GONE);
                }
                if (StringUtils.isNotBlank(entity.instructionTitle)) {
                    // Titles longer than 4 characters switch to the long-title row, e.g. a
                    // 6-character title hides titleRow and shows longTitleRow. The text goes to
                    // titleView in either case, and a blank title hides both rows.
                    if (entity.instructionTitle.length() > 4) {
                        titleRow.setVisibility(View.GONE);
                        longTitleRow.setVisibility(View.VISIBLE);
                    } else {
                        titleRow.setVisibility(View.VISIBLE);
                        longTitleRow.setVisibility(View.GONE);
                    }
                    titleView.setText(entity.instructionTitle);
                } else {
                    titleRow.setVisibility(View.GONE);
                    longTitleRow.setVisibility(View.GONE);
                }
                if (StringUtils.isNotBlank(entity.instructionContent)) {
                    // Content is rendered as rich text only when non-blank.
                    RichTextHelper.loadRichText(activity, contentView, entity.instructionContent);

                }
                if (StringUtils.isNotBlank(entity.instructionPic)) {
                    picContainer.setVisibility(View.VISIBLE);
                    // Old pictures are removed first because holders are reused and each bind
                    // inflates fresh picture views.
                    picContainer.removeAllViews();
                    ImageView picView;
                    int width;
                    int itemW;
                    int itemH;
                    View itemView;
                    String[] picUrls = entity.instructionPic.split(";");
                    width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dip2px(activity, 60);
                    for (int i = 0; i < picUrls.length; i++) {
                        // Each picture layout is inflated without a parent and added to
                        // picContainer at the end of the loop.
                        itemView = LayoutInflater.from(activity).inflate(R.layout.item_task_game_des, null);
                        picView = itemView.findViewById(R.id.iv_activity);
                        // When both size hints are positive, the height keeps the picture's ratio
                        // in integer math, e.g. width 900, picLength 600 and picWidth 1200 give
                        // 900*600/1200 = 450. Otherwise the height is half the width.
                        if (entity.picLength > 0 && entity.picWidth > 0) {
                            itemW = width;
                            itemH = width * entity.picLength / entity.picWidth;
                        } else {
                            itemW = width;
                            itemH = width / 2;
                        }
                        ScreenUtils.setViewSize(activity, picView, itemW, itemH);
                        ImageLoader.loadImage(activity, picUrls[i], picView);
                        // A final copy of i is needed for the lambda to capture the current index.
                        final int index = i;
                        picView.setOnClickListener(v -> onPicClick(picUrls, index, v));
                        picContainer.addView(itemView);
                    }
                } else {
                    picContainer.setVisibility(View.GONE);
                }
            }
        }
    }
}
