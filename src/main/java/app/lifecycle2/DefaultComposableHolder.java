/*
 * Holds one shared ContentLambda that wraps DefaultComposableContent, built once at class load.
 */
package app.lifecycle2;

import app.compose.ContentLambda;

public abstract class DefaultComposableHolder {
    public static final ContentLambda composable = new ContentLambda(DefaultComposableContent.INSTANCE, false, -282873092);
}
