package app.event;

/**
 * Asks the open task dialogs to close.
 */
public class DismissEvent {
}
