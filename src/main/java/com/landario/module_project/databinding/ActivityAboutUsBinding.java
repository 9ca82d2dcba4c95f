/*
 * Abstract data-binding base for the about-us screen that holds typed handles to the app-name
 * text, version text and title widget; a generated subclass looks the views up and passes them in.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.belnelin.common_dear.widget.TitleView;

public abstract class ActivityAboutUsBinding extends ViewDataBinding{
    @NonNull
    public final TextView appNameText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final TitleView titleView;
    
    /**
     * Views arrive already resolved from the inflated layout, so the fields can be final and stay
     * fixed for the life of the binding.
     */
    public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView appNameText, TextView versionText, TitleView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appNameText = appNameText;
        this.versionText = versionText;
        this.titleView = titleView;
    }
    
}
