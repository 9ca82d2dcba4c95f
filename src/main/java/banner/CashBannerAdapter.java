/*
 * Feeds a vertical scrolling banner with withdrawal notices. The base adapter holds the list,
 * getView inflates one row layout, and setItem fills a row from an entity with an avatar and a
 * line of text built from a masked nickname and the cash title.
 */
package banner;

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

public class CashBannerAdapter extends BaseBannerAdapter<CashBannerEntity> {

    public CashBannerAdapter(List<CashBannerEntity> titles) {
        super(titles);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        // Inflated with a null parent, so the row comes back unattached and without parent layout
        // params.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cash_banner, null);
    }

    @Override
    public void setItem(View view, CashBannerEntity entity) {
        RoundedImageView imageView = view.findViewById(R.id.logo_blur_image);
        ImageLoader.loadAvatar(imageView.getContext(), entity.getFaceUrl(), imageView);
        TextView textView = view.findViewById(R.id.text_view_d96);
        if (StringUtils.isNotBlank(entity.getNickName())) {
            // Names longer than two characters keep only the first and last character around two
            // asterisks, so "Alice" becomes "A**e". Shorter names are shown whole, and a blank
            // name leaves the text view unchanged.
            if (entity.getNickName().length() > 2) {
                textView.setText(String.format("%s**%s 刚刚 提现%s", entity.getNickName().substring(0, 1), entity.getNickName().substring(entity.getNickName().length() - 1), entity.getCashTitle()));
            } else {
                textView.setText(String.format("%s 刚刚 提现%s", entity.getNickName(), entity.getCashTitle()));
            }
        }
    }
}
