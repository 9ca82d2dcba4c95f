/*
 * Full-screen image viewer. It reads a picUrl extra, loads that image into the photo view with
 * Glide, and closes when the back area is tapped.
 */
package com.lorvoza.flqk.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.AnswerPhotoActivityBinding;

public class AnswerPhotoActivity extends BaseActivity<AnswerPhotoActivityBinding> {
    public ImageView photoView;
    public LinearLayout backLayout;
    public String picUrl;

    @Override
    public void initView() {
        // If the extra is missing, picUrl stays null, and Glide is then asked to load null.
        picUrl = getIntent().getStringExtra("picUrl");

        // Sets the same layout that getLayoutId returns. The findViewById lookups in initPhotoView
        // read their views from this content.
        setContentView(R.layout.answer_photo_activity);
        initPhotoView();
    }

    public void initPhotoView() {
        photoView = findViewById(R.id.photo_view);
        backLayout = findViewById(R.id.back_layout);
        Glide.with(AnswerPhotoActivity.this).load(picUrl).into(photoView);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnswerPhotoActivity.this.finish();
            }
        });
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initStatusBar() {

    }

    @Override
    public void initData2() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.answer_photo_activity;
    }

    @Override
    public void afterInit() {

    }

    @Override
    public void initParams() {}
}
