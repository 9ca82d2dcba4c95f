/*
 * Placeholder view that shows one of four inflated panels (error, loading, nothing or
 * not-logged-in) or hides itself. showState makes the view visible, hides all four panels and then
 * shows the one that matches the state constant. For the three panels that have a button,
 * showState attaches a click handler that forwards to the listener stored by setErrClick,
 * setNothingClick or setNoLoginClick. The handler reads that field only when the button is
 * clicked, so the setters may be called before or after showState. setNothingText and
 * setNothingImg change the empty-state text and picture.
 */
package com.lorvoza.flqk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvoza.flqk.R;

import java.util.ArrayList;
import java.util.List;

public class ListInitView extends LinearLayout {

    /**
     * Values accepted by showState; any other value makes the view visible with all four panels
     * hidden.
     */
    public static int STATE_ERROR = 1;
    public static int STATE_NOTHING = 2;
    public static int STATE_LOADING = 3;
    public static int STATE_NO_LOGIN = 4;

    public Context context;

    /**
     * Holds the four panels so that showState can hide them in one loop.
     */
    public List<LinearLayout> stateLayouts;
    public LinearLayout errLayout, loadingLayout, nothingLayout, noLoginLayout;

    public LinearLayout errButton, nothingButton, noLoginButton;
    public TextView nothingText;
    public ImageView nothingImage;

    public View.OnClickListener errClickListener;
    public View.OnClickListener nothingClickListener;
    public View.OnClickListener noLoginClickListener;


    public ListInitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Inflating with this view as the root attaches the layout's children to this LinearLayout
        // and returns it, so the lookups below search this view's children.
        View view = LayoutInflater.from(context).inflate(R.layout.view_list_init, this);
        errLayout = view.findViewById(R.id.item32_layout);
        loadingLayout = view.findViewById(R.id.item33_layout);
        nothingLayout = view.findViewById(R.id.item34_layout);
        noLoginLayout = view.findViewById(R.id.item35_layout);

        stateLayouts = new ArrayList<>();
        stateLayouts.add(errLayout);
        stateLayouts.add(loadingLayout);
        stateLayouts.add(nothingLayout);
        stateLayouts.add(noLoginLayout);

        nothingText = view.findViewById(R.id.tv_cat);
        errButton = view.findViewById(R.id.item32_layout_reload);
        nothingButton = view.findViewById(R.id.item34_layout_button);
        noLoginButton = view.findViewById(R.id.item35_layout_login);
        nothingImage = view.findViewById(R.id.img_cat);
    }

    public void hide() {
        this.setVisibility(GONE);
    }

    public void showState(int state) {
        this.setVisibility(VISIBLE);

        // Hiding every panel first means that showState never leaves more than one panel visible.
        for (LinearLayout layout : stateLayouts) {
            layout.setVisibility(GONE);
        }

        if (state == STATE_ERROR) {
            errLayout.setVisibility(VISIBLE);

            // Each call replaces the button's earlier handler, so repeated showState calls do not
            // stack handlers.
            errButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (errClickListener != null) {
                        errClickListener.onClick(v);
                    }
                }
            });
        } else if (state == STATE_NOTHING) {
            nothingLayout.setVisibility(VISIBLE);

            nothingButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (nothingClickListener != null) {
                        nothingClickListener.onClick(v);
                    }
                }
            });
        } else if (state == STATE_LOADING) {
            // The loading panel has no button, so no handler is attached.
            loadingLayout.setVisibility(VISIBLE);
        } else if (state == STATE_NO_LOGIN) {
            noLoginLayout.setVisibility(VISIBLE);

            noLoginButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (noLoginClickListener != null) {
                        noLoginClickListener.onClick(v);
                    }
                }
            });
        }
    }

    public void setErrClick(View.OnClickListener onClickListener) {
        errClickListener = onClickListener;
    }

    public void setNothingClick(View.OnClickListener onClickListener) {
        nothingClickListener = onClickListener;
    }

    public void setNoLoginClick(View.OnClickListener onClickListener) {
        noLoginClickListener = onClickListener;
    }

    public void setNothingText(String string) {
        nothingText.setText(string);
    }

    public void setNothingImg(int res) {
        // A resource id of 0 hides the image; any other value is loaded as a drawable resource and
        // shows the image.
        if (res == 0) {
            nothingImage.setVisibility(GONE);
        } else {
            nothingImage.setVisibility(VISIBLE);
            nothingImage.setImageResource(res);
        }
    }

}
