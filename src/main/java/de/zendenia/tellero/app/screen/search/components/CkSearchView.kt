/*
 * Renders a search header: a text field with a suffix icon, an optional filter coach mark, chips
 * for selected suggestions, and a suggestion list that takes the place of the screen content while
 * the field is focused. The caller owns the query text, and the field shows only the text passed
 * in as query, so a typed change appears once the caller passes it back. Every edit, clear, back
 * press and suggestion pick is reported through CkSearchViewCallbacks. A saved focus flag in
 * CkSearchView decides which half is visible. Submitting checks callbacks.searchSubmitValidator:
 * an invalid query raises its error flag, which CkSearchInput shows as a wiggle, an error border
 * and a message, while a valid one clears focus and calls onSearch.
 */
package de.zendenia.tellero.app.screen.search.components

import androidx.compose.ui.focus.focusProperties
import androidx.compose.material.ContentAlpha
import androidx.compose.ui.draw.alpha
import de.zendenia.tellero.app.screen.compose.composables.chips.ChipStyle
import de.zendenia.tellero.app.screen.compose.composables.chips.CkChip
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.animation.CkAnimatedVisibility
import de.tellero.foundation.dsy.animation.rememberTrigger
import de.tellero.foundation.dsy.animation.wiggleAnimation
import de.tellero.foundation.dsy.element.textinput.CkTextInputDefaults
import de.tellero.foundation.dsy.element.textinput.validators.AlwaysValidValidator
import de.tellero.foundation.dsy.element.textinput.validators.CkTextInputValidator
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.controlBorderDefault
import de.zendenia.R
import de.zendenia.tellero.app.screen.compose.composables.animations.CkAnimatedScrollElevation
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMark
import de.zendenia.tellero.app.screen.compose.composables.elements.CkCoachMarkArrowAlignment
import de.zendenia.tellero.app.screen.search.models.CkSearchViewCallbacks

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope

/**
 * Lays out the search area above the content slot. isLoading hides the whole search area, and
 * focus switches the lower part between the suggestion list and content. The default
 * focusRequester is remembered here, and a caller may pass its own to move focus into the field
 * from outside.
 */
