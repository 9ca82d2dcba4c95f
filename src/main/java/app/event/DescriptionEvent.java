/*
 * Event pairing a key with a value string, posted through EventPoster.postDescription.
 */
package app.event;

public class DescriptionEvent {
    
    public String key;

    public String value;

    public DescriptionEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
