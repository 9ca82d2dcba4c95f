/*
 * Lists in-progress home items, each row showing a title text, a rounded icon on the right, a
 * reward text and, for some types, a left badge icon. onCreateViewHolder always builds a
 * DataViewHolder. onBindViewHolder runs the base binding and then fills that holder from datas.
 * Tapping the row container passes the item's jump data to JumpNavigator.
 */
package com.lorvoza.flqk.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.http.ImageLoader;

import app.task.JumpNavigator;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.databinding.ItemHomeIngBinding;
import com.lorvoza.flqk.entity.TabHomeDoingListEntity;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;
import com.belnelin.common_dear.utils.StringUtils;

/**
 * Description：————————————正在进行 adapter————————————
 **/

public class MainIngAdapter extends BaseRcAdapter<TabHomeDoingListEntity> {
    public MainIngAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder instanceof DataViewHolder) {
            // bindData is called through the BaseVH type and dispatches to DataViewHolder's
            // override.
            holder.bindData(datas.get(position), position);
        }
    }

    @Override
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every row uses the same layout.
        ItemHomeIngBinding binding = ItemHomeIngBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new DataViewHolder(binding);
    }

    public class DataViewHolder extends BaseVH implements View.OnClickListener {
        public TabHomeDoingListEntity entity;
        public ItemHomeIngBinding binding;

        public DataViewHolder(ItemHomeIngBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The holder itself is the listener, so onClick receives the container view.
            binding.containerLayout.setOnClickListener(this);
        }

        @Override
        public void bindData(Object data, int position) {
            if (data != null) {
                entity = (TabHomeDoingListEntity) data;
                // Text and icon fields are updated only when the source value is non-blank.
                if (StringUtils.isNotBlank(entity.title)) {
                    binding.timeView.setText(entity.title);
                }

                if (StringUtils.isNotBlank(entity.icon)) {
                    ImageLoader.loadRoundedImage(activity, entity.icon, binding.rightIconView, 8.0F);
                }
                // reward is written into both titleView and subtitleView, so whichever one the
                // type branch below shows already holds the text.
                if (StringUtils.isNotBlank(entity.reward)) {
                    binding.titleView.setText(entity.reward);
                    binding.subtitleView.setText(entity.reward);
                }
                // The type decides the layout. Types 0 and 3 show titleView with a left icon, each
                // with its own image. Type 21 shows subtitleView with another left icon. Type 1
                // and any other type show subtitleView with no left icon.
                if(entity.type==0){
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.subtitleView.setVisibility(View.GONE);
                    binding.leftIconView.setVisibility(View.VISIBLE);
                    binding.leftIconView.setImageResource(R.mipmap.ic_home_ing_wei);
                }else if(entity.type==3){
                    binding.titleView.setVisibility(View.VISIBLE);
                    binding.subtitleView.setVisibility(View.GONE);
                    binding.leftIconView.setImageResource(R.mipmap.ic_home_ing_tui);
                    binding.leftIconView.setVisibility(View.VISIBLE);
                }else if(entity.type==21){
                    binding.titleView.setVisibility(View.GONE);
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    binding.leftIconView.setVisibility(View.VISIBLE);
                    binding.leftIconView.setImageResource(R.mipmap.ic_home_ing_weitong);
                }else if(entity.type==1){
                    binding.titleView.setVisibility(View.GONE);
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    binding.leftIconView.setVisibility(View.GONE);
                }else{
                    binding.titleView.setVisibility(View.GONE);
                    binding.subtitleView.setVisibility(View.VISIBLE);
                    binding.leftIconView.setVisibility(View.GONE);
                }


            }

        }

        @Override
        public void onClick(View view) {
            final int id = view.getId();
            // The listener sits on containerLayout, and a tap on that view navigates.
            if (id == binding.containerLayout.getId()) {
                // Taps before the first bind find entity null and do nothing.
                if (entity != null) {
                    JumpNavigator.getInstance().dispatchJumpString(activity, entity.jumpData);
                }

            }
        }
    }
}
