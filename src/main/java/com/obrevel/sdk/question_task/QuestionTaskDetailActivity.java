/*
 * Shows one question task, identified by the id put in the launch intent, as either a SignTaskView
 * or an AnswerTaskView. A QuestionTaskPresenter bound to this activity loads on each resume, and
 * renderItem swaps the matching view into the content panel. Each resume also checks a permission
 * and may show a tip dialog with confirm and cancel listeners. onDestroy releases whichever task
 * views were created.
 */
package com.obrevel.sdk.question_task;

import lib.sdk.core.base.BaseActivity2;
import lib.sdk.core.base.BaseView;
import lib.sdk.core.dialog.MessageDialog;
import lib.sdk.core.question.AnswerTaskView;
import lib.sdk.core.question.SignTaskView;
import lib.sdk.core.question.TipCancelListener;
import lib.sdk.core.question.TipConfirmListener;
import lib.sdk.core.question.QuestionTaskPresenter;
import lib.sdk.core.util.StringUtil;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrevel.sdk.R;
import com.obrevel.sdk.home_page.SDKHomeActivity;

public class QuestionTaskDetailActivity extends BaseActivity2 implements View.OnClickListener, BaseView {
    public View loadingView;
    public View netErrLayout;
    public ViewGroup successLayout;
    public View failButton;
    public View rightButtonLayout;
    public TextView titleText;
    public QuestionTaskPresenter presenter;
    public AnswerTaskView answerView;
    public SignTaskView signView;
    public MessageDialog tipDialog;
    /**
     * True only until the first onResume, so only the first load and fail-button retries pass
     * true.
     */
    public boolean firstResume = true;

    /**
     * Stores taskId under the same extra key that getExtraText reads, so getExtraText returns this
     * id.
     */
    public static void start(Context activity, String taskId) {
        Intent starter = new Intent(activity, QuestionTaskDetailActivity.class);
        starter.putExtra("", taskId);
        activity.startActivity(starter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.obrevel_activity_question_task_detail);
        StringUtil.setStatusBarColor(this, R.color.pale_white);
        StringUtil.setLightStatusBar(this, true);
        findViewById(R.id.maintab_activity_head_left_btn).setOnClickListener(this);


        loadingView = findViewById(R.id.loading_progressBar);
        netErrLayout = findViewById(R.id.net_err_lay);
        successLayout = findViewById(R.id.success_lay);
        failButton = findViewById(R.id.fail_btn);
        failButton.setOnClickListener(this);
        titleText = (TextView) findViewById(R.id.tv_head_title);
        rightButtonLayout = findViewById(R.id.btn_head_layout_right);

        presenter = new QuestionTaskPresenter(this);
        SDKHomeActivity.initCustomerService(rightButtonLayout);

    }

    /**
     * Any visible earlier tip is dismissed before the field is replaced, so repeated calls never
     * leave two tips from this activity on screen. The message is parsed as HTML, and both buttons
     * get listeners that hold this activity.
     */
    public void showTipDialog(String msg) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new MessageDialog(this);
        tipDialog.messageText.setText(Html.fromHtml(msg));
        tipDialog.setPositiveButton("", new TipConfirmListener(this))
                .setNegativeButton("", new TipCancelListener(this))
                .show();
    }

    /**
     * Clears the panel so it holds just one task view. Each kind of view is created on first need
     * and reused through setItem, so a reload refreshes it instead of building a new one. The
     * title always follows the item's name.
     */
    public void renderItem(QuestionTaskItemModelBean bean) {
        successLayout.removeAllViews();
        if (bean.item.isQuestionSignTask()) {
            if (signView == null) {
                signView = new SignTaskView(presenter);
            }
            signView.setItem(bean.item);
            successLayout.addView(signView);
        } else {
            if (answerView == null) {
                answerView = new AnswerTaskView(presenter);
            }
            answerView.setItem(bean.item);
            successLayout.addView(answerView);
        }

        titleText.setText(bean.item.name);
    }

    public void checkPermissionTip() {
        // Runs only on API level 21 and up, and the tip shows only when the permission is missing
        // and needed.
        if (Build.VERSION.SDK_INT > 20) {
            if (!StringUtil.isPermissionGranted()) {
                if (StringUtil.needsPermission()) {
                    showTipDialog("\u9700\u5f00\u542f\u6743\u9650\uff0c\u624d\u80fd\u6b63\u5e38\u53d1\u653e\u5956\u52b1\u54e6");
                }
            }
        }
    }

    public String getExtraText() {
        // Returns null if the activity was launched without the extra, as getStringExtra does for
        // a missing key.
        return getIntent().getStringExtra("");
    }

    /**
     * Each state method leaves exactly one of the loading, error and content panels visible.
     */
    public void showError() {
        loadingView.setVisibility(View.GONE);
        netErrLayout.setVisibility(View.VISIBLE);
        successLayout.setVisibility(View.GONE);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        netErrLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.GONE);
    }

    public void showSuccess() {
        loadingView.setVisibility(View.GONE);
        netErrLayout.setVisibility(View.GONE);
        successLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.maintab_activity_head_left_btn) {
            finish();
        } else if (id == R.id.fail_btn) {
            presenter.load(true);
        } else if (id == R.id.btn_answer_task) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads and rechecks the permission, so the tip can reappear every time the
        // user comes back while the permission is still missing.
        presenter.load(firstResume);
        firstResume = false;
        checkPermissionTip();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only views that renderItem created are released.
        if (answerView != null) {
            answerView.release();
        }
        if (signView != null) {
            signView.release();
        }
    }
}
