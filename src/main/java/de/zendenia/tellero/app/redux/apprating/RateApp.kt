/*
 * Action that carries only an Origin value, telling where it came from.
 */
package de.zendenia.tellero.app.redux.apprating

import de.zendenia.tellero.app.common.screencontext.Origin
import de.zendenia.tellero.app.redux.common.Action

class RateApp(val origin: Origin): Action
