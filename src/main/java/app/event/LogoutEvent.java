package app.event;

/**
 * Tells that the user logged out.
 */
public class LogoutEvent {
}
