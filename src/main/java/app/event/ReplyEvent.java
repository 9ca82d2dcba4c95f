/*
 * Event carrying two strings as key and value, posted through EventPoster.postReply.
 */
package app.event;

public class ReplyEvent {
    
    public String key;

    public String value;

    public ReplyEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
