/*
 * Runs a list of suspending interceptors in order against one mutable subject, and each
 * interceptor may continue the chain with proceed or replace the subject first.
 */
package app.pipeline

import kotlin.coroutines.CoroutineContext

internal class InterceptorChain(
    context: Any,
    private val interceptors: List<suspend PipelineContext.(Any) -> Unit>,
    private var subject: Any,
    override val coroutineContext: CoroutineContext
) : PipelineContext(context) {

    /**
     * Index of the next interceptor to run; -1 marks the chain as finished, after which proceed
     * just returns the subject.
     */
    private var index = 0

    override suspend fun restartWith(subject: Any): Any {
        index = 0
        this.subject = subject

        return proceed()
    }

    override fun getSubject(): Any = subject

    override suspend fun proceed(): Any {
        val pos = index

        when {
            pos < 0 -> return subject

            pos >= interceptors.size -> {
                index = -1
                return subject
            }
        }
        return proceedNext()
    }

    override suspend fun proceedWithSubject(subject: Any): Any {
        this.subject = subject

        return proceed()
    }

    private suspend fun proceedNext(): Any {
        while (true) {
            val currentIndex = index

            if (currentIndex == -1) return subject

            if (currentIndex < interceptors.size) {
                val interceptor = interceptors[currentIndex]
                // The index is advanced before the call, so an interceptor that calls proceed
                // resumes at the next one; when it returns, the loop sees -1 and stops, or
                // continues if that interceptor never proceeded.
                index = currentIndex + 1

                interceptor(this, subject)
            } else {
                index = -1

                return subject
            }
        }
    }
}