@Composable
fun CkSearchView(
    query: String,
    suggestions: ImmutableList<ISearchSuggestion>,
    callbacks: CkSearchViewCallbacks,
    isHeaderElevationVisible: Boolean,
    modifier: Modifier = Modifier,
    focusRequester: FocusRequester = remember { FocusRequester() },
    selectedSuggestions: PersistentSet<ISearchSuggestion> = persistentSetOf(),
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable ((Boolean) -> Unit)? = null,
    trailingIcon: @Composable ((String) -> Unit)? = null,
    suggestionsLabel: String? = null,
    emptySuggestionsLabel: String? = null,
    hasActiveFilters: Boolean = false,
    isLoading: Boolean = false,
    showFilterTooltip: Boolean = false,
    isDisabled: Boolean = false,
    content: @Composable () -> Unit,
) {
    val searchQuery = query
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Saved through rememberSaveable, so it survives configuration changes; it drives the
        // suffix icon, the tooltip, back handling, the suggestion list and content visibility.
        val isFocused = rememberSaveable { mutableStateOf(false) }

        AnimatedVisibility(
            visible = !isLoading,
        ) {
            Column {
                // The suffix slot is empty only when the field is unfocused and no filter callback
                // exists; otherwise a focused field shows the search button and an unfocused one
                // shows the filter button.
                val showSuffix = callbacks.onOpenFilter != null || isFocused.value
                val focusManager = LocalFocusManager.current
                // rememberUpdatedState keeps one State whose value is replaced on each
                // recomposition, so the icon and keyboard handlers run the lambda built with the
                // latest query and callbacks rather than one captured earlier.
                val searchAction = rememberUpdatedState {
                    // An invalid query only raises the validator's error flag, and focus stays so
                    // the text can be corrected.
                    if (!callbacks.searchSubmitValidator.isValid) {
                        callbacks.searchSubmitValidator.showError(true)
                    } else {
                        focusManager.clearFocus()
                        callbacks.onSearch.invoke(searchQuery)
                    }
                }
                // While the field is focused, back is intercepted: onBackPressed runs first, then
                // the query is cleared and focus dropped, which brings the content back into view.
                BackHandler(enabled = isFocused.value) {
                    callbacks.onBackPressed?.invoke()
                    callbacks.onValueChange.invoke("")
                    focusManager.clearFocus()
                }

                // Keeps cursor and selection between edits; its text is seeded once and then
                // overridden by searchQuery on every pass. Example: after a clear the caller
                // passes an empty string, and the field shows empty even though the stored value
                // may still hold the old text.
                val queryTextFieldValue = remember { mutableStateOf(TextFieldValue(searchQuery)) }

                // Keyboard Search calls onTrackSubmit before the shared searchAction, while the
                // suffix search button calls searchAction alone. onValueChange here only stores
                // the TextFieldValue; forwarding text to the caller happens inside
                // SearchTextField.
                SearchTextField(
                    callbacks = callbacks,
                    manager = focusManager,
                    searchQuery = searchQuery,
                    value = queryTextFieldValue.value.copy(text = searchQuery),
                    requester = focusRequester,
                    isFocused = isFocused.value,
                    isError = callbacks.searchSubmitValidator.showError.value,
                    onSearch = {
                        callbacks.onTrackSubmit?.invoke()
                        searchAction.value.invoke()
                    },
                    onValueChange = {
                        queryTextFieldValue.value = it
                    },
                    onFocusChanged = {
                        isFocused.value = it
                    },
                    validator = callbacks.searchSubmitValidator,
                    placeholder = placeholder,
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon,
                    suffix = {
                        if (showSuffix) {
                            // Focused: the suffix submits through the same validated searchAction
                            // as the keyboard.
                            if (isFocused.value) {
                                IconButton(onClick = { searchAction.value.invoke() }) {
                                    Icon(imageVector = Icons.Default.Search, contentDescription = null)
                                }
                            } else {
                                // Unfocused: the suffix opens filters, and its tint turns primary
                                // when hasActiveFilters so active filters show without opening
                                // them.
                                IconButton(onClick = { callbacks.onOpenFilter?.invoke() }) {
                                    Icon(
                                        imageVector = Icons.Default.List,
                                        contentDescription = null,
                                        tint = if (hasActiveFilters) {
                                            MaterialTheme.colors.primary
                                        } else {
                                            MaterialTheme.colors.onSurface
                                        },
                                    )
                                }
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimens.padding_Grid,
                            top = Dimens.defaultPadding,
                            end = Dimens.padding_Grid,
                        )
                        // A disabled search view shows faded and cannot take focus.
                        .alpha(if (isDisabled) ContentAlpha.disabled else 1f)
                        .focusProperties { canFocus = !isDisabled },
                )
                // Shown only while unfocused and when a filter callback exists, which is the same
                // state in which the filter button is shown.
                AnimatedVisibility(
                    visible = showFilterTooltip && callbacks.onOpenFilter != null && !isFocused.value,
                ) {
                    FilterTooltip(onClick = callbacks.onOpenFilter)
                }
                // Chips for picked suggestions; with none selected a padding_8 spacer keeps the
                // gap above the list.
                if (selectedSuggestions.isNotEmpty()) {
                    SelectedSuggestions(callbacks, selectedSuggestions.toImmutableList())
                } else {
                    Spacer(Modifier.height(Dimens.padding_8))
                }
                AnimatedVisibility(
                    visible = isFocused.value,
                ) {
                    // List state and scope are remembered inside the visibility block, so they are
                    // dropped when focus is lost and the list starts at the top on the next focus.
                    // canScrollBackward turns true once the list has been scrolled down, and that
                    // switches on the elevation shadow.
                    val listState = rememberLazyListState()
                    val scope = rememberCoroutineScope()
                    SearchSuggestions(
                        callbacks = callbacks,
                        listState = listState,
                        searchQuery = searchQuery,
                        suggestions = suggestions,
                        suggestionsLabel = suggestionsLabel,
                        emptySuggestionLabel = emptySuggestionsLabel,
                        scope = scope,
                        showScrollGradient = listState.canScrollBackward,
                    )
                }
            }
        }
        // Content is shown only while unfocused, so the suggestion list takes its place during
        // search; the elevation is drawn over it in the Box using the caller's header flag.
        AnimatedVisibility(
            visible = !isFocused.value,
        ) {
            Box(
                contentAlignment = Alignment.TopStart,
            ) {
                content.invoke()
                CkAnimatedScrollElevation(isHeaderElevationVisible)
            }
        }
    }
}
/**
 * Lazy list of suggestions under an optional heading. The two headings cannot both appear: an
 * empty query gets suggestionsLabel, and a non-empty query with no suggestions gets
 * emptySuggestionLabel. The bottom content padding uses keyboardPadding so the last items are not
 * left at the very bottom edge.
 */
@Composable
private fun SearchSuggestions(
    callbacks: CkSearchViewCallbacks,
    listState: LazyListState,
    searchQuery: String,
    suggestions: ImmutableList<ISearchSuggestion>,
    suggestionsLabel: String?,
    emptySuggestionLabel: String?,
    scope: CoroutineScope,
    showScrollGradient: Boolean,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = Dimens.padding_Grid),
        state = listState,
        contentPadding = PaddingValues(
            top = Dimens.padding_4,
            bottom = Dimens.keyboardPadding,
        ),
        content = {
            // no suggestions found for the entered query
            if (searchQuery.isNotEmpty() && suggestions.isEmpty() && emptySuggestionLabel != null) {
                item { Text(emptySuggestionLabel) }
            }
            if (searchQuery.isEmpty() && suggestionsLabel != null) {
                item { Text(suggestionsLabel) }
            }

            itemsIndexed(suggestions) { index, suggestion ->
                CkSuggestionItem(
                    item = suggestion,
                    onItemClick = {
                        callbacks.searchSubmitValidator.showError(false)
                        if (suggestion.shouldSetAsNewTerm()) {
                            // The error is cleared first, and for suggestions that replace the
                            // term the query is set to the suggestion name before the click is
                            // reported. onSuggestionClicked still receives searchQuery as captured
                            // in this composition, which is the text before replacement. Example:
                            // typing "tom" and picking "tomato" sends onValueChange("tomato") and
                            // then onSuggestionClicked(item, index, "tom").
                            callbacks.onValueChange(suggestion.displayName)
                        }
                        callbacks.onSuggestionClicked(suggestion, index, searchQuery)
                    },
                )
            }
        }
    )
    // Shadow drawn over the list once it can scroll backward, i.e. after it has been scrolled
    // down.
    CkAnimatedScrollElevation(showScrollGradient)
}

