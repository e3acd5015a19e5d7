/*
 * Holds one shared composable block wrapping the button lambda, created once when the class loads.
 */
package app.ui;

import lambda.ComposableBlock;

public abstract class DefaultLambdas {
    public static final ComposableBlock defaultLambda;

    static {
        NotificationButtons button = NotificationButtons.button;
        defaultLambda = new ComposableBlock(button, false, -2018773462);
    }
}
