package app.ui2;

/**
 * Receives any ResultEvent, not just EventOne or EventTwo.
 */
public interface ResultCallback {
    void onEvent(ResultEvent event);
}
