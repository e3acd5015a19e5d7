package app.ui2;

/**
 * Receives any ResultEvent, not just EventCanceled or EventCompleted.
 */
public interface ResultCallback {
    void onEvent(ResultEvent event);
}
