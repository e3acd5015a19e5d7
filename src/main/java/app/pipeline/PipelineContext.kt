package app.pipeline

import kotlinx.coroutines.CoroutineScope

/**
 * A context that is passed to intercepting functions providing
 * the ability to proceed with the execution chain or alter
 * the execution by changing the subject.
 */
abstract class PipelineContext(val context: Any) : CoroutineScope {

    /**
     * Runs the chain again from the first interceptor with the given subject.
     */
    abstract suspend fun restartWith(subject: Any): Any

    abstract fun getSubject(): Any

    abstract suspend fun proceed(): Any

    /**
     * Later interceptors and the returned value see the replaced subject.
     */
    abstract suspend fun proceedWithSubject(subject: Any): Any
}
