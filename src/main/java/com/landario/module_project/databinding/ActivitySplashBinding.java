/*
 * Exposes the splash layout's container frame as splashContainer. The constructor also receives
 * the bottom linear layout but keeps only the container.
 */
package com.landario.module_project.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout splashContainer;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBottom, FrameLayout splashContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.splashContainer = splashContainer;
  }
}
