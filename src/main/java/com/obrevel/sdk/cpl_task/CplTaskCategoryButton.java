/*
 * A button view that inflates its layout into itself and shows the given task bean's category
 * text. It keeps the bean in a public field alongside the text view.
 */
package com.obrevel.sdk.cpl_task;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Keep;

import com.obrevel.sdk.R$id;
import com.obrevel.sdk.R$layout;

@Keep
public class CplTaskCategoryButton extends LinearLayout {
    public CplTaskBean bean;
    public TextView tv_category;

    public CplTaskCategoryButton(Context context, CplTaskBean cplTaskBean) {
        super(context);
        this.bean = cplTaskBean;
        View.inflate(context, R$layout.obrevel_screenshot_game_task_category_btn, this);
        TextView textView = (TextView) findViewById(R$id.tv_category);
        this.tv_category = textView;
        textView.setText(cplTaskBean.category);
    }
}
