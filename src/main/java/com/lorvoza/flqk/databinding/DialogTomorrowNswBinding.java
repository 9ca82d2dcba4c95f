/*
 * Abstract base for the data-binding class of a dialog layout. It holds six views found in that
 * layout and a bindable reward amount that subclasses set through setNewUserReward. Both inflate
 * methods go through ViewDataBinding.inflateInternal with a fixed layout id, no parent and no
 * attaching, so the caller must add the root itself.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.widget.DinTextView;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

public abstract class DialogTomorrowNswBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final DinTextView countText;
    @NonNull
    public final DinTextView subtitleText;
    @NonNull
    public final DinTextView noteText;
    @NonNull
    public final NoDoubleClickTextView titleText;
    /**
     * Public and bindable. setNewUserReward in the implementation writes it and schedules a
     * rebind; assigning the field directly does not refresh the views.
     */
    @Bindable
    public float mNewUserReward;

    /**
     * The views arrive in a different order from the field declarations, so implementations must
     * pass them in this parameter order.
     */
    public DialogTomorrowNswBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameLayout, RoundedImageView avatarImage, NoDoubleClickTextView titleText, DinTextView countText, DinTextView subtitleText, DinTextView noteText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.countText = countText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
    }
    public abstract void setNewUserReward(float NewUserReward);

    @NonNull
    public static DialogTomorrowNswBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the globally set default binding component, which is null unless one has been set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static DialogTomorrowNswBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (DialogTomorrowNswBinding)ViewDataBinding.<DialogTomorrowNswBinding>inflateInternal(inflater, 2131493108, null, false, component);
    }
}
