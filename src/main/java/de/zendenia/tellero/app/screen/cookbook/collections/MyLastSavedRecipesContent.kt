/*
 * Shows the latest saved recipes under a header with an all-recipes link, or an illustrated empty
 * state with a find-recipes action when the load succeeded with nothing in it. The choice is made
 * on each invocation from latestSavedRecipes alone; the other fields are only passed on to the
 * list or used as callbacks.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.data.async.isSuccess
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.placeholder.CkEmptyState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

internal class MyLastSavedRecipesContent(
  val latestSavedRecipes: AsyncResult<ImmutableList<SimpleRecipe>>,
  val onFindRecipes: () -> Unit,
  val onClickAllLatestRecipes: () -> Unit,
  val recipesQuickActions: RecipesQuickActions,
  val isRecipeCreateFeatureEnabled: Boolean,
  val searchIsActive: Boolean,
) : Function2<Composer?, Int, Unit> {
  override fun invoke(
    composer: Composer?,
    changed: Int,
  ) {
    // Loading and failed states also take the list branch. Example: a success with an empty list
    // gives false || false and shows the empty state, while a non-success with a null result is
    // true through the second test.
    if (!latestSavedRecipes.result.isNullOrEmpty() || !latestSavedRecipes.isSuccess) {
      // The bottom padding of 20 matches the empty state's bottom padding, so the gap below this
      // block is the same in both branches.
      Column(
        modifier = Modifier
          .padding(bottom = Dimens.padding_20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
      ) {
        MyLastSavedRecipesHeader(onClickAllLatestRecipes = onClickAllLatestRecipes)
        Spacer(modifier = Modifier.height(Dimens.padding_10))
        // A null result, as in a non-success case, becomes an empty persistent list, so
        // MyLastSavedRecipesList always receives a non-null ImmutableList.
        MyLastSavedRecipesList(
          recipes = latestSavedRecipes.result
            ?: persistentListOf(),
          recipesQuickActions = recipesQuickActions,
          isRecipeCreateFeatureEnabled = isRecipeCreateFeatureEnabled,
          searchIsActive = searchIsActive,
        )
      }
    } else {
      // This is reached only for a successful result that is null or empty; its action calls
      // onFindRecipes, not onClickAllLatestRecipes.
      CkEmptyState(
        modifier = Modifier
          .fillMaxWidth()
          .padding(
            top = Dimens.padding_24,
            bottom = Dimens.padding_20,
          ),
        icon = R.drawable.illu_no_saved_recipes,
        title = stringResource(id = R.string.cookbook_empty_state_title),
        description = stringResource(id = R.string.cookbook_empty_state_subtitle),
        actionText = stringResource(id = R.string.cookbook_empty_state_cta_text),
        actionCallback = onFindRecipes,
      )
    }
  }
}
