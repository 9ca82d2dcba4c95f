/*
 * Keeps opened activities in a static Stack behind a lazily created singleton. push adds to the
 * top, peek reads the top, removeActivity can finish an activity and removes it, and
 * finishAllExceptTabs finishes activities from the top down. The stack is created only on the
 * first push, so peek and removeActivity need at least one push before they are called.
 */
package com.belnelin.common_dear.utils;

import android.app.Activity;

import java.util.Stack;

public class ActivityStack {

    public static ActivityStack instance;

    public static Stack<Activity> activities;

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                instance = new ActivityStack();
            }
        }
        return instance;
    }

    /**
     * 入栈
     */
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        activities.add(activity);
    }

    /**
     * 返回栈顶的Activity
     */
    public Activity peek() {
        if (!activities.isEmpty()) {
            return activities.lastElement();
        }
        return null;
    }

    /**
     * @param activity 需要移除的Activity
     * @param finish   是否关闭指定的ativity
     */
    public void removeActivity(Activity activity, boolean finish) {
        if (activity != null) {
            if (finish) {
                activity.finish();
            }
            activities.remove(activity);
        }
    }

    public void finishAllExceptTabs() {
        while (activities != null && !activities.isEmpty()) {
            Activity activity = peek();
            if (activity != null) {
                String name = activity.getClass().getName();
                // The loop stops at the first activity with this class name, leaving it and every
                // activity below it on the stack.
                if ("com.lorvoza.flqk.activity.TabsActivity".equals(name)) {
                    break;
                } else {
                    removeActivity(activity, true);
                }
            }
        }
    }

}
