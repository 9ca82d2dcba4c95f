/*
 * Inline search bar for looking up an invitee by ID. It inflates its layout into itself and wires
 * the button. It then checks the typed keyword and passes it to the registered listener.
 */
package com.lorvoza.flqk.invite.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.lorvoza.flqk.R;
import com.belnelin.common_dear.utils.ToastUtil;
import com.belnelin.common_dear.widget.NoDoubleClickTextView;

import app.task.TaskManager;

public class SearchInviteView extends LinearLayout {
    public Context context;
    public EditText keywordInput;
    public NoDoubleClickTextView searchButton;
    public KeywordSearchListener keywordListener;

    public SearchInviteView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    public void clearKeyword() {
        this.keywordInput.setText("");
    }

    /**
     * The text is trimmed first, so spaces alone count as empty. A keyword needs at least 5
     * characters: "1234" is rejected with a toast, while "12345" passes.
     */
    private void onSearchClick(View view) {
        String keyword = keywordInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            ToastUtil.showLongToast("请输入徒弟ID");
            return;
        }
        if (keyword.length() < 5) {
            ToastUtil.showLongToast("请输入正确的徒弟ID（5位数及以上）");
            return;
        }
        // The listener is called without a null check, so setOnKeywordSearchListener must be
        // called before a valid search can be submitted.
        TaskManager.getInstance().toggleSoftInput(context, keywordInput, true);
        keywordListener.onKeywordSearch(keyword);
    }

    public final void initViews() {
        // Passing this as the root attaches the layout's children directly to this LinearLayout.
        // Every constructor calls this method, so the fields are set once construction finishes.
        View view = View.inflate(context, R.layout.search_invite_layout, this);
        keywordInput = view.findViewById(R.id.edInput);
        searchButton = view.findViewById(R.id.tvOne);
        initClickListener();
    }

    public final void initClickListener() {
        searchButton.setOnClickListener(v -> {
            onSearchClick(v);
        });
    }

    public void setOnKeywordSearchListener(KeywordSearchListener keywordListener) {
        this.keywordListener = keywordListener;
    }

    public interface KeywordSearchListener {
        void onKeywordSearch(String keyword);
    }
}
