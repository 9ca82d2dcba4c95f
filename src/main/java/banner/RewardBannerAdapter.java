/*
 * Drives a vertical banner of reward notices. Each row gets an avatar, a masked nickname with a
 * fixed suffix, and a separate cash label built from the cash title. Avatars load with the context
 * passed to the constructor, not the row's own context.
 */
package banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvoza.flqk.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.bean.CashBannerEntity;
import com.belnelin.common_dear.utils.StringUtils;

import analytics.ImageLoader;

import java.util.List;

public class RewardBannerAdapter extends BaseBannerAdapter<CashBannerEntity> {

    /**
     * Used for avatar loading in setItem and set once in the constructor.
     */
    public Context context;

    public RewardBannerAdapter(Context context, List<CashBannerEntity> titles) {
        super(titles);
        this.context = context;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_task_video_reward_banner, null);
    }

    @Override
    public void setItem(View view, CashBannerEntity entity) {
        RoundedImageView imageView = view.findViewById(R.id.logo_blur_image);
        ImageLoader.loadAvatar(context, entity.getFaceUrl(), imageView);
        TextView textView = view.findViewById(R.id.text_view_d96);
        TextView tvCash = view.findViewById(R.id.total_text);
        if (StringUtils.isNotBlank(entity.getNickName())) {
            // Uses the same masking as the cash banner: "Alice" becomes "A**e", one- or
            // two-character names appear whole, and blank names leave the text unchanged.
            if (entity.getNickName().length() > 2) {
                textView.setText(String.format("%s**%s刚刚获得", entity.getNickName().substring(0, 1), entity.getNickName().substring(entity.getNickName().length() - 1)));
            } else {
                textView.setText(String.format("%s刚刚获得", entity.getNickName()));
            }
        }
        // The cash label is written only for a non-blank title, with a fixed suffix appended.
        if (StringUtils.isNotBlank(entity.getCashTitle())) {
            tvCash.setText(String.format("%s微信", entity.getCashTitle()));
        }
    }
}
