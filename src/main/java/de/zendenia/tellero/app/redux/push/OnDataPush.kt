/*
 * An action carrying the fields of a received data push; every field is nullable, and only data
 * has a default (null).
 */
package de.zendenia.tellero.app.redux.push

import de.tellero.foundation.redux.CkAction

data class OnDataPush(
    val messageId: String?,
    val from: String?,
    val to: String?,
    val data: Map<String, String>? = null,
    val priority: Int?,
    val originalPriority: Int?,
    val messageType: String?,
    val sendTime: Long?,
) : CkAction
