/*
 * Shows a popup listing the given strings in a vertical RecyclerView through TodayTaskPopAdapter,
 * and passes item clicks to the given listener. The constructor inflates the binding and sets the
 * window to wrap content, focusable and outside-touchable. It then builds the adapter and attaches
 * the listener.
 */
package app.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvoza.flqk.adapter.TodayTaskPopAdapter;
import com.lorvoza.flqk.databinding.LayoutTodayTaskPopBinding;

import java.util.ArrayList;
import java.util.List;

import recycler.ItemListener;

public class TodayTaskPopup extends PopupWindow {

    public LayoutTodayTaskPopBinding binding;

    public TodayTaskPopAdapter adapter;

    public List taskList = new ArrayList();

    public ItemListener listener;

    public TodayTaskPopup(Activity activity, List<String> list, ItemListener listener) {
        binding = LayoutTodayTaskPopBinding.inflate(activity.getLayoutInflater());
        setContentView(binding.getRoot());

        initWindow(activity);
        // Must be set before initAdapterListener at the end, which skips attaching a null
        // listener.
        this.listener = listener;

        taskList = list;
        // adapter is still null in the constructor, so this always builds a new one over the given
        // list.
        if (adapter == null) {
            adapter = new TodayTaskPopAdapter(taskList);
        }
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        initAdapterListener();
    }

    /**
     * 设置窗口透明度
     */
    public void setWindowAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        activity.getWindow().setAttributes(lp);
    }

    public final void initAdapterListener() {
        if (adapter != null && listener != null) {
            adapter.setOnItemClickListener(listener);
        }
    }

    public final void initWindow(Activity context) {
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // Transparent background, since 0xFFFFFF has no alpha; the constructor never calls
        // setWindowAlpha, so this popup does not dim the activity.
        setBackgroundDrawable(new ColorDrawable(0xFFFFFF));
    }
}
