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

/**
 * Binding for the task step dialog, rooted at a LinearLayout. All eleven child fields are non-null
 * once an instance is built.
 */
public final class DialogTaskStepBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final NoDoubleClickLinearLayout noDoubleClickLinearLayout;
    /**
     * Field names are shifted by one from the locals in bind(). The local linearLayout fills
     * linearLayout2, the local linearLayout2 fills linearLayout3, and so on up to linearLayout5.
     * This class has no field named linearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    public DialogTaskStepBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout, @NonNull NoDoubleClickLinearLayout noDoubleClickLinearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.noDoubleClickLinearLayout = noDoubleClickLinearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    @NonNull
    public static DialogTaskStepBinding bind(@NonNull View view) {
        // i tracks the ID being looked up, so the exception names the first child that is missing.
        // The remaining lookups are skipped.
        int i = 2131296572;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131296572);
        if (frameLayout != null) {
            i = 2131298526;
            NoDoubleClickLinearLayout noDoubleClickLinearLayout = (NoDoubleClickLinearLayout) ViewBindings.findChildViewById(view, 2131298526);
            if (noDoubleClickLinearLayout != null) {
                i = 2131298577;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298577);
                if (linearLayout != null) {
                    i = 2131298579;
                    LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298579);
                    if (linearLayout2 != null) {
                        i = 2131298580;
                        LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298580);
                        if (linearLayout3 != null) {
                            i = 2131298581;
                            LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298581);
                            if (linearLayout4 != null) {
                                i = 2131299574;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131299574);
                                if (textView != null) {
                                    i = 2131299660;
                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131299660);
                                    if (textView2 != null) {
                                        i = 2131299661;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131299661);
                                        if (textView3 != null) {
                                            i = 2131299662;
                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131299662);
                                            if (textView4 != null) {
                                                i = 2131299664;
                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299664);
                                                if (textView5 != null) {
                                                    // The cast of the root to LinearLayout happens only
                                                    // here, after all eleven lookups succeed. A root of
                                                    // another type throws a ClassCastException, not the
                                                    // NullPointerException below.
                                                    return new DialogTaskStepBinding((LinearLayout) view, frameLayout, noDoubleClickLinearLayout, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5);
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
        // The message holds the resource name of the first ID not found below view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTaskStepBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is inflated unattached. When z is true, the root is added to viewGroup by
        // hand, so viewGroup must not be null then. bind() runs after that, so a missing child
        // throws with the view already added.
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
