package banner;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnelin.common_dear.bean.TaskEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.lorvoza.flqk.R;
import com.taobao.library.BaseBannerAdapter;
import com.taobao.library.VerticalBannerView;

import java.util.List;

import app.http.ImageLoader;
import app.task.JumpNavigator;
import callback.ResultCallback;

/**
 * Vertical banner of the bounty's tasks. Each entry is a group of tasks (GameBountyModel.loadTasks
 * hands groups of up to five, each in taskEntityList); a page shows the group's tasks side by side,
 * each with its logo, title and reward. Tapping a task opens it, and the listener is told so that
 * the bounty page reloads when the user comes back.
 */
public class BannerAd extends BaseBannerAdapter<TaskEntity> {

    public final Activity activity;
    public final ResultCallback listener;

    public BannerAd(Activity activity, List<TaskEntity> tasks, ResultCallback listener) {
        super(tasks);
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public View getView(VerticalBannerView parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        return row;
    }

    @Override
    public void setItem(View view, TaskEntity group) {
        LinearLayout row = (LinearLayout) view;
        row.removeAllViews();
        for (TaskEntity task : group.taskEntityList) {
            View cell = LayoutInflater.from(row.getContext()).inflate(R.layout.item_game_bounty_task, row, false);
            ImageView icon = cell.findViewById(R.id.iv_icon);
            TextView title = cell.findViewById(R.id.tv_title);
            TextView reward = cell.findViewById(R.id.tv_desc);
            ImageLoader.loadRoundedImage(activity, task.logo, icon, 7f);
            title.setText(StringUtils.isNotBlank(task.title) ? task.title : "");
            reward.setText("+" + StringUtils.formatNumberWithCommas(task.incomeAll, 2) + "元");
            cell.setOnClickListener(v -> {
                JumpNavigator.getInstance().dispatchTaskEntityCheck(activity, task);
                if (listener != null) {
                    listener.onSuccess();
                }
            });
            row.addView(cell);
        }
    }
}
