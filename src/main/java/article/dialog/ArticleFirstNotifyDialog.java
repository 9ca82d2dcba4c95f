/*
 * Shows a top-anchored, 250dp-wide notice dialog whose only content is an image loaded from a URL.
 * The caller must call setImageUrl before show, because show fetches the image only after the base
 * dialog is displayed. Any path that reaches dismiss reports onConfirm with a null argument to the
 * callback given at construction.
 */
package article.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;

import com.lorvoza.flqk.databinding.DialogArticleFirstNotifyBinding;
import com.lorvoza.flqk.dialog.BaseDialog;
import com.belnelin.common_dear.utils.ScreenUtils;

import app.http.ImageLoader;

import callback.DialogCallback;

/**
 * 阅读文章教育
 */
public class ArticleFirstNotifyDialog extends BaseDialog<DialogArticleFirstNotifyBinding> {
    public String imageUrl;

    public ArticleFirstNotifyDialog(Activity context, DialogCallback listener) {
        super(context, Gravity.TOP, listener);
    }

    @Override
    public void createBinding() {
        binding = DialogArticleFirstNotifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams attrs) {
        attrs.width = ScreenUtils.dpToPx(context, 250.0F);
        // The vertical offset is 58dp minus the status bar height. For example, at density 3,
        // 174px minus a 72px bar gives y = 102.
        attrs.y = ScreenUtils.dpToPx(context, 58.0F);
        attrs.y -= ScreenUtils.getStatusBarHeight(context);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadData() {

    }

    @Override
    public void show() {
        super.show();
        loadImage();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (listener != null) {
            listener.onConfirm(null);
        }
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void loadImage(){
        // A null or empty URL skips loading and leaves the image view unchanged.
        if(!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadImageFromContext(context, imageUrl, binding.imageView);
        }
    }
}
