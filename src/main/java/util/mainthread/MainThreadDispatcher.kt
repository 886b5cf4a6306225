/*
 * Base type for main-thread coroutine dispatchers that also implement Delay.
 */
package util.mainthread

import kotlinx.coroutines.Delay
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.MainCoroutineDispatcher

@OptIn(InternalCoroutinesApi::class)
sealed class MainThreadDispatcher : MainCoroutineDispatcher(), Delay
