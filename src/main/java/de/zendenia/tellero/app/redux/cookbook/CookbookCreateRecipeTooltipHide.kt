/*
 * Action with no payload; as a plain class, its instances compare by identity.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

class CookbookCreateRecipeTooltipHide : CkAction
