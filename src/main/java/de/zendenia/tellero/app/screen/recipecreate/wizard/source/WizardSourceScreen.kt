/*
 * Shows one recipe wizard step that collects the recipe's source name and source URL and writes
 * both into the view model's draft. WizardSourceScreen reads name and url from the view model
 * state and passes them to two input composables. Each input keeps its own local TextFieldValue
 * and sends text back after a debounce, and once more when its effect is cancelled. The name input
 * also checks its length and reports the result to the view model, which turns the wizard actions
 * on or off. The URL warning is driven by the url in state, not by the field's local text.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.WarningAmber
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.element.textinput.CkTextInputLabel
import de.tellero.foundation.dsy.element.textinput.validators.rememberCkTextInputValidator
import de.tellero.foundation.dsy.element.textinput.validators.MaxCharactersValidator
import de.tellero.foundation.dsy.modifier.splitmotion.hideKeyboardOnTap
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.signalWarningText
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardConstants
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onCompletion
import kotlin.text.isBlank
import kotlin.text.take

@Composable
fun WizardSourceScreen(model: WizardSourceViewModel = hiltViewModel()) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new ViewState recomposes this screen.
    val state: WizardSourceViewModel.ViewState by model.viewState.collectAsStateWithLifecycle()
    // Passed down to UrlInput so that the keyboard's Done action can clear focus.
    val focusManager = LocalFocusManager.current

    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = Dimens.padding_Grid,
                vertical = Dimens.defaultPadding
            )
            .hideKeyboardOnTap(),
        verticalArrangement = Arrangement.spacedBy(Dimens.defaultPadding)
    ) {

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
            horizontalAlignment = Alignment.Start
        ) {
            WizardStepDescription(
                stringResource(R.string.cookbook_create_recipe_source_subtitle),
                color = MaterialTheme.colors.onBackground
            )
        }

        NameInput(
            name = state.name,
            onChangeName = { model.storeSourceNameInRecipeDraft(it) },
            onEnableWizardActions = { model.enableWizardActions(it) })

        UrlInput(
            url = state.url,
            focusManager = focusManager,
            onChangeUrl = { model.storeSourceUrlInRecipeDraft(it) }
        )
    }
}

@Composable
private fun NameInput(
    name: String,
    onChangeName: (String) -> Unit,
    onEnableWizardActions: (Boolean) -> Unit
) {
    // remember has no key, so only the name from the first composition seeds the field, and later
    // changes to state.name are not copied in. The cursor starts at the end: a name of "Oma" gives
    // selection 3.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(name, selection = TextRange(name.length))) }

    // The validator is given name from state, not the field's local text, so its result follows
    // the value the view model holds.
    val nameValidator = rememberCkTextInputValidator(
        MaxCharactersValidator(
            maxCharacters = WizardSourceConstants.MAX_CHAR_LENGTH,
            errorMessageId = R.string.error_max_characters_exceeded
        ),
        name
    )

    // Keyed on isValid, so it runs once on first composition and again only when validity flips.
    LaunchedEffect(nameValidator.isValid) {
        onEnableWizardActions(nameValidator.isValid)
    }

    /**
     * Forwards the debounced text changes and, when the effect ends, the final text.
     */
    LaunchedEffect(key1 = Unit) {
        // snapshotFlow emits only when the text read here changes, so moving the cursor or
        // selection sends nothing. debounce then forwards a value only after typing pauses.
        snapshotFlow { textFieldValueState.value.text }
            .debounce(WizardConstants.TEXT_INPUT_DEBOUNCE)
            .onCompletion {
                // The effect's coroutine is cancelled when NameInput leaves composition.
                // onCompletion then still sends the current text, so edits made inside the last
                // debounce window are not lost.
                onChangeName(textFieldValueState.value.text.take(WizardSourceConstants.MAX_CHAR_LENGTH))
            }
            .collect {
                // The text is cut to the limit before it is stored. With a limit of N, a text of
                // N+3 characters is stored as its first N, while the field still shows all of it.
                onChangeName(it.take(WizardSourceConstants.MAX_CHAR_LENGTH))
            }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkTextInputLabel(
            text = stringResource(R.string.cookbook_create_recipe_source_name_title)
        )

        // Edits change only the local state. The view model sees them only through the debounced
        // flow above.
        CkTextInput(
            value = textFieldValueState.value,
            onValueChange = { textFieldValueState.value = it },
            label = stringResource(R.string.cookbook_create_recipe_source_name_placeholder),
            modifier = Modifier.fillMaxWidth(),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
            ),
            validator = nameValidator
        )
    }
}


@Composable
private fun UrlInput(
    url: String,
    focusManager: FocusManager,
    onChangeUrl: (String) -> Unit
) {
    // Seeded once from the first url and never reset from state, same as the name field.
    val textFieldValueState = remember { mutableStateOf(TextFieldValue(url, selection = TextRange(url.length))) }

    /**
     * Forwards the debounced text changes and, when the effect ends, the final text.
     */
    LaunchedEffect(key1 = Unit) {
        snapshotFlow { textFieldValueState.value.text }
            .debounce(WizardConstants.TEXT_INPUT_DEBOUNCE)
            .onCompletion {
                // Unlike the name, the URL is forwarded untruncated.
                onChangeUrl(textFieldValueState.value.text)
            }
            .collect {
                onChangeUrl(it)
            }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CkTextInputLabel(
            text = stringResource(R.string.cookbook_create_recipe_source_url_title)
        )

        CkTextInput(
            modifier = Modifier.fillMaxWidth(),
            value = textFieldValueState.value,
            onValueChange = { textFieldValueState.value = it },
            label = stringResource(R.string.cookbook_create_recipe_source_url_placeholder),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Uri,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(
                onDone = { focusManager.clearFocus() },
            ),
        )

        // Uses the url parameter from state, so the warning can lag the typed text until the
        // debounced value comes back.
        if (isValidUrl(url).not()) {
            Spacer(Modifier.height(Dimens.size_4))

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Rounded.WarningAmber,
                    contentDescription = stringResource(R.string.cookbook_create_recipe_source_url_not_valid),
                    tint = MaterialTheme.colors.signalWarningText,
                    modifier = Modifier.height(MaterialTheme.typography.caption.lineHeight.value.dp),
                )
                Spacer(Modifier.width(Dimens.size_4))

                Text(text = stringResource(R.string.cookbook_create_recipe_source_url_not_valid), style = MaterialTheme.typography.caption)
            }
        }
    }
}

/**
 * A blank URL counts as valid, so an empty field shows no warning. Otherwise matches() requires
 * the whole string to fit WEB_URL, so "see example.com" fails.
 */
private fun isValidUrl(url: String): Boolean =
    url.isBlank() || Patterns.WEB_URL.matcher(url).matches()


@CkBackgroundPreviews
@Composable
private fun SourceScreenPreview() {
    // The preview renders only the theme, with empty content.
    AppTheme {
    }
}
