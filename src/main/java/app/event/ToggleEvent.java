/*
 * Event carrying a key, a value and a flag, posted through EventPoster.postToggle.
 */
package app.event;

public class ToggleEvent {
    public boolean flag;

    public String key;

    public String value;

    public ToggleEvent(String key, String value, boolean flag) {
        this.flag = flag;
        this.key = key;
        this.value = value;
    }
}
