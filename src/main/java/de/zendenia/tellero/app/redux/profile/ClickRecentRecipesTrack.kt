/*
 * Action with no data; ProfileTrackingMiddleware tracks it under the label RECENT_RECIPES.
 */
package de.zendenia.tellero.app.redux.profile

import de.tellero.foundation.redux.CkAction

class ClickRecentRecipesTrack : CkAction