/**
 * Wraps CkSearchInput and connects it to focus, validation and the caller's callbacks. Focus
 * changes go both to the parent flag and to callbacks.onFocusChanged, the validator error is
 * hidden on blur, and a clear button is placed ahead of the caller's trailing icon.
 */
@Composable
private fun SearchTextField(
    callbacks: CkSearchViewCallbacks,
    manager: FocusManager,
    searchQuery: String,
    value: TextFieldValue,
    requester: FocusRequester,
    isError: Boolean,
    isFocused: Boolean,
    onSearch: () -> Unit,
    onValueChange: (TextFieldValue) -> Unit,
    onFocusChanged: (Boolean) -> Unit,
    validator: CkTextInputValidator,
    placeholder: @Composable (() -> Unit)?,
    leadingIcon: @Composable ((Boolean) -> Unit)?,
    trailingIcon: @Composable ((String) -> Unit)?,
    suffix: @Composable (RowScope.() -> Unit)?,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        // Submit without validation, re-created when callbacks or query change;
        // buildCustomAccessibilityActions wraps it with the validity check.
        val searchAction = remember(callbacks, searchQuery) { { callbacks.onSearch.invoke(searchQuery) } }
        val accessibilityActions = buildCustomAccessibilityActions(
            validator = validator,
            manager = manager,
            onSearch = searchAction)
        val errorMessage = validator.errorMessageId()?.let { stringResource(id = it) }

        CkSearchInput(
            outerModifier = Modifier
                .semantics(mergeDescendants = false) {
                    // Screen readers hear the error message as the field state only while the
                    // error is displayed and a message resource exists.
                    if(isError && errorMessage != null) {
                        stateDescription = errorMessage
                    }
                    customActions = accessibilityActions
                }
                .focusRequester(requester)
                .onFocusChanged { focus ->
                    onFocusChanged.invoke(focus.isFocused)
                    // value.text is the displayed query, so the callback receives the text present
                    // when focus changes.
                    callbacks.onFocusChanged?.invoke(focus.isFocused, value.text)
                    // Leaving the field drops any submit error so it does not stay on the
                    // unfocused field.
                    if (!focus.isFocused) {
                        validator.showError(false)
                    }
                },
            value = value,
            onValueChange = { newQuery ->
                onValueChange.invoke(newQuery)

                if (searchQuery != newQuery.text) {
                    // The local TextFieldValue was updated above so cursor moves and selection
                    // persist, but only real text changes reach the caller and clear the error.
                    // Example: moving the cursor inside "pasta" keeps the text equal to
                    // searchQuery, so nothing is forwarded.
                    validator.showError(false)
                    callbacks.onValueChange.invoke(newQuery.text)
                }
            },
            placeholder = placeholder,
            leadingIcon = if (leadingIcon != null) {
                { leadingIcon.invoke(isFocused) }
            } else null,
            trailingIcon = {
                Row {
                    // The clear button appears once the query has non-whitespace text; clearing
                    // requests focus back so typing can continue and the suggestion list stays
                    // shown.
                    CkAnimatedVisibility(searchQuery.isNotBlank()) {
                        IconButton(
                            onClick = {
                                validator.showError(false)
                                callbacks.onValueChange.invoke("")
                                requester.requestFocus()
                            },
                        ) {
                            Icon(imageVector = Icons.Default.Close, contentDescription = null)
                        }
                    }
                    // The caller's trailing icon receives the current query and sits after the
                    // clear button.
                    trailingIcon?.invoke(searchQuery)
                }
            },
            suffix = suffix,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Search
            ),
            actions = KeyboardActions(onSearch = { onSearch.invoke() }),
            validator = validator,
        )
    }
}

