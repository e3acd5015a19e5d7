/*
 * A ResultEvent with no fields or state, so one instance differs from another only by its class.
 */
package app.ui2;

public final class EventCanceled implements ResultEvent {
}
