/*
 * Supplies a search shortcut for the current season and a Search for the current top recipes.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import de.zendenia.tellero.app.model.search.Search
import de.zendenia.tellero.app.redux.features.CurrentSeasonFeature

interface ICurrentSeasonFeature {

  fun currentSeason(): CurrentSeasonFeature.SearchShortcut
  fun currentTopRecipes(): Search


}
