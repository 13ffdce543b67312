/*
 * Shows the cook-view sections at the current text size and gates note editing through the view
 * model. Each composition reads sections and text size from the shared view state and passes them
 * to CookViewContent with a remembered note callback. Navigation to the note editor happens only
 * after the view model allows it.
 */
package de.zendenia.tellero.app.screen.recipecookview

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import de.zendenia.tellero.app.screen.compose.composables.navigation.graphs.AuthorDestinationInfo

internal class RecipeCookViewContent(
    private val viewModel: RecipeCookViewViewModel,
    private val onManageRecipe: (String, Boolean, Boolean) -> Unit,
    private val onEditRecipeNote: (String, Boolean, Boolean) -> Unit,
    private val onOpenAuthor: (AuthorDestinationInfo) -> Unit,
    private val viewState: State<RecipeCookViewViewModel.ViewState>,
) {


    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {

        // Reading viewState.value inside the composable makes this content recompose whenever the
        // view state changes.
        val sections = viewState.value.sections
        val textSize = viewState.value.textSize

        // The lambda is rebuilt only when the view model or either callback changes, so
        // CookViewContent gets a stable reference across recompositions.
        val onNoteEdit: (String, Boolean, Boolean, Boolean) -> Unit = remember(
            viewModel,
            onManageRecipe,
            onEditRecipeNote
        ) {
            { recipeId, isOwn, isNotePublic, hasNote ->
                if (viewModel.canEditRecipeNote(
                        recipeId,
                        isNotePublic,
                        hasNote,
                        isOwn,
                        onManageRecipe
                    )
                ) {
                    // Tracking and navigation run only when canEditRecipeNote returns true, and
                    // the tracking call comes first.
                    viewModel.trackRecipeNoteAdd(recipeId, isNotePublic, hasNote)
                    onEditRecipeNote(recipeId, isNotePublic, hasNote)
                }
            }
        }

        CookViewContent(
            sections = sections,
            textSize = textSize,
            onEditRecipeNote = onNoteEdit,
            onOpenAuthor = onOpenAuthor,
        )
    }
}
