/*
 * Holds one shared ComposableLambda wrapping the ClearIconContent singleton.
 */
package app.ui.compose;

import lambdas.ComposableLambda;

public abstract class ClearIconStyles {
    public static final ComposableLambda fallbackStyle = new ComposableLambda(ClearIconContent.INSTANCE, false, 1951545572);
}
