/*
 * Event carrying one text value, posted through EventPoster.postCode.
 */
package app.event;

public class CodeEvent {

    public String text;

    public CodeEvent(String text) {
        this.text = text;
    }
}
