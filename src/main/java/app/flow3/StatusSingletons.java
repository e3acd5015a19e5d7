/*
 * Holds two shared instances, ActiveStatus and IdleStatus, which are told apart only by reference.
 */
package app.flow3;

public final class StatusSingletons implements OrderPageCompanion2 {
   public static final StatusSingletons ActiveStatus = new StatusSingletons();
   public static final StatusSingletons IdleStatus = new StatusSingletons();
}
