/*
 * Singleton d.c_2 style that carries the constant Size of 12, which ButtonLambda uses for its
 * corner shape. Instances are equal by type alone and print as "Regular".
 */
package app.ui.components;

/**
 * Regular button style.
 */
public final class RegularStyle extends d.c_2 {

    public static final RegularStyle INSTANCE = new RegularStyle();

    public static final float Size = 12;

    @Override
    public final boolean equals(Object p1) {
        if (this == p1) {
            return true;
        }
        if (!(p1 instanceof RegularStyle)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 539612306;
    }

    @Override
    public final String toString() {
        return "Regular";
    }

}
