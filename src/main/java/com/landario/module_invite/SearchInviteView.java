/*
 * Search bar for looking up an invited user by ID: it inflates its layout into itself, wires up
 * the search button and hands a checked keyword to a registered listener. Every constructor stores
 * the context and runs initView, which binds the input and button from the layout and attaches the
 * click handler.
 */
package com.landario.module_invite;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.belnelin.common_dear.widget.NoDoubleClickTextView;

import app.common.core.util.ToastUtil;
import app.common.core.util.KeyboardUtil;

//邀请好友搜索框
public class SearchInviteView extends LinearLayout
{

    public NoDoubleClickTextView searchButton;
    public EditText searchInput;

    public Context context;
    public KeywordSearchListener keywordListener;

    public SearchInviteView(Context context)
    {
        super(context);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public SearchInviteView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    //清空搜索栏文字
    public void clearInput()
    {
        searchInput.setText("");
    }

    private void  onSearchClick(View v)
    {
        // Input is trimmed first, so "  123456 " passes as six characters, while "1234" is
        // rejected as shorter than five.
        String keyword = searchInput.getText().toString().trim();
        if (TextUtils.isEmpty(keyword))
        {
            ToastUtil.show("请输入徒弟ID");
        }
        else if (keyword.length() < 5)
        {
            ToastUtil.show("请输入正确的徒弟ID（5位数及以上）");
        }
        else
        {
            // The keyboard is hidden only for an accepted keyword; keywordListener is called
            // without a null check, so it has to be set through setOnKeywordSearchListener before
            // a valid search is made.
            KeyboardUtil.getInstance().hideKeyboard(context, searchInput, true);
            keywordListener.onKeywordSearch(keyword);
        }
    }

    public final void bindClickListener()
    {
        searchButton.setOnClickListener(v -> onSearchClick(v));
    }

    public final void initView()
    {
        // Attaches the inflated layout to this view, so the lookups below search inside it.
        View inflate = View.inflate(context, R.layout.layout_search_invite, this);
        searchInput = inflate.findViewById(R.id.et_keyword_layout_search_invite);
        searchButton = inflate.findViewById(R.id.tv_search_layout_search_invite);
        bindClickListener();
    }

    public void setOnKeywordSearchListener(KeywordSearchListener keywordListener)
    {
        this.keywordListener = keywordListener;
    }

    public interface KeywordSearchListener
    {
        void onKeywordSearch(String keyword);
    }
}
