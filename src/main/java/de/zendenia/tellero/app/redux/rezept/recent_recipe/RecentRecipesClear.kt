/*
 * Action with no payload that empties the recent list and the service behind it.
 */
package de.zendenia.tellero.app.redux.rezept.recent_recipe

import de.zendenia.tellero.app.redux.common.Action

class RecentRecipesClear : Action
