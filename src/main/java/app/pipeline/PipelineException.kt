/*
 * A Throwable with a message and an integer code, which defaults to 0 through the @JvmOverloads
 * constructor; fillInStackTrace checks the code to decide whether a stack trace is captured.
 */
package app.pipeline

class PipelineException @JvmOverloads constructor(message: String, val code : Int = 0) : Throwable(message) {

    // Codes 1 and 2 skip capturing the stack trace.
    override fun fillInStackTrace(): Throwable {
        return when (code) {

            1 -> {
                synchronized(this) {
                }
                this
            }
            2 -> {
                synchronized(this) {
                }
                this
            }
            else -> return super.fillInStackTrace()
        }
    }
}
