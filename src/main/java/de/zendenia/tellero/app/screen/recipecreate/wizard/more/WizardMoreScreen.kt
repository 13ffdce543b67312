/*
 * Renders a recipe-wizard step where the user enters a calorie count and free-form extra text,
 * bound to WizardMoreViewModel. WizardMoreScreen reads the view state and hands each value, with
 * its update callback, to one of two input composables that share one ScrollState. Each input
 * keeps its own saveable TextFieldValue, seeded only once from the state. Calories reach the model
 * after a debounce and once more when the input leaves composition, while the extra text is sent
 * on every change. While that text area has focus, the column scrolls as the keyboard inset grows.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.more

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalFireDepartment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import de.tellero.foundation.dsy.element.textinput.CkTextArea
import de.tellero.foundation.dsy.element.textinput.CkTextInput
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.lists.ImeScrollDirection
import de.zendenia.tellero.app.screen.compose.composables.lists.imeKeepScrollPosition
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardConstants
import de.zendenia.tellero.app.screen.recipecreate.wizard.elements.WizardStepDescription

import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

@Composable
fun WizardMoreScreen(
    paddingValues: PaddingValues,
    model: WizardMoreViewModel = hiltViewModel(),
) {

    // Collection pauses while the lifecycle is below STARTED, so no state updates arrive while the
    // screen is in the background.
    val state by model.viewState.collectAsStateWithLifecycle()

    // The same ScrollState drives this column and is scrolled by MiscellaneousInput when the
    // keyboard opens, so both must refer to this one instance.
    val scrollState = rememberScrollState()

    // consumeWindowInsets marks the outer scaffold padding as already applied, so the imePadding
    // further down adds only the part of the keyboard height not already covered.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(horizontal = Dimens.padding_Grid, vertical = Dimens.defaultPadding)
            .consumeWindowInsets(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        WizardStepDescription(
            text = stringResource(R.string.cookbook_create_recipe_more_description),
            color = MaterialTheme.colors.onBackground,
        )

        Spacer(Modifier.height(Dimens.padding_24))

        // The state holds calories as a String, while the callback takes Int?, where null means no
        // value.
        KCaloriesInput(state.kCalories, model::updateKCalories)

        Spacer(Modifier.height(Dimens.padding_32))

        MiscellaneousInput(state.miscellaneousText, scrollState, model::updateMiscellaneousText)
    }
}

@Composable
private fun KCaloriesInput(kCalories: String, onUpdateCalories: (Int?) -> Unit) {
    // The initializer runs only on first composition, so later changes to kCalories in the state
    // do not overwrite what the user typed. The cursor starts at the end of the text.
    var textFieldValue by rememberSaveable(stateSaver = TextFieldValue.Saver) { mutableStateOf(TextFieldValue(kCalories, TextRange(kCalories.length))) }

    // Keyed on Unit, the collector starts once and is cancelled when the input leaves composition.
    // Because snapshotFlow reads the current textFieldValue, no restart is needed.
    LaunchedEffect(Unit) {
        snapshotFlow {
            textFieldValue.text
        }.debounce(WizardConstants.TEXT_INPUT_DEBOUNCE)
            .map { input -> input.toIntOrNull() }
            .onCompletion { onUpdateCalories(textFieldValue.text.toIntOrNull()) }
            .collect { cal ->
                onUpdateCalories(cal)
            }
    }

    Column(
        Modifier,
        Arrangement.Top,
        Alignment.Start,
    ) {
        SectionHeader(
            Icons.Outlined.LocalFireDepartment,
            stringResource(R.string.cookbook_create_recipe_more_calories),
            stringResource(R.string.cookbook_create_recipe_more_calories_subtitle),
        )

        Box(contentAlignment = Alignment.TopStart) {
            CkTextInput(
                value = textFieldValue,
                onValueChange = { value ->
                    if (value.text.length <= WizardMoreConstants.MAX_KCAL_LENGTH && (value.text.isBlank() || value.text.toIntOrNull() != null)) {
                        textFieldValue = value
                    }
                },
                modifier = Modifier
                    .fillMaxWidth(),
                label = "0",
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next
                ),
            )

            // Aligned to CenterEnd in the Box, the unit label sits over the right edge of the
            // input rather than beside it.
            Text(
                text = stringResource(R.string.cookbook_create_recipe_more_calories_trailing),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = Dimens.padding_16),
                color = MaterialTheme.colors.secondaryText,
            )
        }
    }
}

@Composable
private fun MiscellaneousInput(
    miscellaneousText: String,
    scrollState: ScrollState,
    onUpdateMiscellaneousText: (String) -> Unit,
) {

    // Seeded once from the state, in the same way as the calorie field.
    var textFieldValue by rememberSaveable(
        stateSaver = TextFieldValue.Saver
    ) { mutableStateOf(TextFieldValue(miscellaneousText, TextRange(miscellaneousText.length))) }

    // Not saveable, so focus starts out false after recreation. Both the scroll effect and
    // imeKeepScrollPosition read it.
    var isFocused by remember { mutableStateOf(false) }

    val density = LocalDensity.current
    val imeBottom = WindowInsets.ime.getBottom(density)
    // rememberUpdatedState lets the long-lived effect below see each new inset value without being
    // restarted.
    val imePadding by rememberUpdatedState(imeBottom)

    LaunchedEffect(Unit) {
        // Inset already scrolled for, so each emission scrolls only by how much the inset grew.
        var scrolledPadding = 0
        // Pairs are deduplicated and pass only while the text area is focused. For example, if the
        // inset goes from 0 to 300 to 800 while focused, the column scrolls by 300 and then by
        // 500. When the keyboard closes, the delta is negative, so nothing scrolls, and
        // scrolledPadding drops back so that reopening the keyboard scrolls again.
        snapshotFlow {
            isFocused to imePadding
        }
            .distinctUntilChanged()
            .filter { it.first }
            .collect {
                val delta = it.second - scrolledPadding
                scrolledPadding = it.second
                if (delta > 0) scrollState.scrollBy(delta.toFloat())
            }
    }

    Column(
        modifier = Modifier
            .imePadding()
            .imeKeepScrollPosition(scrollState, ImeScrollDirection.Down, isFocused),
        Arrangement.Top,
        Alignment.Start,
    ) {
        SectionHeader(
            ImageVector.vectorResource(de.zendenia.R.drawable.ic_international),
            stringResource(R.string.cookbook_create_recipe_more_misc_section),
            stringResource(R.string.cookbook_create_recipe_more_misc_section_subtitle),
        )

        // The full TextFieldValue, including cursor and selection, stays local. Only the text goes
        // to the model, on every keystroke and with no debounce.
        CkTextArea(
            value = textFieldValue,
            onValueChange = { value ->
                textFieldValue = value
                onUpdateMiscellaneousText(value.text)
            },
            placeholder = stringResource(R.string.cookbook_create_recipe_more_desc_section_placeholder),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences
            ),
            contentModifier = Modifier.onFocusChanged { isFocused = it.hasFocus },
        )
    }
}

@Composable
private fun SectionHeader(icon: ImageVector, title: String, value: String) {
    Column(
        modifier = Modifier.padding(bottom = Dimens.padding_4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8)
        ) {
            // A null content description leaves the decorative icon out of accessibility, since
            // the title next to it carries the meaning.
            Icon(icon, null, tint = MaterialTheme.colors.secondaryText)
            Text(
                text = title,
                style = MaterialTheme.typography.h3,
            )
        }
        Text(
            text = value,
            style = MaterialTheme.typography.caption
        )
    }
}

@Preview
@Composable
private fun WizardMoreScreenPreview() {
    AppTheme {
    }
}
