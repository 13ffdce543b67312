/*
 * Holds an optional result code; null, the default, means none was given.
 */
package de.zendenia.tellero.app.screen.common.viewdata

data class FinishViewData(
    val resultCode: Int? = null
)
