package kotlinx.coroutines

import continuations.Continuation
import coroutinesupport.CompletedExceptionally
import coroutinesupport.assertionsEnabled
import coroutinesupport.stackTraceRecoveryEnabled
import kotlin.jvm.JvmField
import kotlinx.coroutines.internal.ThreadContextKt
import kotlinx.coroutines.internal.e_2
import kotlinx.coroutines.internal.u_2
import scheduling.Task2
import stackframes.CoroutineStackFrame

internal abstract class x_2<T>(
    @JvmField var c: Int
) : Task2() {
    internal abstract fun d(): Continuation<T>

    internal open fun <T> f(state: Any?): T = state as T

    open fun e(state: Any?): Throwable? = (state as? CompletedExceptionally)?.cause

    internal open fun c(state: Any?, cause: Throwable) {}

    internal abstract fun i(): Any?

    /**
     * Reports a failure of the task machinery: [exception] is what was thrown while running the task,
     * [finallyException] what was thrown while finishing it in the task context.
     * If both are present, [finallyException] is added to [exception] as suppressed.
     * The result is reported as a fatal [CoroutinesInternalError].
     */
    internal fun g(exception: Throwable?, finallyException: Throwable?) {
        // Nothing is reported when neither the task nor afterTask threw.
        if (exception === null && finallyException === null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        // This cannot be null, because the early return above handles the case where both are
        // null.
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!)
        q_2.b(d().context, reason)
    }

    final override fun run() {
        if (assertionsEnabled() && c == -1) throw AssertionError()
        val taskContext = this.taskContext
        var fatalException: Throwable? = null
        try {
            val delegate = d() as e_2<T>
            val continuation = delegate.e
            val continuationContext = continuation.context
            // The continuation's thread context is installed before resuming and restored in the
            // finally below, even if resumeWith throws.
            val oldValue = ThreadContextKt.c(continuationContext, delegate.g)
            val undispatchedCompletion = if (oldValue !== ThreadContextKt.a) {
                CoroutineContextKt.g(continuation, continuationContext, oldValue)
            } else {
                null
            }
            try {
                val context = continuation.context
                val state = i() // NOTE: Must take state in any case, even if cancelled
                val exception = e(state)
                /*
                 * Check whether continuation was originally resumed with an exception.
                 * If so, it dominates cancellation, otherwise the original exception
                 * will be silently lost.
                 */
                val job = if (exception == null && y_2.c(c)) context[m0_2.M0] else null
                // If the job is no longer active, c(state, cause) runs first. The continuation
                // then gets the job's cause instead of the state, with the stack trace recovered
                // when enabled.
                if (job != null && !job.isActive) {
                    val cause = job.u()
                    c(state, cause)
                    continuation.resumeWith(Result.failure(
                        if (stackTraceRecoveryEnabled() && continuation is CoroutineStackFrame) u_2.c(cause, continuation) else cause
                    ))
                } else {
                    if (exception != null) {
                        continuation.resumeWith(Result.failure(exception))
                    } else {
                        continuation.resumeWith(Result.success(f(state)))
                    }
                }
            } finally {
                // The old thread context is put back unless an undispatched completion exists and
                // its B1() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.B1()) {
                    ThreadContextKt.a(continuationContext, oldValue)
                }
            }
        } catch (e: Throwable) {
            // Any throw from the resume path is kept rather than rethrown, so afterTask still runs
            // and both failures reach g.
            fatalException = e
        } finally {
            // afterTask always runs. Its own failure is captured so that it can be attached as
            // suppressed to the main failure.
            val result = runCatching { taskContext.afterTask() }
            g(fatalException, result.exceptionOrNull())
        }
    }
}
