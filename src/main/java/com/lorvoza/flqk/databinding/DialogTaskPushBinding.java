package com.lorvoza.flqk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.belnelin.common_dear.recyclerview.CustomRecyclerView;
import com.belnelin.common_dear.widget.NoDoubleClickFrameLayout;
import com.belnelin.common_dear.widget.NoDoubleClickLinearLayout;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

/**
 * Holds direct references to the views of the task push dialog, so callers reach them without
 * repeated lookups. Every field is non-null once an instance exists, because bind() throws before
 * construction if a required view is absent. The root is a RelativeLayout and is what getRoot()
 * returns.
 */
public final class DialogTaskPushBinding implements ViewBinding {
    /**
     * Looked up as a plain View with no cast, so a view of any type under its ID is accepted. It
     * is the last ID that bind() checks.
     */
    @NonNull
    public final View view;
    @NonNull
    public final CommonTabLayout commonTabLayout;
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
    @NonNull
    public final NoDoubleClickTextView noDoubleClickTextView;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * This is the very view handed to bind() or created by inflate(), cast to RelativeLayout. It
     * is never looked up by ID.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NoDoubleClickFrameLayout noDoubleClickFrameLayout;
    @NonNull
    public final NoDoubleClickFrameLayout noDoubleClickFrameLayout2;
    @NonNull
    public final RoundedImageView roundedImageView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RoundedImageView roundedImageView2;
    @NonNull
    public final RoundedImageView roundedImageView3;
    @NonNull
    public final RoundedImageView roundedImageView4;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final NoDoubleClickLinearLayout noDoubleClickLinearLayout;
    /**
     * bind() fills this from its local named relativeLayout. The field carries the suffix 2, and
     * this class has no field named relativeLayout.
     */
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final CustomRecyclerView customRecyclerView;

    /**
     * Stores each view as given, with no checks. The non-null annotations are not enforced at run
     * time, so any caller other than bind() must pass the matching views itself. The argument
     * order differs from the field declaration order, so match arguments by name when adding a
     * view.
     */
    public DialogTaskPushBinding(@NonNull RelativeLayout rootView, @NonNull NoDoubleClickFrameLayout noDoubleClickFrameLayout, @NonNull NoDoubleClickFrameLayout noDoubleClickFrameLayout2, @NonNull RoundedImageView roundedImageView, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RoundedImageView roundedImageView2, @NonNull RoundedImageView roundedImageView3, @NonNull RoundedImageView roundedImageView4, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull NoDoubleClickLinearLayout noDoubleClickLinearLayout, @NonNull RelativeLayout relativeLayout2, @NonNull CustomRecyclerView customRecyclerView, @NonNull CommonTabLayout commonTabLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull NoDoubleClickTextView noDoubleClickTextView, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View view) {
        this.rootView = rootView;
        this.noDoubleClickFrameLayout = noDoubleClickFrameLayout;
        this.noDoubleClickFrameLayout2 = noDoubleClickFrameLayout2;
        this.roundedImageView = roundedImageView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.roundedImageView2 = roundedImageView2;
        this.roundedImageView3 = roundedImageView3;
        this.roundedImageView4 = roundedImageView4;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.noDoubleClickLinearLayout = noDoubleClickLinearLayout;
        this.relativeLayout2 = relativeLayout2;
        this.customRecyclerView = customRecyclerView;
        this.commonTabLayout = commonTabLayout;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.noDoubleClickTextView = noDoubleClickTextView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.view = view;
    }

