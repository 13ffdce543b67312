/*
 * Payload-free Action whose meaning is carried only by its class type.
 */
package de.zendenia.tellero.app.redux.legal

import de.zendenia.tellero.app.redux.common.Action

class FallbackOpenSourceLicensesLoad: Action
