/*
 * Shows a dialog for creating or editing a cookbook collection's name and description. The public
 * composable collects the view model's state and passes its collection and progress to the
 * stateless internal overload. It wraps saving so that the view model's onSave runs first and
 * onBackClick then closes the dialog. The internal overload keeps the edited text in saveable
 * state seeded from the collection and checks the name with a not-blank validator. Only when the
 * name passes does it hand onSave a copy of the collection carrying the new text.
 */
package de.zendenia.tellero.app.screen.cookbook.collections.edit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.data.async.AsyncResult
import de.tellero.foundation.dsy.dialog.CkActionDialog
import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.NotBlankValidator
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

@Composable
fun CookbookEditCollectionDialog(
    viewModel: CookbookEditCollectionViewModel,
    onBackClick: () -> Unit
) {
    // Collection is lifecycle-aware, so state updates are only gathered while the owner is at
    // least started.
    val viewState = viewModel.viewState.collectAsStateWithLifecycle()
    val collection = viewState.value.collection
    val progress = viewState.value.progress

    // Keyed on viewModel and onBackClick so the lambda keeps its identity across recompositions.
    // onBackClick is invoked right after viewModel.onSave returns, not in response to a later
    // progress change.
    val onSave = remember(viewModel, onBackClick) {
        { collection: CookbookCollection ->
            viewModel.onSave(collection)
            onBackClick.invoke()
        }
    }

    CookbookEditCollectionDialog(collection, progress, onBackClick, onSave)
}

@Composable
internal fun CookbookEditCollectionDialog(
    collection: CookbookCollection,
    result: AsyncResult<*>,
    onDismiss: () -> Unit,
    onSave: (collection: CookbookCollection) -> Unit
) {
    // The init block runs only on first composition, and the Saver restores text and selection
    // after recreation, so a later change to collection does not reset the field. The cursor is
    // placed at the end, so a name of "Soups" gives a collapsed selection at index 5.
    val name = rememberSaveable(stateSaver = TextFieldValue.Saver, init = {
        mutableStateOf(TextFieldValue(collection.name, TextRange(collection.name.length)))
    })
    val description = rememberSaveable(stateSaver = TextFieldValue.Saver, init = {
        mutableStateOf(
            TextFieldValue(
                collection.description,
                selection = TextRange(collection.description.length)
            )
        )
    })

    // The validator is fed the current name text on every recomposition, so a name of only spaces
    // counts as invalid.
    val collectionNameValidator = rememberCkTextInputValidator(
        validator = NotBlankValidator(R.string.cookbook_collection_edit_empty_name_error),
        value = name.value.text
    )

    val cancel = stringResource(R.string.common_cancel)
    val save = stringResource(R.string.common_save)

    // The name and description state holders keep the same identity, so their values are read when
    // the click happens rather than captured when the lambda is built.
    val onSaveClick = remember(collectionNameValidator, onSave, collection, name, description) {
        {
            // Only save with a non-blank name, otherwise show the validation error
            if (collectionNameValidator.isValid) {
                // copy keeps every other field of the incoming collection and replaces only name
                // and description.
                onSave.invoke(collection.copy(name = name.value.text, description = description.value.text))
            } else {
                collectionNameValidator.showError(true)
            }
        }
    }

    // actionInProgress is true only for a Loading result; Init and any other state leave the
    // confirm action available.
    CkActionDialog(
        dismissText = cancel,
        confirmText = save,
        onConfirm = onSaveClick,
        onDismiss = onDismiss,
        actionInProgress = result is AsyncResult.Loading
    ) {
        // The title depends on whether the collection is new, so the same dialog serves both
        // creating and editing.
        val title = if (collection.isNewCollection) {
            stringResource(R.string.cookbook_collection_create)
        } else {
            stringResource(R.string.cookbook_collection_edit)
        }

        Text(
            text = title,
            style = MaterialTheme.typography.h3
        )

        Spacer(modifier = Modifier.height(Dimens.size_16))

        Column(verticalArrangement = Arrangement.spacedBy(Dimens.padding_4), horizontalAlignment = Alignment.Start) {
            CkTextInputLabel(text = stringResource(R.string.cookbook_collection_create_title))

            // Only the name input receives the validator, which ties the shown error to this
            // field.
            CkTextInput(
                value = name.value,
                onValueChange = {
                    name.value = it
                },
                modifier = Modifier.fillMaxWidth(),
                label = stringResource(R.string.cookbook_collection_edit_title_hint),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                    imeAction = ImeAction.Next
                ),
                validator = collectionNameValidator
            )
        }

        Spacer(modifier = Modifier.height(Dimens.size_16))

        Column(verticalArrangement = Arrangement.spacedBy(Dimens.padding_4), horizontalAlignment = Alignment.Start) {
            CkTextInputLabel(text = stringResource(R.string.cookbook_collection_edit_description))

            // The description is not validated, so an empty description is saved as entered. Its
            // content height is fixed by contentModifier.
            CkTextArea(
                value = description.value,
                onValueChange = {
                    description.value = it
                },
                modifier = Modifier.fillMaxWidth(),
                contentModifier = Modifier.height(Dimens.size_128),
                placeholder = stringResource(R.string.cookbook_collection_edit_description_hint),
                keyboardOptions = KeyboardOptions(
                    capitalization = KeyboardCapitalization.Sentences,
                ),
            )
        }
    }
}

@Preview
@Composable
private fun CookbookEditCollectionDialogPreview() {
    AppTheme {
        // The preview pairs a new collection with an Init result, so the create title shows with
        // no action in progress.
        CookbookEditCollectionDialog(collection = CookbookCollection.new(), result = AsyncResult.Init<Unit>(), {}, {})
    }
}
