/*
 * Supplies coroutine contexts through an interface whose defaults are the standard Dispatchers, so
 * an implementation can override single properties while Default keeps them all.
 */
package de.zendenia.tellero.app.util.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

interface CoroutineContextProvider {
    val main: CoroutineContext
        get() = Dispatchers.Main

    val io: CoroutineContext
        get() = Dispatchers.IO

    val default: CoroutineContext
        get() = Dispatchers.Default

    val unconfined: CoroutineContext
        get() = Dispatchers.Unconfined

    class Default : CoroutineContextProvider
}
