/*
 * Shows a list of ArticleRedEnvelopEntity rows, one per entry, with each reward displayed in
 * either a reward layout or a pending layout depending on the entry's status. onCreateViewHolder
 * builds an ArticleViewHolder for view type 0 and looks up its child views once, and
 * onBindViewHolder fills them from datas. Each row gets a 1-based index label, and the row whose
 * 1-based number equals highlightPosition shows a highlight icon. Other view types and holders go
 * to the base adapter.
 */
package com.lorvoza.flqk.article.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.article.entity.ArticleRedEnvelopEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;

public class ArticleRedEnvelopAdapter extends BaseRcAdapter<ArticleRedEnvelopEntity> {

    /**
     * 1-based row number: a value of 3 marks the row at adapter position 2, and the default 0
     * marks no row.
     */
    public int highlightPosition;

    public ArticleRedEnvelopAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder instanceof ArticleRedEnvelopAdapter.ArticleViewHolder) {

            ArticleViewHolder viewHolder = (ArticleViewHolder) holder;

            ArticleRedEnvelopEntity articleRedEnvelopEntity = datas.get(position);

            // Statuses -2 and -1 show the pending layout with a status text (out of date or
            // invalid), 1 shows the reward layout, and 0 and 2 show the pending layout without
            // status text. Any other status matches no case, so the views keep whatever the
            // recycled holder last showed.
            switch (articleRedEnvelopEntity.getStatus()) {
                case -2:
                    viewHolder.rewardLayout.setVisibility(View.GONE);
                    viewHolder.pendingLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setText(activity.getResources().getString(R.string.article_out_date));
                    // Concatenating with "" turns the reward into text for the label.
                    viewHolder.pendingRewardText.setText(articleRedEnvelopEntity.getReward() + "");
                    break;
                case -1:
                    viewHolder.rewardLayout.setVisibility(View.GONE);
                    viewHolder.pendingLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setText(activity.getResources().getString(R.string.article_invalid));
                    viewHolder.pendingRewardText.setText(articleRedEnvelopEntity.getReward() + "");
                    break;
                case 1:
                    viewHolder.rewardLayout.setVisibility(View.VISIBLE);
                    viewHolder.pendingLayout.setVisibility(View.GONE);
                    viewHolder.statusText.setVisibility(View.GONE);
                    viewHolder.rewardText.setText(articleRedEnvelopEntity.getReward() + "");
                    break;
                case 0:
                case 2:
                    viewHolder.rewardLayout.setVisibility(View.GONE);
                    viewHolder.pendingLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.GONE);
                    viewHolder.pendingRewardText.setText(articleRedEnvelopEntity.getReward() + "");
                    break;
            }

            // Formats the 1-based number into the string resource, so position 0 shows "1".
            viewHolder.indexText.setText(String.format(activity.getResources().getString(R.string.article_red_envelop_position), (position + 1) + ""));

            // Both branches set visibility, so a recycled holder never keeps a previous row's
            // icon.
            if (highlightPosition == position + 1) {
                viewHolder.highlightIcon.setVisibility(View.VISIBLE);
            } else {
                viewHolder.highlightIcon.setVisibility(View.GONE);
            }
        } else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only view type 0 gets this holder, with its child views found once here instead of on
        // every bind.
        if (viewType == 0) {
            View rootView = inflater.inflate(R.layout.article_item_red_envelop, parent, false);
            ArticleViewHolder viewHolder = new ArticleViewHolder(rootView);
            viewHolder.rewardLayout = rootView.findViewById(R.id.rewardLayout);
            viewHolder.rewardText = rootView.findViewById(R.id.rewardText);
            viewHolder.pendingLayout = rootView.findViewById(R.id.pendingLayout);
            viewHolder.statusText = rootView.findViewById(R.id.statusText);
            viewHolder.highlightIcon = rootView.findViewById(R.id.highlightIcon);
            viewHolder.indexText = rootView.findViewById(R.id.indexText);
            viewHolder.pendingRewardText = rootView.findViewById(R.id.pendingRewardText);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * Stores the value only, so visible rows change only when they are bound again.
     */
    public void setHighlightPosition(int highlightPosition) {
        this.highlightPosition = highlightPosition;
    }

    /**
     * Its fields are filled by onCreateViewHolder, and bindData is empty because the adapter does
     * all the binding in onBindViewHolder.
     */
    public class ArticleViewHolder extends BaseVH {

        private LinearLayout rewardLayout;
        private TextView rewardText;
        private LinearLayout pendingLayout;
        private TextView statusText;
        private ImageView highlightIcon;
        private TextView indexText;
        private TextView pendingRewardText;

        public ArticleViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object object, int position) {

        }
    }
}
