/*
 * Wraps the recipe-create list in CKSkeleton and passes it the loading, success and failure flags
 * from the shared view state. Every constructor argument is passed straight into a new
 * RecipeCreateLazyColumn, which is built and invoked inside the content lambda. The same view
 * state object feeds both the flags here and the list's sections, so one state update reaches
 * both.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.TextFieldValue

import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.placeholder.CKSkeleton

@Suppress("ComposableNaming")
class RecipeCreateSkeleton(
    private val viewState: State<RecipeCreateViewState>,
    private val listState: LazyListState,
    private val title: MutableState<TextFieldValue>,
    private val viewModel: RecipeCreateViewModel,
    private val titleValidator: CkTextInputValidator,
    private val subtitle: MutableState<TextFieldValue>,
    private val subtitleValidator: CkTextInputValidator,
    private val onOpenWizard: (WizardArgs) -> Unit,
    private val onOpenUrl: (String) -> Unit,
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        with(scope) {
            // The loading and failure screens are empty lambdas, so the content lambda is the only
            // one here that draws anything.
            CKSkeleton(
                contentScreen = {
                    RecipeCreateLazyColumn(
                        listState = listState,
                        title = title,
                        viewModel = viewModel,
                        titleValidator = titleValidator,
                        subtitle = subtitle,
                        subtitleValidator = subtitleValidator,
                        viewState = viewState,
                        onOpenWizard = onOpenWizard,
                        onOpenUrl = onOpenUrl,
                    )()
                },
                loadingScreen = {},
                isSuccess = viewState.value.isSuccess,
                isLoading = viewState.value.isLoading,
                failureScreen = {},
                isFailure = viewState.value.isFailure,
            )
        }
    }
}
