/*
 * Multi-type list of MySDKEntity items whose rows are built by the registered
 * SdkConfigItemProvider; getItemType returns 106 for entities whose viewType is 106 and 0 for all
 * others.
 */
package com.landario.module_project.my;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.cyrilia.module_task.entity.MySDKEntity;

import app.core.module.provider.SdkConfigItemProvider;

import java.util.List;

public class MySDKAdapter extends BaseProviderMultiAdapter<MySDKEntity>
{
    public MySDKAdapter() {
        this.addItemProvider(new SdkConfigItemProvider());
    }
    
    @Override
    public int getItemType(final List<? extends MySDKEntity> list, final int n) {
        if (list.get(n).viewType == 106) {
            return 106;
        }
        return 0;
    }
}
