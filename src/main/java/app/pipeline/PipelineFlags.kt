/*
 * Reads once, when the object is initialized, whether a JVM system property equals "true".
 */
package app.pipeline

internal object PipelineFlags {
    internal val sfgDisabled = System.getProperty("io.ktor.internal.disable.sfg") == "true"
}
