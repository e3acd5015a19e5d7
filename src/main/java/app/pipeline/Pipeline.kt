/*
 * Keeps an ordered list of phases, each of which may collect interceptors, and on execute flattens
 * them into one list that either an InterceptorChain or a ContinuationChain runs. The flattened
 * list is cached and reused until addInterceptor changes it. With a single interceptor, setup
 * lends that phase's own list and marks it shared, so the phase copies the list before its next
 * change. execute sets frozen, which stops addInterceptor from appending to the cached list in
 * place.
 */
package app.pipeline

import attributes.Attributes

import kotlin.coroutines.coroutineContext

/**
 * An intercepting execution pipeline of [phases]. Does nothing by itself.
 */
abstract class Pipeline(vararg phases: ExpectedToken) {

    /**
     * Cached flattened list; null means setup must rebuild it on the next execute.
     */
    @Volatile
    private var interceptors: List<suspend PipelineContext.(Any) -> Unit>? = null

    /**
     * Each addInterceptor call increments this, and setup reads it to spot the zero- and
     * one-interceptor cases.
     */
    var version = 0
    var frozen = false
    /**
     * The phase whose own list is currently lent as the cache, or null.
     */
    var currentPhase : ExpectedToken? = null

    init {
        // The instance is not kept.
        Attributes()
    }

    /**
     * Holds bare phases or PhaseEntry objects; findPhaseEntry replaces a bare phase with its entry
     * in place.
     */
    val phases: ArrayList<Any> = ArrayList(phases.asList())

    /**
     * Executes this pipeline in the specified [context] with the specified [subject]
     */
    suspend fun execute(context: Any, subject: Any): Any {
        val interceptors = interceptors ?: setup()
        frozen = true
        val coroutineContext = coroutineContext
        // The InterceptorChain runs when the system property flag is set or isDebugMode returns
        // true; otherwise the ContinuationChain runs.
        val sFGEnabled = PipelineFlags.sfgDisabled || isDebugMode()

        return if (sFGEnabled)
            InterceptorChain(
                context,
                interceptors,
                subject,
                coroutineContext
            ).restartWith(subject)
        else ContinuationChain(subject, context, interceptors).restartWith(subject)
    }

    /**
     *
     * return if pipeline is in debug mode or not
     */
    abstract fun isDebugMode(): Boolean

    fun findPhaseEntry(phase: ExpectedToken): PhaseEntry? {
        return (0..phases.lastIndex).findPhaseEntry(phase)
    }

    /**
     * Matching is by identity. The first lookup of a bare phase replaces it with a default entry,
     * so later lookups return that same entry.
     */
    private fun IntRange.findPhaseEntry(phase: ExpectedToken): PhaseEntry? {
        for (i in this) {
            val current = phases[i]
            if (current === phase)
                return PhaseEntry(phase, PhaseRelation.Default).also { phases[i] = it }

            if (current is PhaseEntry && current.phase === phase)
                return current
        }

        return null
    }

    /**
     * @return whether [phase] is registered in this pipeline
     */
    fun containsPhase(phase: ExpectedToken): Boolean {
        return when {
            phases.any { it === phase } || phases.any { it is PhaseEntry && it.phase === phase } -> true
            else -> false
        }
    }

    /**
     * Registers the specified [interceptor] to the specified [phase]
     * Not thread safe.
     */
    fun addInterceptor(phase: ExpectedToken, interceptor: suspend PipelineContext.(Any) -> Unit) {
        val phaseEntry = findPhaseEntry(phase) ?: throw PipelineException(
            "Phase $phase was not registered for this pipeline"
        )

        val interceptors = interceptors
        // Appends in place only when a mutable cache exists and no execute has frozen it;
        // otherwise the slow path below leaves the rebuild to the next execute.
        if (phases.isNotEmpty() && interceptors != null && !frozen &&
            interceptors is MutableList<suspend PipelineContext.(Any) -> Unit>
        ) {
            when {
                currentPhase == phase -> {
                    interceptors.add(interceptor)
                    version++

                    return
                }
                // An interceptor added to the last phase still lands at the end of the flattened
                // order, so both the cache and the entry take it.
                phase == phases.last() || indexOfPhase(phase) == phases.lastIndex -> {
                    val rawPhaseEntry = findPhaseEntry(phase)!!

                    if (rawPhaseEntry.shared) {
                        rawPhaseEntry.interceptors = rawPhaseEntry.interceptors.toMutableList()
                        rawPhaseEntry.shared = false
                    }
                    rawPhaseEntry.interceptors.add(interceptor)

                    interceptors.add(interceptor)
                    version++

                    return
                }
            }
        }

        // A shared list is copied first so the cache and the phase stop sharing one list, and
        // dropping the cache makes setup flatten again on the next execute.
        if (phaseEntry.shared) {
            phaseEntry.interceptors = phaseEntry.interceptors.toMutableList()
            phaseEntry.shared = false
        }

        phaseEntry.interceptors.add(interceptor)

        version++
        this.interceptors = null

        frozen = false
        currentPhase = null
    }

    fun indexOfPhase(phase: ExpectedToken): Int = phases.indexOfFirst { it === phase || (it is PhaseEntry && it.phase === phase) }

    private fun setup(): List<suspend PipelineContext.(Any) -> Unit> {
        when (version) {
            0 -> run {
                interceptors = emptyList()
                frozen = false
                currentPhase = null
                return emptyList()
            }
            1 -> {
                // A single phase with interceptors lends its list without copying.
                for (entry in phases) {
                    val phaseEnt = entry as? PhaseEntry ?: continue
                    if (phaseEnt.interceptors.isEmpty()) continue

                    phaseEnt.shared = true
                    interceptors = phaseEnt.interceptors

                    frozen = false
                    currentPhase = phaseEnt.phase

                    return phaseEnt.interceptors
                }
            }
        }

        // Concatenation follows phase order: phase A with i1 and i2 and phase B with i3 give i1,
        // i2, i3, and bare phases add nothing.
        val list = arrayListOf<suspend PipelineContext.(Any) -> Unit>()
        for (entry in phases) {
            if (entry !is PhaseEntry) continue

            val interceptors = entry.interceptors
            list.addAll(interceptors)
        }

        this.interceptors = list
        frozen = false
        currentPhase = null

        return list
    }
}
