package app.ui2;

import P7.u_2;

/**
 * Receives any u_2 event, not just EventOne or EventTwo.
 */
public interface ResultCallback {
    void onEvent(u_2 event);
}