    /**
     * Looks up every required child of view by ID and wraps them. The lookups run in a fixed order
     * and stop at the first one that is missing, which throws a NullPointerException naming that
     * ID. A root that is not a RelativeLayout fails with a ClassCastException, and only after all
     * lookups have succeeded.
     */
    @NonNull
    public static DialogTaskPushBinding bind(@NonNull View view) {
        // i always holds the ID currently being looked up. That way the exception below reports
        // the first view that was not found, not the last one in the list.
        int i = 2131296753;
        // findChildViewById searches only the descendants of view, so the root itself never
        // matches one of these IDs. If several descendants share an ID, the first found in child
        // order is used. The cast throws a ClassCastException if a view of another type carries
        // this ID.
        NoDoubleClickFrameLayout noDoubleClickFrameLayout = (NoDoubleClickFrameLayout) ViewBindings.findChildViewById(view, 2131296753);
        if (noDoubleClickFrameLayout != null) {
            i = 2131296754;
            NoDoubleClickFrameLayout noDoubleClickFrameLayout2 = (NoDoubleClickFrameLayout) ViewBindings.findChildViewById(view, 2131296754);
            if (noDoubleClickFrameLayout2 != null) {
                i = 2131296855;
                RoundedImageView roundedImageView = (RoundedImageView) ViewBindings.findChildViewById(view, 2131296855);
                if (roundedImageView != null) {
                    i = 2131296856;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131296856);
                    if (imageView != null) {
                        i = 2131296858;
                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131296858);
                        if (imageView2 != null) {
                            i = 2131296859;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131296859);
                            if (imageView3 != null) {
                                i = 2131296878;
                                RoundedImageView roundedImageView2 = (RoundedImageView) ViewBindings.findChildViewById(view, 2131296878);
                                if (roundedImageView2 != null) {
                                    i = 2131296879;
                                    RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(view, 2131296879);
                                    if (roundedImageView3 != null) {
                                        i = 2131296880;
                                        RoundedImageView roundedImageView4 = (RoundedImageView) ViewBindings.findChildViewById(view, 2131296880);
                                        if (roundedImageView4 != null) {
                                            i = 2131296898;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131296898);
                                            if (imageView4 != null) {
                                                i = 2131296930;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131296930);
                                                if (imageView5 != null) {
                                                    i = 2131298421;
                                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131298421);
                                                    if (linearLayout != null) {
                                                        i = 2131298454;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298454);
                                                        if (linearLayout2 != null) {
                                                            i = 2131298475;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298475);
                                                            if (linearLayout3 != null) {
                                                                i = 2131298478;
                                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298478);
                                                                if (linearLayout4 != null) {
                                                                    i = 2131298523;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, 2131298523);
                                                                    if (linearLayout5 != null) {
                                                                        i = 2131298562;
                                                                        NoDoubleClickLinearLayout noDoubleClickLinearLayout = (NoDoubleClickLinearLayout) ViewBindings.findChildViewById(view, 2131298562);
                                                                        if (noDoubleClickLinearLayout != null) {
                                                                            i = 2131298839;
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131298839);
                                                                            if (relativeLayout != null) {
                                                                                i = 2131298924;
                                                                                CustomRecyclerView customRecyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(view, 2131298924);
                                                                                if (customRecyclerView != null) {
                                                                                    i = 2131299084;
                                                                                    CommonTabLayout commonTabLayout = (CommonTabLayout) ViewBindings.findChildViewById(view, 2131299084);
                                                                                    if (commonTabLayout != null) {
                                                                                        i = 2131299293;
                                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131299293);
                                                                                        if (textView != null) {
                                                                                            i = 2131299295;
                                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131299295);
                                                                                            if (textView2 != null) {
                                                                                                i = 2131299296;
                                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131299296);
                                                                                                if (textView3 != null) {
                                                                                                    i = 2131299298;
                                                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131299298);
                                                                                                    if (textView4 != null) {
                                                                                                        i = 2131299364;
                                                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131299364);
                                                                                                        if (textView5 != null) {
                                                                                                            i = 2131299419;
                                                                                                            NoDoubleClickTextView noDoubleClickTextView = (NoDoubleClickTextView) ViewBindings.findChildViewById(view, 2131299419);
                                                                                                            if (noDoubleClickTextView != null) {
                                                                                                                i = 2131299435;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131299435);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = 2131299436;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131299436);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = 2131299893;
                                                                                                                        // This needs only a null check, because the field is
                                                                                                                        // typed as plain View.
                                                                                                                        View findChildViewById = ViewBindings.findChildViewById(view, 2131299893);
                                                                                                                        if (findChildViewById != null) {
                                                                                                                            // This is reached only when all 29 lookups succeed.
                                                                                                                            // The cast of the root to RelativeLayout happens
                                                                                                                            // here.
                                                                                                                            return new DialogTaskPushBinding((RelativeLayout) view, noDoubleClickFrameLayout, noDoubleClickFrameLayout2, roundedImageView, imageView, imageView2, imageView3, roundedImageView2, roundedImageView3, roundedImageView4, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, noDoubleClickLinearLayout, relativeLayout, customRecyclerView, commonTabLayout, textView, textView2, textView3, textView4, textView5, noDoubleClickTextView, textView6, textView7, findChildViewById);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of i, which is the ID of the first view not found.
        // This points to the layout entry that lacks it.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTaskPushBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and never attaches. Layout params declared on the root in XML
        // are therefore dropped.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTaskPushBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, even when z is true. Passing
        // viewGroup still lets the root's XML layout params resolve against it. Attaching is done
        // by hand below, so the returned view is the inflated root and not the parent.
        View inflate = layoutInflater.inflate(2131493100, viewGroup, false);
        // When z is true, viewGroup must be non-null, or addView throws a NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        // bind() runs after attaching. If a required view is missing, the inflated view is still
        // added to viewGroup when the exception is thrown.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