/**
 * Horizontal row of chips for chosen suggestions; tapping a chip reports the item and its position
 * in this list to onRemoveSuggestion. The row carries one content description for the whole list.
 */
@Composable
private fun SelectedSuggestions(
    callbacks: CkSearchViewCallbacks,
    suggestions: ImmutableList<ISearchSuggestion>
) {
    val contentDescriptionText = stringResource(R.string.content_description_selected_ingredient_list)
    LazyRow(
        modifier = Modifier
            .semantics(mergeDescendants = false) {
                contentDescription = contentDescriptionText
            },
        contentPadding = PaddingValues(horizontal = Dimens.padding_Grid),
        horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
        content = {
            itemsIndexed(suggestions) { index, item ->
                CkChip(
                    label = item.displayName,
                    chipStyle = ChipStyle.CornerFilled,
                    onClick = { callbacks.onRemoveSuggestion?.invoke(item, index) },
                ) {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                }
            }
        }
    )
}

/**
 * Coach mark aligned to the end of a full-width box; closing it calls the filter callback, or does
 * nothing when none is given.
 */
@Composable
private fun FilterTooltip(onClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimens.padding_Grid,
                top = Dimens.padding_8,
                end = Dimens.padding_Grid,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        CkCoachMark(
            modifier = Modifier.align(Alignment.CenterEnd),
            text = stringResource(R.string.search_filter_tooltip),
            arrowAlignment = CkCoachMarkArrowAlignment.Top,
            onClose = onClick ?: {},
        )
    }
}

/**
 * Add custom accessibility actions to the text input.
 * Only the search action is added.
 */
@Composable
private fun buildCustomAccessibilityActions(
    validator: CkTextInputValidator,
    manager: FocusManager,
    onSearch: () -> Unit
): List<CustomAccessibilityAction> {
    // A new list is built on each composition; only the action lambda is remembered.
    val actions = ArrayList<CustomAccessibilityAction>()

    val searchActionLabel = stringResource(R.string.content_description_search_view_start_search)
    // Same check as the submit in CkSearchView: an invalid query raises the error flag, a valid
    // one clears focus and then searches. Re-created when validator, focus manager or onSearch
    // change.
    val searchAction = remember(validator, manager, onSearch) {
        {
            if (!validator.isValid) {
                validator.showError(true)
            } else {
                manager.clearFocus()
                onSearch.invoke()
            }

            // Returns true in both branches, reporting the accessibility action as handled even
            // when validation fails.
            true
        }
    }

    actions.add(
        CustomAccessibilityAction(
            label = searchActionLabel,
            action = searchAction,
        )
    )

    return actions
}

