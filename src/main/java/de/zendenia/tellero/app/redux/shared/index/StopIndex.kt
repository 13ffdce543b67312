/*
 * Action without data that makes IndexMiddleware call IndexFeature.stop.
 */
package de.zendenia.tellero.app.redux.shared.index

import de.zendenia.tellero.app.redux.common.Action

class StopIndex  : Action
