package app.event;

/**
 * 事件分发
 */
public class EventPoster {

    public static EventPoster instance;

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
        yd.c.c().l(new FlagEvent(state));
    }

    public void postToken(String token) {
        yd.c.c().l(new TextEvent(token));
    }

    public void postName(String name) {
        yd.c.c().l(new NameEvent(name));
    }

    public void postRefresh() {
        yd.c.c().l(new TaskFragEvent());
    }

    public void postVisibility(boolean isVisible) {
        yd.c.c().l(new VisibilityChangeEvent(isVisible));
    }

    public void postDismiss() {
        yd.c.c().l(new DismissEvent());
    }

    public void postReply(String text, String text2) {
        yd.c.c().l(new ReplyEvent(text, text2));
    }

    public void postAlias(String identifier, String value) {
        yd.c.c().l(new AliasEvent(identifier, value));
    }

    public void postPair(String key, String value) {
        yd.c.c().l(new PairEvent(key, value));
    }

    public void postProgress(int value) {
        ProgressEvent progressEvent = new ProgressEvent();
        progressEvent.setValue(value);
        yd.c.c().l(progressEvent);
    }

    public void postLabel(String text) {
        LabelEvent labelEvent = new LabelEvent();
        labelEvent.setText(text);
        yd.c.c().l(labelEvent);
    }

    public void postDescription(String key, String valJSON) {
        yd.c.c().l(new DescriptionEvent(key, valJSON));
    }

    public void postToggle(String key, String identifier, boolean state) {
        yd.c.c().l(new ToggleEvent(key, identifier, state));
    }

    public void postCode(String id) {
        yd.c.c().l(new CodeEvent(id));
    }

    public void postRange(int p1, int p2) {
        yd.c.c().l(new TabSwitchEvent(p1, p2));
    }

    public void postRangeFlag(int start, int end, boolean state) {
        yd.c.c().l(new TabSwitchEvent(start, end, state));
    }

    public void postRangeFull(int start, int end, boolean state, int style) {
        yd.c.c().l(new TabSwitchEvent(start, end, state, style));
    }

    public void postVisibilityFlag(boolean isVisible) {
        yd.c.c().l(new VisibilityEvent(isVisible));
    }
}
