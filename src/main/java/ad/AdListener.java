package ad;

/**
 * Listener handed to the ad-click report; the report tells it nothing back.
 */
public interface AdListener {
}
