/*
 * Event carrying one boolean, posted through EventPoster.postFlag and read from its flag field.
 */
package app.event;

public class FlagEvent {
    
    public boolean flag;

    public FlagEvent(boolean flag) {
           this.flag = flag;
    }
}
