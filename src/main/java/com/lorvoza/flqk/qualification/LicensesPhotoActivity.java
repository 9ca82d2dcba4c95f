/*
 * Shows one qualification image full width. It reads a JSON entry from the intent, sizes the image
 * view from the entry's pixel dimensions when both are positive, and loads the image from its url.
 * Back on the title bar closes the page.
 */
package com.lorvoza.flqk.qualification;

import android.view.View;

import com.google.gson.Gson;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityLicensesPhotoBinding;
import com.belnelin.common_dear.utils.ScreenUtils;

import app.http.ImageLoader;

public class LicensesPhotoActivity extends BaseActivity<ActivityLicensesPhotoBinding> {

    public QualificationEntity qualification;

    @Override
    public int getLayoutId() {
        return R.layout.activity_licenses_photo;
    }

    @Override
    public void initView() {

        String ietmJson = getIntent().getStringExtra("ket_licenses_photo_data");
        // Gson returns null for a missing extra, and then only the title bar is set up.
        qualification = new Gson().fromJson(ietmJson, QualificationEntity.class);

        binding.titleView.setTitle("资质证照");
        binding.titleView.setBackListener(this::onBackClick);
        if (qualification != null) {
            // Both dimensions must be positive. This avoids dividing by zero and keeps the
            // layout's own size when the size is unknown.
            if (qualification.width > 0 && qualification.height > 0) {
                // Fit the image to the screen width minus margins, keeping its aspect ratio
                int width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 20);
                // Multiplying before dividing keeps integer precision. For a width of 1020 and an
                // 800x1200 image, the height is 1020*1200/800 = 1530.
                int height = width * qualification.height / qualification.width;
                ScreenUtils.setViewSize(activity, binding.photoImage, width, height);
            }

            ImageLoader.loadImage(activity, qualification.url, binding.photoImage);
        }
    }

    @Override
    public void initListener() {

    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initData2() {

    }
}
