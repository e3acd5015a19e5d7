/*
 * Builds three shared composable blocks once at class load, each under its own fixed key. Two
 * blocks wrap notification button lambdas, and the third wraps the shared ContentLambda instance.
 */
package app.ui;

import lambda.ComposableBlock;

public abstract class ScreenLambdas {
    public static final ComposableBlock contentLambda;
    public static final ComposableBlock subtitleLambda;
    public static final ComposableBlock titleLambda;

    static {
        NotificationButtons enableButton = NotificationButtons.enableNotificationsButton;
        titleLambda = new ComposableBlock(enableButton, false, 227793595);
        NotificationButtons outlinedButton = NotificationButtons.outlinedButton;
        subtitleLambda = new ComposableBlock(outlinedButton, false, -492417859);
        ContentLambda content = ContentLambda.INSTANCE;
        contentLambda = new ComposableBlock(content, false, -1881610628);
    }
}
