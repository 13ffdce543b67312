/*
 * Draws the raised header of the comments screen: a toolbar with a back icon and actions that open
 * the bottom sheet, then a toggle for the comment filter. The current filter lives in
 * appliedFilter, a MutableState owned by the caller, so its value both selects the toggle label
 * and is what gets sent to the view model. Changing the filter writes the new value into that
 * state first, then passes it to viewModel.onChangeFilter, then launches a scroll to the top on
 * the given coroutine scope.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.tellero.foundation.dsy.element.button.multitoggle.CkMultiToggleButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.redux.recipe.CommentFiltering
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RecipeCommentsSurfaceContent(
    private val viewModel: RecipeCommentsViewModel,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val onBack: () -> Unit,
    private val bottomSheetState: ModalBottomSheetState,
    private val appliedFilter: MutableState<CommentFiltering>
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface),
            elevation = Dimens.raisedElevation,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The toolbar has no elevation of its own; the enclosing Surface supplies the
                // raised elevation for toolbar and toggle together.
                CkToolbar(
                    stringResource(id = R.string.all_comments),
                    navigationIcon = RecipeCommentsNavigationIcon(onBack = onBack),
                    actions = RecipeCommentsToolbarActions(
                        coroutineScope = coroutineScope,
                        bottomSheetState = bottomSheetState
                    ),
                    elevation = Dimens.noElevation
                )
                // Labels come from every CommentFiltering entry in declaration order, and the
                // selected one is matched by label text. The label passed to
                // onLabelSelectionChanged is ignored: the new filter comes from calling toggle()
                // on the current value.
                CkMultiToggleButton(
                    selectedLabel = appliedFilter.value.label,
                    labels = CommentFiltering.entries.map { it.label }.toImmutableList(),
                    onLabelSelectionChanged = {
                        // Switch to the other filter, reload and scroll the list back to the top
                        appliedFilter.value = appliedFilter.value.toggle()
                        viewModel.onChangeFilter(appliedFilter.value)
                        coroutineScope.launch {
                            // Scrolling suspends, so it runs in a coroutine on the passed scope,
                            // and the click handler returns right after launching it.
                            listState.recipeCommentsScrollToTop()
                        }
                    },
                    contentDescription = stringResource(R.string.recipe_comments_filter_content_description),
                )
                // Adds space below the toggle, inside the raised surface.
                Spacer(modifier = Modifier.height(Dimens.size_16))
            }
        }
    }
}
