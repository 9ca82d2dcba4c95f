// Stand-in for the NewbieGuide library's controller (com.app.hubert.guide, not served): it lays
// each guide page's layout over the whole screen, one at a time (a tap moves on), and remembers a
// label once its guide was shown, so it shows again only when the builder says alwaysShow.
package com.app.hubert.guide.core;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder builder;
    private FrameLayout overlay;
    private int current = -1;

    Controller(Builder builder) {
        this.builder = builder;
    }

    void show() {
        if (builder.pages.isEmpty() || builder.activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = builder.activity.getSharedPreferences(PREFS, 0);
        if (!builder.alwaysShow && builder.label != null && prefs.getBoolean(builder.label, false)) {
            return;
        }
        ViewGroup content = builder.activity.findViewById(android.R.id.content);
        overlay = new FrameLayout(builder.activity);
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> showPage(current + 1));
        content.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.label != null) {
            prefs.edit().putBoolean(builder.label, true).apply();
        }
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onShowed(this);
        }
        showPage(0);
    }

    private void showPage(int index) {
        if (overlay == null) {
            return;
        }
        if (index >= builder.pages.size()) {
            remove();
            return;
        }
        current = index;
        overlay.removeAllViews();
        GuidePage page = builder.pages.get(index);
        View view = LayoutInflater.from(builder.activity).inflate(page.getLayoutRes(), overlay, false);
        overlay.addView(view);
        if (page.getOnLayoutInflatedListener() != null) {
            page.getOnLayoutInflatedListener().onLayoutInflated(view, this);
        }
        if (builder.onPageChangedListener != null) {
            builder.onPageChangedListener.onPageChanged(index);
        }
    }

    /** Takes the guide off the screen. */
    public void remove() {
        if (overlay == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) overlay.getParent();
        if (parent != null) {
            parent.removeView(overlay);
        }
        overlay = null;
        if (builder.onGuideChangedListener != null) {
            builder.onGuideChangedListener.onRemoved(this);
        }
    }
}
