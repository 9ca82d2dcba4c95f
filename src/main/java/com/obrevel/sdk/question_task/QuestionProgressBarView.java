/*
 * Draws a horizontal step progress bar on a 250dp-wide track. setProgress inflates one numbered
 * dot per step into the container and indents the bar line to line up with the end dots. It also
 * sizes the yellow fill from the completed count. Layouts are inflated with the app runtime's
 * context rather than the view's own. setProgress can be called repeatedly, since it clears
 * earlier dots first.
 */
package com.obrevel.sdk.question_task;

import lib.sdk.core.app.AppHost;
import lib.sdk.core.app.AppRuntime;
import lib.sdk.core.util.DisplayUtils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obrevel.sdk.R;

import java.util.ArrayList;
import java.util.List;

public class QuestionProgressBarView extends FrameLayout {

    public ViewGroup barLine;
    public ViewGroup progressContainer;
    public View yellowBg;

    public QuestionProgressBarView(Context context) {
        super(context);
        initViews();

    }

    public QuestionProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public QuestionProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();

    }

    public final void initViews() {
        LayoutInflater.from(((AppRuntime) AppHost.runtime).context).inflate(R.layout.obrevel_question_progress_bar, this, true);
        barLine = findViewById(R.id.bg_line);
        progressContainer = findViewById(R.id.container_question_progress);
        yellowBg = findViewById(R.id.view_bg_yellow);
    }

    public void setProgress(int totalNum, int completeNum) {

        //进度线两端缩进到首尾圆点的中心
        RelativeLayout.LayoutParams lps = (RelativeLayout.LayoutParams) barLine.getLayoutParams();
        // totalNum must be at least 1. The math is integer, e.g. at 2 px per dp with totalNum 5:
        // 500 / 5 / 2 = 50, minus 6 gives 44 px on each side.
        int marginBarLine = (DisplayUtils.getInstance().dp2px(250.0F) / totalNum / 2) - DisplayUtils.getInstance().dp2px(3.0F);
        lps.setMargins(marginBarLine, 0, marginBarLine, 0);
        barLine.setLayoutParams(lps);

        List<RedPackageStage> datas = new ArrayList<RedPackageStage>();

        //先初始化几个位置
        for (int i = 1; i <= totalNum; i++) {
            RedPackageStage stage = new RedPackageStage();
            // Labels run from 1 to totalNum.
            stage.bottom = "" + i + "";
            datas.add(stage);
        }

        // Clearing first stops repeated calls from stacking dots.
        progressContainer.removeAllViews();

        //开始给位置上添加视图
        for (int i = 0; i < datas.size(); i++) {

            RedPackageStage stage = datas.get(i);
            View itemView = LayoutInflater.from(((AppRuntime) AppHost.runtime).context).inflate(R.layout.obrevel_question_progress_bar_item, progressContainer, false);
            View spotView = itemView.findViewById(R.id.iv_spot);
            TextView bottomTxt = itemView.findViewById(R.id.ff);

            bottomTxt.setText(stage.bottom);

            spotView.setVisibility(View.VISIBLE);

            //设置黄色背景

            ViewGroup.LayoutParams params = yellowBg.getLayoutParams();

            // Negative counts clamp to 0; counts above totalNum are not capped, so the fill can
            // run past the track.
            int completed = completeNum <= 0 ? 0 : completeNum;

            // Multiplying before dividing keeps precision, e.g. on a 500 px track with 2 of 5
            // done: 500 * 2 / 5 = 200, plus 12 px for 6dp gives 212 px.
            int width = DisplayUtils.getInstance().dp2px(250.0F) * completed / totalNum;
            int addWidth = DisplayUtils.getInstance().dp2px(6.0F);
            width += addWidth;

            params.width = width;
            progressContainer.addView(itemView);
        }
    }

}
