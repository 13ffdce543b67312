/*
 * Asks for the listed permissions; the reducer stores this list as the pending one.
 */
package de.zendenia.tellero.app.redux.shared.permission

import de.zendenia.tellero.app.redux.common.Action

data class RequestPermission(val permissions: List<String>): Action
