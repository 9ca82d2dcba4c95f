/*
 * Lists sign-in rows showing title, description, reward and logo, each opening a jump target when
 * tapped. View type 0 is inflated into DataViewHolder and bound here, while other view types and
 * their binding are left to BaseRcAdapter. Each holder keeps the last bound entity, so its click
 * handler dispatches that entity's jumpData through JumpNavigator.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.SignFiveListEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;

import app.task.JumpNavigator;
import app.task.TaskManager;

public class SignFiveAdapter extends BaseRcAdapter<SignFiveListEntity> {

    public SignFiveAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH helper, int position) {
        // Holders of any other type come from the base class's onCreateViewHolder, so their
        // binding is handed back to the base class as well.
        if (helper instanceof DataViewHolder) {
            DataViewHolder holder = (DataViewHolder) helper;
            holder.bindData(datas.get(position), position);
        } else {
            super.onBindViewHolder(helper, position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.item_sign_day, parent, false);
            return new DataViewHolder(view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    public class DataViewHolder extends BaseVH {

        public TextView describeView;
        public TextView titleView;
        public TextView rewardView;
        public ImageView logoView;
        public LinearLayout container;

        public SignFiveListEntity entity;
        public int position;

        public DataViewHolder(View view) {
            super(view);
            // The view ids do not follow the field names: title_text fills describeView and
            // time_view fills titleView.
            describeView = view.findViewById(R.id.title_text);
            titleView = view.findViewById(R.id.time_view);
            rewardView = view.findViewById(R.id.earned_view);
            logoView = view.findViewById(R.id.iv_activity);
            container = view.findViewById(R.id.container_dfc);

            // The custom font is applied once, when the holder is created, not on every bind.
            TaskManager.getInstance().applyRobotoFont(activity, rewardView);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap before the first bind finds no entity and does nothing.
                    if (entity != null) {
                        JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
                    }
                }
            });
        }

        @Override
        public void bindData(Object object, int position) {
            if (object != null) {
                this.position = position;
                entity = (SignFiveListEntity) object;

                // A blank title, description or logo leaves that view unchanged, so a recycled
                // holder can still show the previous row's value there.
                if (StringUtils.isNotBlank(entity.title)) {
                    titleView.setText(entity.title);
                }

                if (StringUtils.isNotBlank(entity.describle)) {
                    describeView.setText(entity.describle);
                }

                // The reward always gets a plus sign in front; for example, 5 is shown as +5.
                rewardView.setText("+" + entity.reward);

                if (StringUtils.isNotBlank(entity.logo)) {
                    ImageLoader.loadImage(activity, entity.logo, logoView);
                }
            }
        }
    }
}
