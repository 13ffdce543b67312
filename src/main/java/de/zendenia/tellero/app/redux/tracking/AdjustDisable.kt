/*
 * Stateless redux action that makes AdjustMiddleware unregister the Adjust module.
 */
package de.zendenia.tellero.app.redux.tracking

import de.tellero.foundation.redux.CkAction

class AdjustDisable : CkAction
