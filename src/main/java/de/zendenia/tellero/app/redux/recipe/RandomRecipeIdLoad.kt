/*
 * Action with no payload; its class alone is the signal.
 */
package de.zendenia.tellero.app.redux.recipe

import de.tellero.foundation.redux.CkAction

class RandomRecipeIdLoad: CkAction
