package com.belnelin.common_dear.utils;

/**
 * 避免handler内存泄漏: the same handler as BubbleHandler (WeakHandler.MessageListener is its
 * MessageListener), under the name that most screens import.
 */
public class WeakHandler extends BubbleHandler {

    public WeakHandler(MessageListener listener) {
        super(listener);
    }
}
