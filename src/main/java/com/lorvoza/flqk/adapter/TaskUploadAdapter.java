/*
 * Shows a list of TaskEntity items in a RecyclerView using three row layouts picked by view type:
 * a task row with a remaining-count tag (type 0), a task row without that tag (type 15), and a row
 * of four tabs (type 19). Any other type goes to the base adapter. onCreateViewHolder inflates a
 * layout and stores its child views in a holder through setters. onBindViewHolder reads them back
 * through getters and fills them from the entity at that position. Row taps and tab taps go out
 * through two optional listener fields that callers set after construction.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import app.http.ImageLoader;

import app.task.TaskManager;

public class TaskUploadAdapter extends BaseRcAdapter<TaskEntity>  {
    /**
     * Only passes the activity to BaseRcAdapter; the inherited activity field is later used for
     * image loading, fonts and tab title strings.
     */
    public TaskUploadAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);

        // The branch is chosen by the holder class that onCreateViewHolder created for the view
        // type, not by reading viewType again here.
        if(holder instanceof DataViewHolder) {
            DataViewHolder dataViewHolder = (DataViewHolder) holder;
            TaskEntity mT = datas.get(position);

            dataViewHolder.getTitle().setText(mT.title);

            // A remainderNum of exactly 0 shows the "being replenished" text with the tag
            // unselected; any other value, negatives included, shows "N remaining" from
            // getRemainNum() with the tag selected.
            if (mT.remainderNum == 0) {
                dataViewHolder.getRemain().setText("份数补充中");
                dataViewHolder.getRemain().setSelected(false);
            } else {
                dataViewHolder.getRemain().setText("剩余" + mT.getRemainNum() + "份");
                dataViewHolder.getRemain().setSelected(true);
            }

            // This runs after the count branch and overrides it, so sourceType 1 always shows the
            // fixed "99+ remaining" text with the tag selected, whatever remainderNum holds.
            if(mT.sourceType == 1){
                dataViewHolder.getRemain().setText("剩余99+份");
                dataViewHolder.getRemain().setSelected(true);
            }

            dataViewHolder.getIncome().setText("+" + StringUtil.formatNumberWithCommas(mT.incomeAll,2));

            ImageLoader.loadRoundedImage(activity, mT.logo, dataViewHolder.getLogo(),8);

            // Visibility is set in both branches because holders are recycled: a row that once
            // showed an icon must be hidden again when it is bound to an item without one.
            if (TextUtils.isEmpty(mT.icon)) {
                dataViewHolder.getIcon().setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(activity, mT.icon, dataViewHolder.getIcon());
                dataViewHolder.getIcon().setVisibility(View.VISIBLE);
            }

            // A new listener replaces the old one on every bind, so the captured mT always matches
            // the item this row currently shows.
            dataViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Items with sourceType 1 skip the stock check and always reach the listener when one is set.
                    if(mT.sourceType == 1){
                        // The tag is set on the tapped view even when no listener exists, and the
                        // same string is then passed to the listener.
                        String tag = "task_upload_item_" + mT.adId;  // 生成一个 tag
                        v.setTag(tag);
                        if (itemClickListener != null) itemClickListener.onItemClick(mT, tag);  // 调用 onItemClick
                    } else {
                        // Other source types refuse a tap with a "sold out" toast only when
                        // canInAnyWay is 0 and remainderNum is 0 or less. For example, canInAnyWay
                        // 1 with remainderNum 0 still reaches the listener.
                        if((mT.canInAnyWay == 0) && (mT.remainderNum <= 0)){
                            ToastUtil.showLongToast("该任务已被抢光，下次记得早点来哦～");
                        } else {
                            String tag = "task_upload_item_" + mT.adId;  // 生成一个 tag
                            v.setTag(tag);
                            if (itemClickListener != null) itemClickListener.onItemClick(mT, tag);  // 调用 onItemClick
                        }
                    }
                }
            });
        } else if(holder instanceof DataViewImgHolder){
            // These rows have no remaining-count view, so only the title, income, logo and icon
            // are bound.
            DataViewImgHolder dataViewImgHolder = (DataViewImgHolder) holder;
            TaskEntity mT = datas.get(position);

            dataViewImgHolder.getTitle().setText(mT.title);

            dataViewImgHolder.getIncome().setText("+" + StringUtil.formatNumberWithCommas(mT.incomeAll,2));

            ImageLoader.loadRoundedImage(activity, mT.logo, dataViewImgHolder.getLogo(),8);

            if (TextUtils.isEmpty(mT.icon)) {
                dataViewImgHolder.getIcon().setVisibility(View.GONE);
            } else {
                ImageLoader.loadImage(activity, mT.icon, dataViewImgHolder.getIcon());
                dataViewImgHolder.getIcon().setVisibility(View.VISIBLE);
            }

            dataViewImgHolder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the type 0 row, there is no stock check, and the tag is set on the
                    // view only when a listener exists.
                    if (itemClickListener != null){
                        String tag = "task_upload_item_" + mT.adId;  // 生成一个 tag
                        v.setTag(tag);
                        itemClickListener.onItemClick(mT, tag);  // 调用 onItemClick
                    }
                }
            });
        } else {
            // TopViewHolder and any holder made by the base adapter fall through to the base
            // binding.
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType values 0, 15 and 19 map to the three layouts below; any other value is
        // delegated to the base adapter.
        if (viewType == 0) {
            // Inflating with attachToRoot false lets RecyclerView attach the row itself, while
            // parent still supplies the layout params.
            View inflate = inflater.inflate(R.layout.item_task_upload, parent, false);
            DataViewHolder vh = new DataViewHolder(inflate);
            // Each child view is looked up once and cached in the holder, so binding never has to
            // call findViewById.
            vh.setRoot(inflate.findViewById(R.id.ll_root));
            vh.setTitle((TextView) inflate.findViewById(R.id.task_tv_title));
            vh.setLogo((ImageView) inflate.findViewById(R.id.task_iv_logo));
            vh.setIcon((ImageView) inflate.findViewById(R.id.task_iv_icon));
            vh.setRemain((TextView) inflate.findViewById(R.id.tv_tag_remain));
            vh.setIncome((TextView) inflate.findViewById(R.id.tv_tag_income));

            // The income view gets its typeface from TaskManager once, at creation; binding only
            // changes its text.
            TaskManager.getInstance().applyRobotoFont(this.activity, vh.getIncome());

            return vh;
        } else if (viewType == 15) {
            // Same setup as type 0 but without the remaining-count view, matching the fields of
            // DataViewImgHolder.
            View inflate = inflater.inflate(R.layout.item_task_upload_img, parent, false);
            DataViewImgHolder vh = new DataViewImgHolder(inflate);
            vh.setRoot(inflate.findViewById(R.id.ll_root));
            vh.setTitle((TextView) inflate.findViewById(R.id.task_tv_title));
            vh.setLogo((ImageView) inflate.findViewById(R.id.task_iv_logo));
            vh.setIcon((ImageView) inflate.findViewById(R.id.task_iv_icon));
            vh.setIncome((TextView) inflate.findViewById(R.id.tv_tag_income));

            TaskManager.getInstance().applyRobotoFont(this.activity, vh.getIncome());

            return vh;
        } else if (viewType == 19) {
            // The tab row's holder finds and wires its own views in its constructor.
            View inflate = inflater.inflate(R.layout.header_task_upload, parent, false);
            return new TopViewHolder(inflate);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Holds the child views of a type 0 row. Setters in onCreateViewHolder fill the fields and
     * getters in onBindViewHolder read them, so the getters return null until those setters have
     * run.
     */
    public class DataViewHolder extends BaseVH {
        public View root;
        public TextView title;
        public TextView remain;
        public TextView income;
        public ImageView logo;
        public ImageView icon;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty; all binding for this row is done in the adapter's onBindViewHolder.
         */
        @Override
        public void bindData(Object bean, int position) {
        }

        public View getRoot() {
            return root;
        }

        /**
         * Each setter returns its argument, so the assignment can be used inline.
         */
        public View setRoot(View root) {
            this.root = root;
            return root;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }

        public ImageView getLogo() {
            return logo;
        }

        public ImageView setLogo(ImageView logo) {
            this.logo = logo;
            return logo;
        }

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getRemain() {
            return remain;
        }

        public TextView setRemain(TextView remain) {
            this.remain = remain;
            return remain;
        }

        public TextView getIncome() {
            return income;
        }

        public TextView setIncome(TextView income) {
            this.income = income;
            return income;
        }
    }

    /**
     * Like DataViewHolder but without the remaining-count view; used for type 15 rows.
     */
    public class DataViewImgHolder extends BaseVH {
        public View root;
        public TextView title;
        public TextView income;
        public ImageView logo;
        public ImageView icon;

        public DataViewImgHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object bean, int position) {
        }

        public View getRoot() {
            return root;
        }

        public View setRoot(View root) {
            this.root = root;
            return root;
        }

        public TextView getTitle() {
            return title;
        }

        public TextView setTitle(TextView title) {
            this.title = title;
            return title;
        }

        public ImageView getLogo() {
            return logo;
        }

        public ImageView setLogo(ImageView logo) {
            this.logo = logo;
            return logo;
        }

        public ImageView getIcon() {
            return icon;
        }

        public ImageView setIcon(ImageView icon) {
            this.icon = icon;
            return icon;
        }

        public TextView getIncome() {
            return income;
        }

        public TextView setIncome(TextView income) {
            this.income = income;
            return income;
        }
    }

    /**
     * A row of four text tabs that keeps one tab selected at a time and reports each tab tap to
     * the adapter's tabListener.
     */
    public class TopViewHolder extends BaseVH implements View.OnClickListener {
        public TopViewHolder(View itemView) {
            super(itemView);
            // All four ids must exist in the inflated layout, or the setOnClickListener calls
            // below fail on a null view.
            tab_first = itemView.findViewById(R.id.tab_first);
            tab_second = itemView.findViewById(R.id.tab_second);
            tab_third = itemView.findViewById(R.id.tab_third);
            tab_fourth = itemView.findViewById(R.id.tab_fourth);

            tab_first.setOnClickListener(this);
            tab_second.setOnClickListener(this);
            tab_third.setOnClickListener(this);
            tab_fourth.setOnClickListener(this);

            // Only a newly created tab row starts on the first tab; bindData is empty, so a later
            // selection stays as it is.
            tab_first.setSelected(true);
            tab_second.setSelected(false);
            tab_third.setSelected(false);
            tab_fourth.setSelected(false);
        }

        public TextView tab_first;
        public TextView tab_second;
        public TextView tab_third;
        public TextView tab_fourth;

        @Override
        public void bindData(Object bean, int position) {

        }

        @Override
        public void onClick(View v) {
            // Matches the clicked id against the four tabs, selects only that tab, and reports its
            // index 0 to 3 with the matching string resource. For example, tapping tab_third
            // reports 2 and str_tab_2. The selection changes even when no tabListener is set.
            int i = v.getId();
            if (i == R.id.tab_first) {

                tab_first.setSelected(true);
                tab_second.setSelected(false);
                tab_third.setSelected(false);
                tab_fourth.setSelected(false);

                if (tabListener != null){
                    tabListener.onTabSelected(0, activity.getResources().getString(R.string.str_tab_0));
                }

            } else if (i == R.id.tab_second) {

                tab_first.setSelected(false);
                tab_second.setSelected(true);
                tab_third.setSelected(false);
                tab_fourth.setSelected(false);

                if (tabListener != null){
                    tabListener.onTabSelected(1, activity.getResources().getString(R.string.str_tab_1));
                }

            } else if (i == R.id.tab_third) {

                tab_first.setSelected(false);
                tab_second.setSelected(false);
                tab_third.setSelected(true);
                tab_fourth.setSelected(false);

                if (tabListener != null){
                    tabListener.onTabSelected(2, activity.getResources().getString(R.string.str_tab_2));
                }

            } else if (i == R.id.tab_fourth) {

                tab_first.setSelected(false);
                tab_second.setSelected(false);
                tab_third.setSelected(false);
                tab_fourth.setSelected(true);

                if (tabListener != null){
                    tabListener.onTabSelected(3, activity.getResources().getString(R.string.str_tab_3));
                }

            }
        }
    }

    /**
     * This may be null. Every item checks it before calling.
     */
    public ItemClickListener itemClickListener;

    /**
     * Click handlers read this field at tap time, so a listener set after the rows are bound still
     * receives their taps.
     */
    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * tag is "task_upload_item_" followed by the entity's adId, the same string the row puts on
     * the tapped view.
     */
    public interface ItemClickListener {
        void onItemClick(TaskEntity entity, String tag);
    }

    /**
     * Null until setTabListener is called; until then the tab row changes its selection without
     * reporting it.
     */
    public TabListener tabListener;

    public void setTabListener(TabListener listener) {
        this.tabListener = listener;
    }

    /**
     * position is the tab index from 0 to 3, and title is the matching str_tab_ string resource.
     */
    public interface TabListener {
        void onTabSelected(int position, String title);
    }

}
