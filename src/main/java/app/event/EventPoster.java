/*
 * Singleton front for the default EventBus: each post method builds one event object from its
 * arguments and posts it, and subscribers receive it by event class. Several methods share an
 * event type: postRange, postRangeFlag and postRangeFull all post TabSwitchEvent with more fields
 * filled each time, and the two-int postProgress only calls postRange. postProgress(int) and
 * postLabel fill their events through setters, because ProgressEvent and LabelEvent take their
 * values that way.
 */
package app.event;

import org.greenrobot.eventbus.EventBus;

/**
 * 事件分发
 */
public class EventPoster {

    /**
     * Created lazily by getInstance; the class keeps no other state.
     */
    public static EventPoster instance;

    /**
     * Double-checked: the lock is taken only while instance is still null, and the inner check
     * stops two racing callers from each creating one.
     */
    public static EventPoster getInstance() {
        if (instance == null) {
            synchronized (EventPoster.class) {
                if (instance == null)
                    instance = new EventPoster();
            }
        }
        return instance;
    }

    public void postFlag(boolean state) {
        EventBus.getDefault().post(new FlagEvent(state));
    }

    public void postToken(String token) {
        EventBus.getDefault().post(new TextEvent(token));
    }

    public void postName(String name) {
        EventBus.getDefault().post(new NameEvent(name));
    }

    /**
     * Posts an event with no payload; subscribers react to its type alone.
     */
    public void postRefresh() {
        EventBus.getDefault().post(new TaskFragEvent());
    }

    public void postVisibility(boolean isVisible) {
        EventBus.getDefault().post(new VisibilityChangeEvent(isVisible));
    }

    public void postDismiss() {
        EventBus.getDefault().post(new DismissEvent());
    }

    /**
     * text becomes ReplyEvent.key and text2 becomes its value.
     */
    public void postReply(String text, String text2) {
        EventBus.getDefault().post(new ReplyEvent(text, text2));
    }

    public void postAlias(String identifier, String value) {
        EventBus.getDefault().post(new AliasEvent(identifier, value));
    }

    public void postPair(String key, String value) {
        EventBus.getDefault().post(new PairEvent(key, value));
    }

    public void postProgress(int value) {
        ProgressEvent progressEvent = new ProgressEvent();
        progressEvent.setValue(value);
        EventBus.getDefault().post(progressEvent);
    }

    /**
     * The tab switch under the name the cash page posts it by.
     */
    public void postProgress(int p1, int p2) {
        postRange(p1, p2);
    }

    public void postLabel(String text) {
        LabelEvent labelEvent = new LabelEvent();
        labelEvent.setText(text);
        EventBus.getDefault().post(labelEvent);
    }

    public void postDescription(String key, String valJSON) {
        EventBus.getDefault().post(new DescriptionEvent(key, valJSON));
    }

    /**
     * key becomes ToggleEvent.key, identifier its value and state its flag, although the
     * constructor lists the flag last.
     */
    public void postToggle(String key, String identifier, boolean state) {
        EventBus.getDefault().post(new ToggleEvent(key, identifier, state));
    }

    public void postCode(String id) {
        EventBus.getDefault().post(new CodeEvent(id));
    }

    public void postRange(int p1, int p2) {
        EventBus.getDefault().post(new TabSwitchEvent(p1, p2));
    }

    public void postRangeFlag(int start, int end, boolean state) {
        EventBus.getDefault().post(new TabSwitchEvent(start, end, state));
    }

    public void postRangeFull(int start, int end, boolean state, int style) {
        EventBus.getDefault().post(new TabSwitchEvent(start, end, state, style));
    }

    /**
     * Posts VisibilityEvent, a different type from the VisibilityChangeEvent of postVisibility, so
     * the two reach different subscribers.
     */
    public void postVisibilityFlag(boolean isVisible) {
        EventBus.getDefault().post(new VisibilityEvent(isVisible));
    }

    public void postAlipayBind(boolean success) {
        EventBus.getDefault().post(new AlipayBindEvent(success));
    }
}
