/*
 * Holds a main and an io CoroutineContext in one value so both can be passed together.
 */
package de.tellero.foundation.util.coroutine

import kotlin.coroutines.CoroutineContext

data class CoroutineContextProvider(
    val main: CoroutineContext,
    val io: CoroutineContext
)
