/*
 * Shows the user's masked real name and ID number, fetched through TaskManager, and takes an
 * Alipay account to bind. The submit button is enabled by any non-blank input. On submit, the
 * input must be a phone number or email, and it is sent with the unmasked real name in an
 * RAddAlipayRequest. That request is handled by BindAlipayCallback, which closes this activity on
 * success. If the ID info has not loaded yet, submit starts the fetch again instead.
 */
package com.lorvoza.flqk.activity.account;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.SpannableString;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;

import com.lorvoza.flqk.R;
import com.lorvoza.flqk.base.BaseActivity;
import com.lorvoza.flqk.databinding.ActivityIdAuthSuccessBinding;
import com.lorvoza.flqk.entity.UserIdCardEntity;
import com.lorvoza.flqk.http.request.RAddAlipayRequest;
import com.lorvoza.flqk.http.result.BaseResult;
import com.belnelin.common_dear.utils.StringUtil;
import com.belnelin.common_dear.utils.ToastUtil;

import app.http.TaskActionManager;
import app.http.HttpRequestHelper;
import app.http.SpannableTextHelper;

import statusbar.StatusBarHelper;

import app.task.TaskManager;

import app.callback.IdCardCallback;
import callback.SimpleTextWatcher;

public class IDAuthSuccessActivity extends BaseActivity<ActivityIdAuthSuccessBinding> {

    /**
     * Null until the fetch returns a non-null entity; submit needs it for the real name.
     */
    public UserIdCardEntity userIdCard;

    @Override
    public int getLayoutId() {
        return R.layout.activity_id_auth_success;
    }

    @Override
    public void initListener() {

        // hasFocus is ignored, so any focus change reveals iAccount.
        binding.inputAccount.setOnFocusChangeListener((v, hasFocus) -> onAccountFocusChanged(v, hasFocus));

        binding.inputAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateAccountInputStyle(binding.inputAccount, s.toString());
            }
        });

        binding.headerLayout.setBackListener(v -> onBackClicked(v));

        binding.btnSubmit.setOnClickListener(v -> onSubmitClicked(v));
    }

    @Override
    public void initView() {
        initStatusBar3();

        binding.headerLayout.setTransStyle();
        binding.headerLayout.setColorAlpha(0, false);
        binding.headerLayout.setTitle(getString(R.string.bind_alipay_tips_title));

        String highlight1 = getResources().getString(R.string.bind_alipay_highlight_1);
        String highlight2 = getResources().getString(R.string.bind_alipay_highlight_2);
        String text = getResources().getString(R.string.bind_alipay_desc_text);
        // Both highlight strings are coloured within the description text.
        SpannableString spanDesc = SpannableTextHelper.instance.buildMultiColorSpan(
                text,
                new String[]{highlight1, highlight2},
                getResources().getColor(R.color.EF38BE)
        );
        binding.tvDesc.setText(spanDesc);

        // Fetched when the view is set up; a null result leaves userIdCard null.
        loadUserIdCard();
    }

    @Override
    public void initData2() {

    }

    /**
     * 返回按钮点击回调
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * 提交按钮点击回调
     */
    private void onSubmitClicked(View v) {
        // While the ID info is missing, a tap only re-fetches it, and the user must tap again once
        // it has loaded.
        if (userIdCard != null) {
            String content = binding.inputAccount.getText().toString().trim();
            // Only phone numbers and emails are accepted; anything else shows a format toast and
            // sends nothing.
            if (StringUtil.isPhoneNumber(content) || StringUtil.isEmail(content)) {
                showLoading();
                // Takes the real name from the entity, not the masked label text.
                HttpRequestHelper.sendPlatformRequest(new RAddAlipayRequest(content, userIdCard.getRealName()),
                        new BindAlipayCallback(this, activity, BaseResult.class));
            } else {
                ToastUtil.showLongToast("帐号格式不正确");
            }
        } else {
            loadUserIdCard();
        }
    }

    /**
     * 加载用户提交的身份证信息
     */
    public final void loadUserIdCard() {
        TaskManager.getInstance()
                .fetchUserIdCard(activity, new IdCardCallback() {
                    @Override
                    public void onResult(UserIdCardEntity info) {
                        // A null result keeps the previous entity and labels.
                        if (info != null) {
                            userIdCard = info;
                            // Masking applies only to the displayed label.
                            String realName = TaskActionManager.maskName(userIdCard.getRealName());
                            binding.tvRealName.setText(realName);
                            binding.tvIdCard.setText(info.getIdCard());
                        }
                    }
                });
    }

    /**
     * 初始化状态栏样式：透明、深色字体
     */
    public final void initStatusBar3() {
        StatusBarHelper.with(activity)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 支付宝账号输入框焦点变化回调
     */
    private void onAccountFocusChanged(View v, boolean hasFocus) {
        binding.iAccount.setVisibility(View.VISIBLE);
    }

    /**
     * 更新输入内容样式
     */
    public final void updateAccountInputStyle(EditText editText, String str) {
        if (StringUtil.isNotBlank(str)) {
            editText.setTypeface(null, Typeface.BOLD);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // Non-blank text enables submit; the account format is checked only on tap.
            binding.btnSubmit.setEnabled(true);
        } else {
            editText.setTypeface(null, Typeface.NORMAL);
            editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            binding.btnSubmit.setEnabled(false);
        }
    }
}
