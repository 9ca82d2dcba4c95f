/*
 * Event carrying one string, posted through EventPoster.postToken.
 */
package app.event;

public class TextEvent {
    
    public String text;

    public TextEvent(String text) {
        this.text = text;
    }
}
