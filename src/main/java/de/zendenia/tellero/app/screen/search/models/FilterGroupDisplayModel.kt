/*
 * Holds what the search screen needs to render one filter group in Compose. Edits are reported
 * back by calling onChange with an IChangeEvent, for example ExcludedIngredientsChangeEvent. The
 * title is chosen by FilterType, and only dynamic tag groups use their own name.
 */
package de.zendenia.tellero.app.screen.search.models

import de.zendenia.tellero.app.model.search.filter.FilterTag
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.res.stringResource
import de.zendenia.R
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Immutable
data class FilterGroupDisplayModel(
  val key: String,
  val type: FilterType,
  val name: String? = null,
  val iconURL: String? = null,
  val isActive: Boolean = true,
  val isDisabled: Boolean = false,
  val tags: ImmutableList<FilterTag> = persistentListOf(),
  val onChange: (event: IChangeEvent) -> Unit = {},
) {

  val title: String
    // Because this getter is composable, title can only be read during composition. PlusFilter
    // gives an empty title, and DynamicFilterTags gives an empty title when name is null.
    @Composable
    get() {
      return when (type) {
        is FilterType.PlusFilter -> ""
        is FilterType.OrderBy -> stringResource(R.string.search_filter_orderby_screen_title)
        is FilterType.RequiredIngredients -> stringResource(R.string.search_filter_group_required_ingredients_title)
        is FilterType.ExcludedIngredients -> stringResource(R.string.search_filter_group_excluded_ingredients_title)
        is FilterType.MinRating -> stringResource(R.string.search_filter_group_min_rating_title)
        is FilterType.MaxPreparationTime -> stringResource(R.string.search_filter_group_max_preparation_time_title)
        is FilterType.DynamicFilterTags -> name ?: ""
      }
    }
}
