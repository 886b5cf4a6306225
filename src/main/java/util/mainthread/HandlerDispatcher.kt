/*
 * A coroutine dispatcher that posts work to one Handler. The default instance always posts.
 * immediate is a second instance over the same handler that lets a block run in place when the
 * caller is already on that handler's looper. Delays and timeouts are also scheduled on the
 * handler, and cancelling removes the posted runnable.
 */
package util.mainthread

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

/**
 * The one MainThreadDispatcher: runs blocks on the given Handler; immediate runs them in place when
 * already on its looper.
 */
internal class HandlerDispatcher(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : MainThreadDispatcher() {

    /**
     * Lazy, so the second instance is created only on first use; an instance that is already
     * immediate returns itself.
     */
    override val immediate: HandlerDispatcher by lazy {
        if (invokeImmediately) this else HandlerDispatcher(handler, true)
    }

    /**
     * A non-immediate instance always returns true. An immediate one returns false on the
     * handler's looper, and the coroutine then continues without a post.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // The runnable already runs on the handler's thread, so it resumes the continuation there
        // without dispatching again.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // Capping at Long.MAX_VALUE / 2 keeps the uptime plus delay that postDelayed adds from
        // overflowing.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun invokeOnTimeout(timeMillis: Long, block: Runnable, context: CoroutineContext): DisposableHandle {
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        return DisposableHandle { handler.removeCallbacks(block) }
    }
}
