/*
 * Action with one loaded batch of collections, the overall total count, and whether it came from
 * Init or Refresh.
 */
package de.zendenia.tellero.app.redux.cookbook

import de.tellero.foundation.redux.CkAction
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

data class CookbookManageRecipeCollectionsSuccess(
  val totalCount: Int,
  val result: List<CookbookCollection>,
  val isInitOrRefresh: Boolean
) : CkAction
