/*
 * Event carrying a key and value, posted through EventPoster.postPair.
 */
package app.event;

public class PairEvent {
    
    public String key;

    public String value;

    public PairEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
