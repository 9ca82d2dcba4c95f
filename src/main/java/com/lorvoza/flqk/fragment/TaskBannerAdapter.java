/*
 * Banner page adapter that draws each BannerEntity by loading its img into the holder's image
 * view, using the owning TaskGameFragment's activity as the loading context.
 */
package com.lorvoza.flqk.fragment;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.belnelin.common_dear.bean.BannerEntity;

import java.util.List;

import analytics.ImageLoader;

public class TaskBannerAdapter extends BannerImageAdapter<BannerEntity> {

    /**
     * Held only so that onBindView can reach the fragment's activity at bind time rather than at
     * construction.
     */
    private final TaskGameFragment fragment;

    public TaskBannerAdapter(TaskGameFragment fragment, List<BannerEntity> data) {
        super(data);
        this.fragment = fragment;
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerEntity data, int position, int size) {
        ImageLoader.loadImage(TaskGameFragment.getBannerActivity(fragment), data.img, holder.imageView);
    }
}
