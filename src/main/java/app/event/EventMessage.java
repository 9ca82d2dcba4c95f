package app.event;

/**
 * A general message on the event bus; the base pages subscribe to it so that each registers at
 * least one handler.
 */
public class EventMessage {
}
