package hongbao;

import android.app.Activity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.belnelin.common_dear.bean.BaseEntity;
import com.belnelin.common_dear.bean.HongbaoEntity;
import com.belnelin.common_dear.utils.StringUtils;
import com.belnelin.common_dear.utils.UiUtils;
import com.lorvoza.flqk.R;
import com.lorvoza.flqk.dialog.BaseDialog;

import java.util.List;

import app.invite.InviteRepository;
import app.net.observer.ResultObserver;
import callback.DialogCallback;

/**
 * 拆红包弹框
 * Shows how many invite red packets are still closed and what they hold; the button opens them
 * all at once (the change goes to the account), the close button only closes. The listener, if
 * any, hears onConfirm after the packets were opened.
 */
public class HongbaoDialog extends BaseDialog<View> {

    public final List<HongbaoEntity> hongbaoList;

    public HongbaoDialog(Activity activity, List<HongbaoEntity> hongbaoList, DialogCallback listener) {
        super(activity, false, false, listener);
        this.hongbaoList = hongbaoList;
    }

    @Override
    public void createBinding() {
        binding = getLayoutInflater().inflate(R.layout.dialog_hongbao, null);
        setContentView(binding);
    }

    @Override
    public void applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = screenWidth;
    }

    @Override
    public void initViews() {
        binding.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        binding.findViewById(R.id.tv_action).setOnClickListener(this::onOpenClick);
    }

    @Override
    public void loadData() {
        float total = 0;
        int count = hongbaoList == null ? 0 : hongbaoList.size();
        for (int i = 0; i < count; i++) {
            total += hongbaoList.get(i).lingqian;
        }
        TextView title = binding.findViewById(R.id.tv_title);
        TextView money = binding.findViewById(R.id.tv_desc);
        title.setText("你有" + count + "个红包待拆");
        money.setText(StringUtils.formatNumberWithCommas(total, 2) + "元");
    }

    private void onOpenClick(View view) {
        InviteRepository.getInstance().openAllHongbaoDefault(new ResultObserver<BaseEntity>(disposables) {
            @Override
            public void onSuccess(BaseEntity data, String msg) {
                UiUtils.showLongToast(StringUtils.isNotBlank(msg) ? msg : "红包已拆开，零钱已到账");
                if (listener != null) {
                    listener.onConfirm(null);
                }
                dismiss();
            }

            @Override
            public void onFailure(String msg, int code) {
                UiUtils.showLongToast(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
