/*
 * Signals a refused permission request; the reducer then clears the pending list.
 */
package de.zendenia.tellero.app.redux.shared.permission

import de.zendenia.tellero.app.redux.common.Action

class RequestPermissionDenied: Action
