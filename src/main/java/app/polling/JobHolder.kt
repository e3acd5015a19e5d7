package app.polling

import kotlinx.coroutines.Job

/**
 * Keeps a reference to the currently running job and cancels it when a new one is set.
 */
class JobHolder {
    @JvmField
    var job: Job? = null
    
    @Synchronized
    fun setJob(newJob: Job) {
        // The previous job is cancelled before its reference is overwritten.
        job?.cancel(null)
        job = newJob
    }
}
