package handlers;

/**
 * Work run by ClickDispatcher kind 1.
 */
public interface ActionHandler {
    void run();
}
