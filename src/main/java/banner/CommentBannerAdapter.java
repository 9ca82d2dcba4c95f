/*
 * Supplies rows to a vertical banner from a list of comment entities. Each row shows the user's
 * avatar and the comment text, using the same view ids as the cash banner but its own layout.
 */
package banner;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.entity.TaskGameGunEntity;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.utils.StringUtils;

import analytics.ImageLoader;

import java.util.List;

public class CommentBannerAdapter extends BaseBannerAdapter<TaskGameGunEntity> {

    public CommentBannerAdapter(List<TaskGameGunEntity> entities) {
        super(entities);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_game_banner, null);
    }

    @Override
    public void setItem(View view, TaskGameGunEntity entity) {
        RoundedImageView imageView = view.findViewById(R.id.logo_blur_image);
        ImageLoader.loadAvatar(imageView.getContext(), entity.getUserFaceUrl(), imageView);
        TextView textView = view.findViewById(R.id.text_view_d96);
        // A blank comment skips setText, so the text view keeps whatever it already held.
        if (StringUtils.isNotBlank(entity.getComment())) {
            textView.setText(entity.getComment());
        }
    }
}
