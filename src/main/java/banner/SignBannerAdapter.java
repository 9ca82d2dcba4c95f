/*
 * Shows sign-in records in a vertical banner and makes each row clickable. setItem writes a
 * name-and-amount line, a relative time and an avatar. It also attaches a click listener that
 * serialises the row's entity to JSON with Gson and hands it, with the stored activity, to
 * JumpNavigator.
 */
package banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aiyingli.ibxmodule.R;
import com.google.gson.Gson;
import com.lorvoza.flqk.entity.SignBannerEntity;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;
import com.belnelin.common_dear.utils.DateUtils;
import com.belnelin.common_dear.utils.StringUtils;

import app.http.ImageLoader;
import app.task.JumpNavigator;

import java.util.List;

public class SignBannerAdapter extends BaseBannerAdapter<SignBannerEntity> {

    /**
     * Used both to load row images and as the context for click dispatch.
     */
    public Activity activity;

    /**
     * Only assigned in setData. Entries given to the constructor reach the base adapter but not
     * this field, so it stays null until setData is called.
     */
    public List<SignBannerEntity> signs;

    public SignBannerAdapter(Activity activity, List<SignBannerEntity> entities) {
        super(entities);
        this.activity = activity;
    }

    /**
     * Stores the list in signs and passes it to the base adapter, so the banner shows the new
     * entries.
     */
    @Override
    public void setData(List<SignBannerEntity> signs) {
        this.signs = signs;
        super.setData(signs);
    }

    @Override
    public View getView(VerticalBannerView parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_hongbao_banner, null);
    }

    @Override
    public void setItem(View layout, final SignBannerEntity entity) {
        TextView textView = layout.findViewById(R.id.text_view_d96);
        TextView textView2 = layout.findViewById(R.id.tv_time);
        ImageView imageView = layout.findViewById(R.id.cover_view);
        if (StringUtils.isNotBlank(entity.nickName)) {
            textView.setText(entity.nickName + "签到得" + entity.money + "元");
        }
        // The relative time is set from updateTime even when the name is blank.
        textView2.setText(DateUtils.formatTimeAgo(entity.updateTime));

        if (StringUtils.isNotBlank(entity.faceUrl)) {
            ImageLoader.loadImage(activity, entity.faceUrl, imageView);
        }

        // Each bind sets a new listener that replaces the earlier one, so a reused row dispatches
        // the entity from its latest bind.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String json = new Gson().toJson(entity);
                JumpNavigator.getInstance().dispatchJumpString(activity, json);
            }
        });
    }
}
