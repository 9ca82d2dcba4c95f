/*
 * Binds the RecyclerView with id rv_square_game_list from the inflated view into
 * OneTagGamesFragment.rec_tabvp, using findRequiredViewAsType, which requires that view to be
 * present; unbind clears the field again.
 */
package com.dalnonor.game.sdk.components.v1;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalnonor.game.R;

public class OneTagGamesFragment_ViewBinding implements Unbinder {
    private OneTagGamesFragment target;

    @UiThread
    public OneTagGamesFragment_ViewBinding(OneTagGamesFragment target, View source) {
        this.target = target;

        target.rec_tabvp = Utils.findRequiredViewAsType(source, R.id.rv_square_game_list, "field 'rec_tabvp'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OneTagGamesFragment target = this.target;
        // unbind works once; a second call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_tabvp = null;
    }
}
