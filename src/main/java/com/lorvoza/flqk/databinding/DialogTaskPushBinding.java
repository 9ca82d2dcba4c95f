/*
 * Wraps the views of one inflated layout, whose root is a RelativeLayout, in final fields so
 * callers reach each child without searching the tree again. inflate() builds the layout from a
 * layout resource, may add it to a parent, and hands the root to bind(). bind() looks up 29
 * descendants by ID, one after another, and calls the constructor only when all of them are
 * present. The constructor stores those views along with the root, and getRoot() returns that
 * root. A missing ID ends the whole binding with an exception, so bind() never produces a partly
 * filled instance.
 */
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
 * construction if a required dividerView is absent. The root is a RelativeLayout and is what getRoot()
 * returns.
 */
public final class DialogTaskPushBinding implements ViewBinding {
    /**
     * Looked up as a plain View with no cast, so a dividerView of any type under its ID is accepted. It
     * is the last ID that bind() checks.
     */
    @NonNull
    public final View dividerView;
    /**
     * Filled from the twentieth lookup in bind() and cast to CommonTabLayout. A view of a
     * different class under that ID makes bind() throw ClassCastException instead of the
     * missing-view exception.
     */
    @NonNull
    public final CommonTabLayout tabLayout;
    /**
     * The five text fields are looked up as lookups 21 to 25 in their declared order: fifth,
     * first, fourth, second, third. That is not the order their names suggest.
     */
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
     * Lookup 26, typed as the NoDoubleClickTextView widget class. The layout must therefore use
     * that class, or a subclass of it, under this ID.
     */
    @NonNull
    public final NoDoubleClickTextView clickTextView;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    /**
     * This is the very dividerView handed to bind() or created by inflate(), cast to RelativeLayout. It
     * is never looked up by ID.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * frameBottom and frameTop are the first two lookups. A layout lacking frameBottom reports
     * that ID even if many later views are missing too.
     */
    @NonNull
    public final NoDoubleClickFrameLayout frameBottom;
    @NonNull
    public final NoDoubleClickFrameLayout frameTop;
    /**
     * imageFirst is declared as RoundedImageView, while imageFifth and imageFourth are plain
     * ImageView. Of these three, the cast in bind() demands the narrower type only for this one.
     */
    @NonNull
    public final RoundedImageView imageFirst;
    @NonNull
    public final ImageView imageFifth;
    @NonNull
    public final ImageView imageFourth;
    @NonNull
    public final ImageView imageView3;
    /**
     * The three RoundedImageView fields are lookups 7 to 9. In bind()'s sequence they sit between
     * imageView3 and imageView4.
     */
    @NonNull
    public final RoundedImageView roundedImageFirst;
    @NonNull
    public final RoundedImageView roundedImageView3;
    @NonNull
    public final RoundedImageView roundedImageView4;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    /**
     * The five LinearLayout fields are lookups 12 to 16. Because LinearLayout is the cast target,
     * a subclass of it under these IDs also binds.
     */
    @NonNull
    public final LinearLayout linearLayoutFifth;
    @NonNull
    public final LinearLayout linearLayoutFirst;
    @NonNull
    public final LinearLayout linearLayoutFourth;
    @NonNull
    public final LinearLayout linearLayoutSecond;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final NoDoubleClickLinearLayout clickLinearLayout;
    /**
     * Filled from the local named relativeLayout in bind(), which is lookup 18. The root
     * RelativeLayout is held separately in rootView.
     */
    @NonNull
    public final RelativeLayout relativeLayoutSecond;
    /**
     * Lookup 19, cast to the CustomRecyclerView class rather than to a plain RecyclerView type.
     */
    @NonNull
    public final CustomRecyclerView recyclerView;

    /**
     * Stores each dividerView as given, with no checks. The non-null annotations are not enforced at run
     * time, so any caller other than bind() must pass the matching views itself. The argument
     * order differs from the field declaration order, so match arguments by name when adding a
     * dividerView.
     */
    public DialogTaskPushBinding(@NonNull RelativeLayout rootView, @NonNull NoDoubleClickFrameLayout frameBottom, @NonNull NoDoubleClickFrameLayout frameTop, @NonNull RoundedImageView imageFirst, @NonNull ImageView imageFifth, @NonNull ImageView imageFourth, @NonNull ImageView imageView3, @NonNull RoundedImageView roundedImageFirst, @NonNull RoundedImageView roundedImageView3, @NonNull RoundedImageView roundedImageView4, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayoutFifth, @NonNull LinearLayout linearLayoutFirst, @NonNull LinearLayout linearLayoutFourth, @NonNull LinearLayout linearLayoutSecond, @NonNull LinearLayout linearLayout5, @NonNull NoDoubleClickLinearLayout clickLinearLayout, @NonNull RelativeLayout relativeLayoutSecond, @NonNull CustomRecyclerView recyclerView, @NonNull CommonTabLayout tabLayout, @NonNull TextView textFifth, @NonNull TextView textFirst, @NonNull TextView textFourth, @NonNull TextView textSecond, @NonNull TextView textThird, @NonNull NoDoubleClickTextView clickTextView, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull View dividerView) {
        // Each argument is stored by reference, so the fields point at the live views inside the
        // root's hierarchy. Changes made through a field show up in the displayed view.
        this.rootView = rootView;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.imageFirst = imageFirst;
        this.imageFifth = imageFifth;
        this.imageFourth = imageFourth;
        this.imageView3 = imageView3;
        this.roundedImageFirst = roundedImageFirst;
        this.roundedImageView3 = roundedImageView3;
        this.roundedImageView4 = roundedImageView4;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.linearLayoutFifth = linearLayoutFifth;
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayout5 = linearLayout5;
        this.clickLinearLayout = clickLinearLayout;
        this.relativeLayoutSecond = relativeLayoutSecond;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.clickTextView = clickTextView;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.dividerView = dividerView;
    }

