/*
 * Binds a layout with a LinearLayout root, keeping a frame, a click layout, four inner
 * LinearLayouts and five TextViews. inflate() creates the layout from a resource, may attach it to
 * a parent and calls bind(). bind() looks up eleven descendants by ID in a fixed order and tracks
 * the current ID, so a missing view can be named in the thrown exception. Only after every lookup
 * succeeds does it cast the root and build the instance, and getRoot() returns that root.
 */
package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;

public final class DialogTaskStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout frame;
    /**
     * Looked up second, after frame. Its cast fixes the widget class the layout must use under
     * this ID.
     */
    @NonNull
    public final NoDoubleClickLinearLayout clickLayout;
    /**
     * Field names are shifted by one from the locals in bind(). The local linearLayout fills
     * layoutFirst, the local layoutFirst fills layoutFourth, and so on up to layoutThird.
     * This class has no field named linearLayout.
     */
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final TextView textFifth;
    @NonNull
    public final TextView textFirst;
    @NonNull
    public final TextView textFourth;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final TextView textThird;

    /**
     * Stores each argument as given. The four LinearLayout parameters are named after the fields
     * they fill, and those names differ from the names of the locals that bind() passes in.
     */
    public DialogTaskStepBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frame, @NonNull NoDoubleClickLinearLayout clickLayout, @NonNull LinearLayout layoutFirst, @NonNull LinearLayout layoutFourth, @NonNull LinearLayout layoutSecond, @NonNull LinearLayout layoutThird, @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird) {
        this.rootView = rootView;
        this.frame = frame;
        this.clickLayout = clickLayout;
        this.layoutFirst = layoutFirst;
        this.layoutFourth = layoutFourth;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @NonNull
    public static DialogTaskStepBinding bind(@NonNull View view) {
        // i tracks the ID under test, so the throw at the end names the first missing view.
        int i = 2131296572;
        FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(view, 2131296572);
        if (frame != null) {
            i = 2131298526;
            NoDoubleClickLinearLayout clickLayout = (NoDoubleClickLinearLayout) ViewBindings.findChildViewById(view, 2131298526);
            if (clickLayout != null) {
                i = 2131298577;
                // This local is the constructor's fourth argument, so it becomes the layoutFirst
                // field.
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298577);
                if (linearLayout != null) {
                    i = 2131298579;
                    // Despite its name, this local fills layoutFourth.
                    LinearLayout layoutFirst = (LinearLayout) ViewBindings.findChildViewById(view, 2131298579);
                    if (layoutFirst != null) {
                        i = 2131298580;
                        // This local fills layoutSecond.
                        LinearLayout layoutFourth = (LinearLayout) ViewBindings.findChildViewById(view, 2131298580);
                        if (layoutFourth != null) {
                            i = 2131298581;
                            // This local fills layoutThird, the last of the four layouts.
                            LinearLayout layoutSecond = (LinearLayout) ViewBindings.findChildViewById(view, 2131298581);
                            if (layoutSecond != null) {
                                i = 2131299574;
                                // From here on, the TextView locals share their field names, so
                                // each fills the field of the same name.
                                TextView textFifth = (TextView) ViewBindings.findChildViewById(view, 2131299574);
                                if (textFifth != null) {
                                    i = 2131299660;
                                    TextView textFirst = (TextView) ViewBindings.findChildViewById(view, 2131299660);
                                    if (textFirst != null) {
                                        i = 2131299661;
                                        TextView textFourth = (TextView) ViewBindings.findChildViewById(view, 2131299661);
                                        if (textFourth != null) {
                                            i = 2131299662;
                                            TextView textSecond = (TextView) ViewBindings.findChildViewById(view, 2131299662);
                                            if (textSecond != null) {
                                                i = 2131299664;
                                                TextView textThird = (TextView) ViewBindings.findChildViewById(view, 2131299664);
                                                if (textThird != null) {
                                                    // The cast to LinearLayout runs only after all
                                                    // eleven lookups pass, so a root of another type
                                                    // throws ClassCastException rather than the
                                                    // missing-view exception. Worked case: a layout
                                                    // lacking only textThird sets i to its ID, fails the
                                                    // last check and throws an exception naming that ID.
                                                    return new DialogTaskStepBinding((LinearLayout) view, frame, clickLayout, linearLayout, layoutFirst, layoutFourth, layoutSecond, textFifth, textFirst, textFourth, textSecond, textThird);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The parent is passed so the root's XML layout params resolve against it, but attaching
        // is left to the z branch below. If z is true and viewGroup is null, addView throws
        // NullPointerException.
        View inflate = layoutInflater.inflate(2131493102, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
