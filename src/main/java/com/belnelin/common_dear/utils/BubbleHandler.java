/*
 * Delivers Handler messages to a listener held only through a weak reference, so a pending message
 * does not keep the listener reachable; once the listener has been collected, its messages are
 * silently dropped.
 */
package com.belnelin.common_dear.utils;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * 避免handler内存泄漏
 */

public class BubbleHandler extends Handler {

    public final WeakReference<MessageListener> listenerRef;

    public BubbleHandler(MessageListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    @Override
    public void handleMessage(Message msg) {
        MessageListener listener = listenerRef.get();
        if (listener != null && msg != null) {
            listener.handleMsg(msg);
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }
}
