/*
 * Builds the recipe creation toolbar from the view state: a lock icon and title, a close button
 * that calls onBack, and a save button. The save button is shown only while viewState.isSuccess is
 * true. On save, the title validator is checked first. If it passes, the view state's collection
 * and recipe IDs go to onSave. If it fails, the caller's coroutine scope scrolls the caller's list
 * state to the top and then shows the validator's error.
 */
package de.zendenia.tellero.app.screen.recipecreate

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.element.button.CkCloseButton
import de.tellero.foundation.dsy.element.button.CkTertiaryButton
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.element.toolbar.CkToolbarTitle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.util.click.debounceClick
import de.zendenia.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun RecipeCreateScreenToolbar(
    viewState: RecipeCreateViewModel.ViewState,
    onBack: () -> Unit,
    titleValidator: CkTextInputValidator,
    onSave: (collectionId: String?, recipeId: String?) -> Unit,
    coroutineScope: CoroutineScope,
    listState: LazyListState
) {
    CkToolbar(
        title = {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The same title string serves as the icon's content description, so screen
                // readers announce the title for the icon too.
                Icon(imageVector = Icons.Outlined.Lock, contentDescription = stringResource(id = viewState.toolbarTitleId))
                Spacer(modifier = Modifier.width(Dimens.size_8))
                CkToolbarTitle(stringResource(id = viewState.toolbarTitleId))
            }
        },
        navigationIcon = { CkCloseButton(onClick = onBack) },
        actions = {
            CkAnimatedVisibility(visible = viewState.isSuccess) {
                CkTertiaryButton(
                    stringResource(id = R.string.common_save),
                    onClick = debounceClick {
                        // Keeps every validator whose isValid is false; with only the title
                        // validator listed, this holds zero or one entry.
                        val invalidValidators = listOf(titleValidator).filterNot { it.isValid }
                        if (invalidValidators.isEmpty()) {
                            // Both IDs go through unchanged and may be null, as onSave's parameter
                            // types allow.
                            onSave(viewState.collectionId, viewState.recipeId)
                        } else {
                            // Scroll back to the first item, then show the validation errors
                            coroutineScope.launch {
                                // animateScrollToItem suspends until the scroll ends, so the
                                // errors appear only once item 0 is in view.
                                listState.animateScrollToItem(0)
                                invalidValidators.forEach {
                                    it.showError(true)
                                }
                            }
                        }
                    },
                    enabled = viewState.isUserLoggedIn
                )
            }
        }
    )
}
