/*
 * Two shared BooleanFlag constants, built from 1 for enabled and 0 for disabled.
 */
package config;

public final class BooleanFlags {
    public static final BooleanFlag enabled = new BooleanFlag(1);
    public static final BooleanFlag disabled = new BooleanFlag(0);
}
