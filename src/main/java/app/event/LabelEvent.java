/*
 * Event whose text is filled by setter before EventPoster.postLabel posts it.
 */
package app.event;

public class LabelEvent {
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String text;
}
