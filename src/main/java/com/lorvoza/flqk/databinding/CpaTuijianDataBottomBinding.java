package com.lorvoza.flqk.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorvoza.flqk.R;

/**
 * View binding of the included cpa_tuijian_data_bottom layout: its views, found by their ids under
 * the include's root.
 */
public final class CpaTuijianDataBottomBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final FrameLayout itemLayout;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    private CpaTuijianDataBottomBinding(@NonNull View rootView, @NonNull TextView incomeText, @NonNull FrameLayout itemLayout, @NonNull ImageView logoImage, @NonNull TextView subtitleText, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.incomeText = incomeText;
        this.itemLayout = itemLayout;
        this.logoImage = logoImage;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CpaTuijianDataBottomBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.income_text;
            TextView incomeText = ViewBindings.findChildViewById(rootView, id);
            if (incomeText == null) {
                break missingId;
            }
            id = R.id.item_layout;
            FrameLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }
            id = R.id.logo_image;
            ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
            if (logoImage == null) {
                break missingId;
            }
            id = R.id.subtitle_text;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = R.id.title_text;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            return new CpaTuijianDataBottomBinding(rootView, incomeText, itemLayout, logoImage, subtitleText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
