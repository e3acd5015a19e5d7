package app.ui2;

import P7.u_2;

/**
 * Has no fields, so only its type tells it apart.
 */
public final class EventOne implements u_2 {
}
