/*
 * Binds account records to RecyclerView rows, showing each record's tips, creation time and a
 * signed, coloured amount. View type 0 uses this adapter's own DataViewHolder, and any other view
 * type is created and bound by BaseRcAdapter. displayMode is fixed at construction and chooses
 * between a two-decimal 元 format and an integer format.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.AccountRecordEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

public class AccountRecordAdapter extends BaseRcAdapter<AccountRecordEntity> {
    //0: 按元显示两位小数  其他: 整数显示
    public int displayMode = 0;

    public AccountRecordAdapter(Activity activity, int displayMode) {
        super(activity);
        this.displayMode = displayMode;
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View v = inflater.inflate(R.layout.adapter_account_record_layer, parent, false);
            DataViewHolder viewHolder = new DataViewHolder(v);
            viewHolder.container = v.findViewById(R.id.container);
            viewHolder.tips = v.findViewById(R.id.tv_tips);
            // The time view's id comes from another module's R class, not this app's.
            viewHolder.time = v.findViewById(com.aiyingli.ibxmodule.R.id.tv_time);
            viewHolder.amount = v.findViewById(R.id.tv_amount);
            return viewHolder;
        }
        return super.onCreateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(BaseVH holder1, int position) {
        if (holder1 instanceof DataViewHolder) {
            DataViewHolder holder = (DataViewHolder) holder1;
            AccountRecordEntity entity = datas.get(position);
            holder.tips.setText(entity.getTips());
            holder.time.setText(entity.getCreateTime());

            String moneyStr = "";
            if (displayMode == 0) {
                moneyStr = StringUtils.formatNumberWithCommas(entity.getNum(), 2) + "元";
            } else {
                moneyStr = StringUtils.formatIntWithCommas(entity.getNum());
            }
            // A zero amount gets the "+" prefix because the test is >= 0; negative amounts get no
            // prefix added here.
            if (entity.getNum() >= 0.00) {
                moneyStr = "+" + moneyStr;
            }
            holder.amount.setText(moneyStr);

            // Only strictly positive amounts use red_bag, so a zero amount shows the "+" prefix
            // yet takes the text_d10 colour, as negatives do.
            if (entity.getNum() > 0.00) {
                // redBag
                holder.amount.setTextColor(activity.getResources().getColor(R.color.red_bag));
            } else {
                //text_d10
                holder.amount.setTextColor(activity.getResources().getColor(R.color.text_d10));
            }
        } else {
            super.onBindViewHolder(holder1, position);
        }
    }

    /**
     * Its fields are filled in onCreateViewHolder right after construction; bindData stays empty
     * because onBindViewHolder sets the views directly.
     */
    public class DataViewHolder extends BaseVH {
        public View container;
        public TextView tips;
        public TextView time;
        public TextView amount;

        public DataViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Object obj, int position) {

        }
    }
}
