/*
 * Contract for sending actions; dispatch accepts any object, not only CkAction instances.
 */
package de.zendenia.tellero.app.redux.common

interface Dispatcher {
    fun dispatch(action: Any)
}
