/*
 * Multi-type list of SDK entries that registers one SdkConfigProvider. Rows whose viewType is 106
 * map to item type 106, and every other row maps to type 0.
 */
package com.lorvoza.flqk.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorvoza.flqk.entity.MySDKEntity;

import java.util.List;

import app.task.provider.SdkConfigProvider;

/**
 * 我的SDK
 */

public class MySDKAdapter extends BaseProviderMultiAdapter<MySDKEntity> {

    public MySDKAdapter() {
        addItemProvider(new SdkConfigProvider());
    }

    @Override
    public int getItemType(List<? extends MySDKEntity> data, int i) {
        if (data.get(i).viewType == 106) {
            return 106;
        }
        return 0;
    }
}
