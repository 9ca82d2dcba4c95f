/*
 * Lists task records with a multi-type adapter that picks one of six registered item providers for
 * each row. getItemType returns the record's taskType as the row type, except that a viewType of
 * 111 forces type 6. Each provider is matched to rows by the item type it declares.
 */
package com.lorvoza.flqk.withdraw.adapter;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.lorvoza.flqk.withdraw.entity.NSWTaskEntity;

import app.task.adapter.DatiTaskProvider;
import app.task.adapter.DefaultYouxiTaskProvider;
import app.task.adapter.OnceYouxiTaskProvider;
import app.task.adapter.ShanhuTaskProvider;
import app.task.adapter.SousuoTaskProvider;
import app.task.adapter.VideoTaskProvider;

import java.util.List;

public class NSWTaskAdapter extends BaseProviderMultiAdapter<NSWTaskEntity> {

    public NSWTaskAdapter() {
        super();
        addItemProvider(new VideoTaskProvider());
        addItemProvider(new OnceYouxiTaskProvider());
        addItemProvider(new DefaultYouxiTaskProvider());
        addItemProvider(new DatiTaskProvider());
        addItemProvider(new ShanhuTaskProvider());
        addItemProvider(new SousuoTaskProvider());
    }

    @Override
    public int getItemType(List<? extends NSWTaskEntity> data, int positions) {
        // items with viewType 111 use the provider of type 6
        if (data.get(positions).viewType == 111) {
            return 6;
        }
        // Each taskType value must equal the item type declared by one of the providers registered
        // in the constructor.
        return data.get(positions).taskType;
    }
}
