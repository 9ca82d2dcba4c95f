package dialog;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.dialog.BaseDialog;

import app.http.ImageLoader;
import app.task.DownloadHelper;
import callback.DialogCallback;

/**
 * The invite poster: shows the image and saves it to the gallery on request.
 */
public class FileDialog extends BaseDialog<View> {

    public final String fileUrl;

    public FileDialog(Activity activity, String fileUrl, DialogCallback listener) {
        super(activity, listener);
        this.fileUrl = fileUrl;
    }

    @Override
    public void createBinding() {
        binding = getLayoutInflater().inflate(R.layout.dialog_share_file, null);
        setContentView(binding);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        binding.findViewById(R.id.tv_action).setOnClickListener(v -> DownloadHelper.getInstance().downloadFile((Activity) context, fileUrl));
    }

    @Override
    public void loadData() {
        ImageView poster = binding.findViewById(R.id.iv_poster);
        ImageLoader.loadImageFromContext(context, fileUrl, poster);
    }
}
