package app.event;

/**
 * Asks the home page to add its game task tab.
 */
public class TaskFragEvent {
}
