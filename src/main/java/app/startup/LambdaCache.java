/*
 * Holds two shared ContentLambda instances, one for SparkleIconContent and one for
 * CheckCircleIcon, each created once at class load.
 */
package app.startup;

import app.compose.ContentLambda;

public abstract class LambdaCache {

    public static final ContentLambda lambda1 = new ContentLambda(SparkleIconContent.INSTANCE, false, 182665921);

    public static final ContentLambda lambda2 = new ContentLambda(CheckCircleIcon.INSTANCE, false, 1441281725);
}
