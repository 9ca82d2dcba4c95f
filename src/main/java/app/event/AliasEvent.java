/*
 * Event carrying a key and value, posted through EventPoster.postAlias.
 */
package app.event;

public class AliasEvent {

    public String key;
    public String value;
    
    public AliasEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
