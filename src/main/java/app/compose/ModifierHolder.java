/*
 * Holds one final Q.B_2 reference, supplied at construction.
 */
package app.compose;

public final class ModifierHolder {
    public final Q.B_2 delegate;

    public ModifierHolder(Q.B_2 delegate) {
        this.delegate = delegate;
    }
}
