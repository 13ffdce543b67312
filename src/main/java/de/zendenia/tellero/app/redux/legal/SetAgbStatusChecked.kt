/*
 * Payload-free Action; not a data class, so separate instances are never equal.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.common.Action

class SetAgbStatusChecked : Action
