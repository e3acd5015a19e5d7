/*
 * Stores a kind, a source object and a mutable cache slot; ComponentFactory kind 1 creates one
 * with kind 0 and the component.
 */
package app.di;

import holder.HeldValue;

public final class SourceHolder {
    public final int kind;
    public final Object source;
    public HeldValue cache;

    public SourceHolder(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }
}