    /**
     * Looks up every required child of dividerView by ID and wraps them. The lookups run in a fixed order
     * and stop at the first one that is missing, which throws a NullPointerException naming that
     * ID. A root that is not a RelativeLayout fails with a ClassCastException, and only after all
     * lookups have succeeded.
     */
    @NonNull
    public static DialogTaskPushBinding bind(@NonNull View dividerView) {
        // i always holds the ID currently being looked up. That way the exception below reports
        // the first dividerView that was not found, not the last one in the list.
        int i = 2131296753;
        // findChildViewById searches only the descendants of dividerView, so the root itself never
        // matches one of these IDs. If several descendants share an ID, the first found in child
        // order is used. The cast throws a ClassCastException if a dividerView of another type carries
        // this ID.
        NoDoubleClickFrameLayout frameBottom = (NoDoubleClickFrameLayout) ViewBindings.findChildViewById(dividerView, 2131296753);
        // Each null check guards the next lookup. A null here skips every remaining lookup and
        // falls straight to the throw at the end, with i still holding this first ID.
        if (frameBottom != null) {
            i = 2131296754;
            NoDoubleClickFrameLayout frameTop = (NoDoubleClickFrameLayout) ViewBindings.findChildViewById(dividerView, 2131296754);
            if (frameTop != null) {
                // Worked case: if imageFirst is absent, i was just set to its ID here and the
                // check below fails. The message then names imageFirst's resource, not
                // frameBottom's or frameTop's.
                i = 2131296855;
                RoundedImageView imageFirst = (RoundedImageView) ViewBindings.findChildViewById(dividerView, 2131296855);
                if (imageFirst != null) {
                    i = 2131296856;
                    ImageView imageFifth = (ImageView) ViewBindings.findChildViewById(dividerView, 2131296856);
                    if (imageFifth != null) {
                        i = 2131296858;
                        ImageView imageFourth = (ImageView) ViewBindings.findChildViewById(dividerView, 2131296858);
                        if (imageFourth != null) {
                            i = 2131296859;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(dividerView, 2131296859);
                            if (imageView3 != null) {
                                i = 2131296878;
                                RoundedImageView roundedImageFirst = (RoundedImageView) ViewBindings.findChildViewById(dividerView, 2131296878);
                                if (roundedImageFirst != null) {
                                    i = 2131296879;
                                    RoundedImageView roundedImageView3 = (RoundedImageView) ViewBindings.findChildViewById(dividerView, 2131296879);
                                    if (roundedImageView3 != null) {
                                        i = 2131296880;
                                        RoundedImageView roundedImageView4 = (RoundedImageView) ViewBindings.findChildViewById(dividerView, 2131296880);
                                        if (roundedImageView4 != null) {
                                            i = 2131296898;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(dividerView, 2131296898);
                                            if (imageView4 != null) {
                                                i = 2131296930;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(dividerView, 2131296930);
                                                if (imageView5 != null) {
                                                    i = 2131298421;
                                                    // The ID values tested rise with each step of the
                                                    // sequence, so the nesting order matches numeric ID
                                                    // order from the first lookup to the last.
                                                    LinearLayout linearLayoutFifth = (LinearLayout) ViewBindings.findChildViewById(dividerView, 2131298421);
                                                    if (linearLayoutFifth != null) {
                                                        i = 2131298454;
                                                        LinearLayout linearLayoutFirst = (LinearLayout) ViewBindings.findChildViewById(dividerView, 2131298454);
                                                        if (linearLayoutFirst != null) {
                                                            i = 2131298475;
                                                            LinearLayout linearLayoutFourth = (LinearLayout) ViewBindings.findChildViewById(dividerView, 2131298475);
                                                            if (linearLayoutFourth != null) {
                                                                i = 2131298478;
                                                                LinearLayout linearLayoutSecond = (LinearLayout) ViewBindings.findChildViewById(dividerView, 2131298478);
                                                                if (linearLayoutSecond != null) {
                                                                    i = 2131298523;
                                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(dividerView, 2131298523);
                                                                    if (linearLayout5 != null) {
                                                                        i = 2131298562;
                                                                        NoDoubleClickLinearLayout clickLinearLayout = (NoDoubleClickLinearLayout) ViewBindings.findChildViewById(dividerView, 2131298562);
                                                                        if (clickLinearLayout != null) {
                                                                            i = 2131298839;
                                                                            // This local is stored as relativeLayoutSecond; the
                                                                            // local name and the field name differ.
                                                                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(dividerView, 2131298839);
                                                                            if (relativeLayout != null) {
                                                                                i = 2131298924;
                                                                                CustomRecyclerView recyclerView = (CustomRecyclerView) ViewBindings.findChildViewById(dividerView, 2131298924);
                                                                                if (recyclerView != null) {
                                                                                    i = 2131299084;
                                                                                    CommonTabLayout tabLayout = (CommonTabLayout) ViewBindings.findChildViewById(dividerView, 2131299084);
                                                                                    if (tabLayout != null) {
                                                                                        i = 2131299293;
                                                                                        TextView textFifth = (TextView) ViewBindings.findChildViewById(dividerView, 2131299293);
                                                                                        if (textFifth != null) {
                                                                                            i = 2131299295;
                                                                                            TextView textFirst = (TextView) ViewBindings.findChildViewById(dividerView, 2131299295);
                                                                                            if (textFirst != null) {
                                                                                                i = 2131299296;
                                                                                                TextView textFourth = (TextView) ViewBindings.findChildViewById(dividerView, 2131299296);
                                                                                                if (textFourth != null) {
                                                                                                    i = 2131299298;
                                                                                                    TextView textSecond = (TextView) ViewBindings.findChildViewById(dividerView, 2131299298);
                                                                                                    if (textSecond != null) {
                                                                                                        i = 2131299364;
                                                                                                        TextView textThird = (TextView) ViewBindings.findChildViewById(dividerView, 2131299364);
                                                                                                        if (textThird != null) {
                                                                                                            i = 2131299419;
                                                                                                            NoDoubleClickTextView clickTextView = (NoDoubleClickTextView) ViewBindings.findChildViewById(dividerView, 2131299419);
                                                                                                            if (clickTextView != null) {
                                                                                                                i = 2131299435;
                                                                                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(dividerView, 2131299435);
                                                                                                                if (textView6 != null) {
                                                                                                                    i = 2131299436;
                                                                                                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(dividerView, 2131299436);
                                                                                                                    if (textView7 != null) {
                                                                                                                        i = 2131299893;
                                                                                                                        // Reached only when all 28 earlier lookups have
                                                                                                                        // succeeded. Its result becomes the constructor's
                                                                                                                        // final argument.
                                                                                                                        View findChildViewById = ViewBindings.findChildViewById(dividerView, 2131299893);
                                                                                                                        if (findChildViewById != null) {
                                                                                                                            // The arguments are the root followed by the 29
                                                                                                                            // locals, in the same order they were looked up. The
                                                                                                                            // local relativeLayout fills relativeLayoutSecond,
                                                                                                                            // and findChildViewById fills dividerView.
                                                                                                                            return new DialogTaskPushBinding((RelativeLayout) dividerView, frameBottom, frameTop, imageFirst, imageFifth, imageFourth, imageView3, roundedImageFirst, roundedImageView3, roundedImageView4, imageView4, imageView5, linearLayoutFifth, linearLayoutFirst, linearLayoutFourth, linearLayoutSecond, linearLayout5, clickLinearLayout, relativeLayout, recyclerView, tabLayout, textFifth, textFirst, textFourth, textSecond, textThird, clickTextView, textView6, textView7, findChildViewById);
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
        // The message carries the resource name of i, which is the ID of the first dividerView not found.
        // This points to the layout entry that lacks it.
        throw new NullPointerException("Missing required dividerView with ID: ".concat(dividerView.getResources().getResourceName(i)));
    }

    @NonNull
    public static DialogTaskPushBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and asks for no attach. The root's XML layout params are therefore not
        // applied, and the caller must add the root to a hierarchy itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogTaskPushBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The layout is always inflated with attachToRoot false, even when z is true. Passing
        // viewGroup still lets the root's XML layout params resolve against it. Attaching is done
        // by hand below, so the returned dividerView is the inflated root and not the parent.
        View inflate = layoutInflater.inflate(2131493100, viewGroup, false);
        if (z) {
            // When z is true, viewGroup must be non-null. addView on a null viewGroup throws
            // NullPointerException before any binding is made.
            viewGroup.addView(inflate);
        }
        // bind() runs after attaching. If a required dividerView is missing, the inflated dividerView is still
        // added to viewGroup when the exception is thrown.
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
