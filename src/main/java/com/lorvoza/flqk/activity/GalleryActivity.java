/*
 * Full-screen image pager that opens at a given index of an image list passed in the intent. It
 * shows an "n/total" counter in the title bar and can save the current image to the gallery. Pages
 * are built lazily by the inner adapter as zoomable photo views, and tapping a photo hides or
 * shows the title bar. The page-change listener keeps currentIndex in step with the visible page,
 * which is the index saveImage reads. The saving flag ignores further taps on the save button
 * while a download is in flight.
 */
package com.lorvoza.flqk.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.bm.library.PhotoView;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.adapter.LazyViewPagerAdapter;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityGalleryBinding;
import com.lorvoza.flqk.entity.ImgEntity;
import com.lorvoza.flqk.widget.MultiTouchViewPager;
import com.belnelin.common_dear.utils.LogUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.belnelin.common_dear.widget.TitleView;

import app.http.ImageFetcher;
import app.http.ImageLoader;
import app.task.TaskManager;
import app.callback.UriCallback;

import java.util.ArrayList;
import java.util.List;

public class GalleryActivity extends BaseActivity<ActivityGalleryBinding> implements View.OnClickListener {
    public List<ImgEntity> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_gallery;
    }

    @Override
    public void initView() {
        items = (List<ImgEntity>) getIntent().getSerializableExtra("picUrlList");
        currentIndex = getIntent().getIntExtra("index", 0);
        setupViews();
        // showPage is called directly so the counter and currentIndex are set before the pager is
        // positioned, rather than relying on the page-change callback alone.
        showPage(currentIndex);
        viewPager.setCurrentItem(currentIndex);
    }

    public void setupViews() {
        titleView = findViewById(R.id.title_view);
        titleView.setBackListener(this::onBackClicked);
        titleView.setTvRight("保存到相册", this::onSaveClicked);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new DraweePagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onSaveClicked(View view) {
        // Ignores the tap while a save is running; each of the three callbacks clears the flag.
        if (!saving) {
            saveImage();
        }
    }

    public boolean saving;

    public final void saveImage() {
        saving = true;
        // Uses currentIndex, so the image saved is the page last selected in the pager.
        final String imgUrl = items.get(currentIndex).imgsrc;
        LogUtils.error("imgUrl", imgUrl);
        showLoading();
        ImageFetcher.getInstance().fetchBitmapByUrl(imgUrl, new UriCallback<Bitmap>() {
            @Override
            public void onSuccess(Uri uri) {
                dismissLoading();
                saving = false;
            }

            @Override
            public void onFailure(Uri uri, Throwable t) {
                LogUtils.error("err", "eee");
                LogUtils.error("err", uri.getPath());
                LogUtils.error("err", t.toString());
                dismissLoading();
                UiUtils.showLongToast("读取数据失败");
                saving = false;
            }

            @Override
            public void onBitmapLoaded(Uri uri, Bitmap resource) {
                LogUtils.error("savepath", uri.getPath());


                // Both name arguments are the current time in milliseconds with "a" or "b"
                // appended, so repeated saves get different values.
                TaskManager.getInstance().saveBitmapToGallery(activity, resource, uri.getPath(), System.currentTimeMillis() + "a", System.currentTimeMillis() + "b");
                UiUtils.showLongToast("图片已保存至相册");
                dismissLoading();
                saving = false;
            }
        });

    }

    public TitleView titleView;
    public MultiTouchViewPager viewPager;

    public final void showPage(int index) {
        String s = (index + 1) + "/" + items.size();
        // The counter is blank for a single image; index 2 of 5 shows "3/5".
        s = items.size() == 1 ? "" : s;
        titleView.setTitle(s);
        currentIndex = index;
    }

    public int currentIndex;

    @Override
    public void initParams() {

    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData2() {

    }

    @Override
    public void afterInit() {

    }

    /**
     * Pages come from the activity's items list, and getCount reads its size each time it is
     * called.
     */
    public class DraweePagerAdapter extends LazyViewPagerAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public View createItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

        public final View createPage(ViewGroup container, int position) {
            // Inflated with a null root, so the container's layout parameters are not applied to
            // the page's root view.
            final View view = LayoutInflater.from(activity).inflate(R.layout.item_photo, null);
            PhotoView photoView = view.findViewById(R.id.photo_view);
            photoView.enable();
            ImageLoader.loadImage(activity, items.get(position).imgsrc, photoView);
            // Any page's tap toggles the one shared title bar between visible and gone.
            photoView.setOnClickListener(v -> toggleTitleVisibility(v));
            return view;
        }

        private void toggleTitleVisibility(View v) {
            titleView.setVisibility(titleView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }
}
