/*
 * Actions requesting a load of recipe collections: the first load, a refresh, or the next page.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction

sealed class CookbookManageRecipeCollectionsLoad : CkAction {
  data object Init : CookbookManageRecipeCollectionsLoad()
  data object Refresh : CookbookManageRecipeCollectionsLoad()
  data object NextPage : CookbookManageRecipeCollectionsLoad()

  /**
   * Init and Refresh both give true; only NextPage gives false.
   */
  val isInitOrRefresh get() = this != NextPage
}
