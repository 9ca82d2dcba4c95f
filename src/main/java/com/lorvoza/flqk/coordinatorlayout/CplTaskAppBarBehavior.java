/*
 * AppBarLayout behavior built from XML attributes. Its drag callback always answers true, so a
 * touch on the app bar can drag it whatever the list's scroll state.
 */
package com.lorvoza.flqk.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public class CplTaskAppBarBehavior extends AppBarLayout.Behavior {
    public CplTaskAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDragCallback(new DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }
}