/**
 * Search input built on [BasicTextField] with an outlined decoration, an error message and an optional suffix.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CkSearchInput(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    outerModifier: Modifier = Modifier,
    placeholder: @Composable (() -> Unit)? = null,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    suffix: (@Composable RowScope.() -> Unit)? = null,
    source: MutableInteractionSource = remember { MutableInteractionSource() },
    validator: CkTextInputValidator = AlwaysValidValidator(),
    singleLine: Boolean = true
) {
    // Feeds the displayed text into the validator on every composition, so isValid below and any
    // later submit check match what is shown.
    validator.updateValue(value.text)

    val wiggleTrigger = rememberTrigger()
    // The error counts as visible only when the flag is set and the text is still invalid, so
    // correcting the text hides it without anyone lowering the flag.
    val validationError = validator.showError.value && !validator.isValid

    // Runs only when the validator supplies a message id. If the flag is up but the text has
    // become valid, the flag is lowered here, so a later invalid edit does not show the error
    // again before the next submit.
    val errorMessage = validator.errorMessageId()?.let {
        // reset the error flag while the error is not visible
        if (!validationError) validator.showError(false)

        stringResource(it)
    }

    // Keyed on validationError, so the wiggle fires once each time the error becomes visible, not
    // on every recomposition.
    LaunchedEffect(validationError) {
        if (validationError) wiggleTrigger()
    }

    // modifier shapes the outer column and carries the wiggle, while outerModifier goes to the
    // text field itself, so focus handling and semantics attach to the field.
    Column(
        modifier = modifier.wiggleAnimation(wiggleTrigger),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val colors = CkTextInputDefaults.outlinedColors(
                unfocusedBorderColor = MaterialTheme.colors.controlBorderDefault
            )
            // Text colour comes from the enabled state of the outlined colours.
            val textStyle = MaterialTheme.typography.body1.copy(color = colors.textColor(true).value)

            // Material's outlined decoration box is applied around BasicTextField; one
            // interactionSource is shared by field, decoration and border so the field's focus
            // state drives the border colour.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = outerModifier.weight(1f),
                textStyle = textStyle,
                keyboardOptions = options,
                keyboardActions = actions,
                singleLine = singleLine,
                interactionSource = source,
                cursorBrush = SolidColor(colors.cursorColor(validationError).value),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.OutlinedTextFieldDecorationBox(
                        value = value.text,
                        innerTextField = innerTextField,
                        enabled = true,
                        singleLine = singleLine,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = source,
                        isError = validationError,
                        label = null,
                        placeholder = { placeholder?.invoke() },
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        colors = colors,
                        contentPadding = PaddingValues(
                            start = Dimens.padding_16,
                            top = Dimens.padding_12,
                            end = if (value.text.isBlank() && trailingIcon != null) {
                                // No end padding when the text is blank and a trailing icon
                                // exists; SearchTextField always passes a trailing icon, so from
                                // there blank text gives padding_0 and text such as "pasta" gives
                                // padding_16.
                                Dimens.padding_0
                            } else {
                                Dimens.padding_16
                            },
                            bottom = Dimens.padding_12,
                        ),
                        border = {
                            TextFieldDefaults.BorderBox(
                                enabled = true,
                                isError = validationError,
                                interactionSource = source,
                                colors = colors,
                            )
                        },
                    )
                },
            )
            // The suffix sits after the field in the Row, outside the outlined border, while the
            // field takes the remaining width through weight(1f).
            if (suffix != null) {
                suffix()
            }
        }
        // A message exists only when the validator gives a resource id; it expands in under the
        // field while the error is visible and shrinks away when it is not.
        if (errorMessage != null) {
            AnimatedVisibility(
                visible = validationError,
                enter = expandVertically(),
                exit = shrinkVertically()
            ) {
                Text(
                    modifier = Modifier.padding(
                        start = Dimens.size_16,
                        top = Dimens.padding_8,
                    ),
                    text = errorMessage,
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
