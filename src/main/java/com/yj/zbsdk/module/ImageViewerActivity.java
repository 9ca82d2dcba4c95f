package com.yj.zbsdk.module;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yj.zbsdk.R;

import java.util.ArrayList;

import sdk.core.base.BannerAd;
import sdk.core.base.util.image.loader.ImageLoader;

/**
 * Shows a step's pictures (key "data": their paths on the SDK's server) under its text (key
 * "step_desc"); a tap closes it.
 */
public class ImageViewerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zb_activity_image_viewer);
        LinearLayout images = findViewById(R.id.ll_images);
        TextView desc = findViewById(R.id.tv_desc);
        Object text = getIntent().getSerializableExtra("step_desc");
        desc.setText(text != null ? text.toString() : "");
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof ArrayList) {
            for (Object path : (ArrayList<?>) data) {
                ImageView image = new ImageView(this);
                image.setAdjustViewBounds(true);
                images.addView(image, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                ImageLoader.getInstance().load(BannerAd.getBaseUrl() + path, image);
                image.setOnClickListener(v -> finish());
            }
        }
    }
}
