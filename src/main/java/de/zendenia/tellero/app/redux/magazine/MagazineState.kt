/*
 * Holds the magazine state: the chosen category, which defaults to MagazineCategory.Default, and
 * the asynchronously loaded category list, which starts at AsyncResult.Init.
 */
package de.zendenia.tellero.app.redux.magazine

import kotlinx.collections.immutable.ImmutableList
import de.tellero.foundation.data.async.AsyncResult
import de.zendenia.tellero.app.model.magazine.MagazineCategory

data class MagazineState(
    val selectedCategory: MagazineCategory = MagazineCategory.Default,
    val magazineCategories: AsyncResult<ImmutableList<MagazineCategory>> = AsyncResult.Init()
) {
}
