/*
 * Event carrying one name string, posted through EventPoster.postName.
 */
package app.event;

public class NameEvent {
    
    public String text;

    public NameEvent(String text) {
        this.text = text;
    }
}
