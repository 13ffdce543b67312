/*
 * Holds four fixed grid-item bodies for the recipe search results: a hint that the query is too
 * short, a loading spinner, a server error state and an empty-results state. Each one is a
 * composable extension on LazyGridItemScope, so it can only be used as the content of a lazy grid
 * item. None of them takes parameters or reads outside state, so each renders the same wherever it
 * is placed. The error and empty states both fill the width and add a top padding of
 * Dimens.padding_Grid.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.placeholder.CkEmptyState
import de.tellero.foundation.dsy.placeholder.CkErrorState
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

/**
 * Keeping the lambdas as vals in an object means each is created once and then shared by every
 * caller.
 */
internal object ComposableSingletonsCookbookRecipesSearchResultKt {
  // Hint shown when the search query is too short
  internal val lambda_1: @Composable LazyGridItemScope.() -> Unit = {
    Text(text = stringResource(id = R.string.cookbook_search_too_few_characters), style =
        MaterialTheme.typography.caption)
  }

  // Loading indicator
  internal val lambda_2: @Composable LazyGridItemScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxWidth().padding(Dimens.padding_Grid), contentAlignment = Alignment.Center) {
      // The spinner is called with no progress value, so it is indeterminate. The Box fills the
      // width and is padded on all sides, which centres it in the item.
      CircularProgressIndicator()
    }
  }

  // Server error state
  internal val lambda_3: @Composable LazyGridItemScope.() -> Unit = {
    CkErrorState(text = stringResource(id = R.string.error_server_error_title), subtext =
        stringResource(id = R.string.error_server_error_description), modifier =
        Modifier.fillMaxWidth().padding(top = Dimens.padding_Grid))
  }

  // Empty search result state
  internal val lambda_4: @Composable LazyGridItemScope.() -> Unit = {
    CkEmptyState(icon = R.drawable.illu_no_search_results_found, null, modifier =
        Modifier.fillMaxWidth().padding(top = Dimens.padding_Grid), text =
        stringResource(id = R.string.cookbook_empty_search_text))
  }
}
