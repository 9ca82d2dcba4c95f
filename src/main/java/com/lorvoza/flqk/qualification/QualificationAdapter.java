/*
 * Binds QualificationEntity items to rows that show each title. Every view holder installs its
 * click listener once, when created. onBindViewHolder updates the holder's entity and position on
 * each bind. A click reports the values from the latest bind to the shared callback, so recycled
 * rows report their current item.
 */
package com.lorvoza.flqk.qualification;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.lorvoza.flqk.databinding.ItemQualifiicationBinding;
import com.belnelin.common_dear.base.BaseRcAdapter;
import com.belnelin.common_dear.recyclerview.BaseVH;

import app.callback.ObjectIntCallback;

public class QualificationAdapter extends BaseRcAdapter<QualificationEntity> {

    /**
     * Shared by all holders. It may be null, and then clicks are ignored.
     */
    public final ObjectIntCallback listener;

    public QualificationAdapter(Activity activity, ObjectIntCallback listener) {
        super(activity);
        this.listener = listener;
    }

    @Override
    @NonNull
    public BaseVH onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemQualifiicationBinding binding = ItemQualifiicationBinding.inflate(inflater, parent, false);
        return new DataViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position) {
        super.onBindViewHolder(holder, position);
        // Hands the item at this position to the holder, which keeps it for later clicks.
        holder.bindData(datas.get(position), position);
    }

    /**
     * An inner, non-static class, so holders can reach the adapter's listener.
     */
    public class DataViewHolder extends BaseVH {

        public final ItemQualifiicationBinding binding;
        public QualificationEntity entity;
        public int position;

        public DataViewHolder(ItemQualifiicationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View v) {
            // Clicks before the first bind find no entity and do nothing.
            if (listener != null && entity != null) {
                listener.onResult(entity, position);
            }
        }

        @Override
        public void bindData(Object object, int position) {
            if (object != null) {
                this.position = position;
                // The cast relies on the adapter only holding QualificationEntity items.
                this.entity = (QualificationEntity) object;
                binding.textView.setText(entity.title);
            }
        }
    }
}
