/*
 * Holds two shared g0.c_2 values, created once when the class loads. One is built from
 * PRIMARY_CONTENT and the other from SECONDARY_CONTENT, each with false and its own fixed integer.
 */
package app.ui.components;

public abstract class Defaults {

    public static final g0.c_2 PrimaryContent;

    public static final g0.c_2 SecondaryContent;

    static {
        ProductRouteArgs route = ProductRouteArgs.PRIMARY_CONTENT;
        PrimaryContent = new g0.c_2(route, false, -1318334173);
        ProductRouteArgs route2 = ProductRouteArgs.SECONDARY_CONTENT;
        SecondaryContent = new g0.c_2(route2, false, -1910988991);
    }

}
