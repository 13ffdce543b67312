/*
 * Shows a toolbar whose search icon opens an animated text field laid over the toolbar. A
 * remembered `searchVisible` flag in `CkToolbarWithSearch` decides whether `SearchView` is shown.
 * The icon click, the back arrow and system back update that flag. The search text is not stored
 * here: the caller passes it in as `textFieldValue`, and every edit, clear or close goes back out
 * through `onSearchValueChanged`. Closing the search always sends an empty `TextFieldValue` before
 * hiding the field.
 */
package de.zendenia.tellero.app.screen.compose.composables.toolbar

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview

import de.tellero.foundation.dsy.element.button.CkIconButton
import de.tellero.foundation.dsy.element.toolbar.CkToolbar
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R

/**
 * Lays the caller's `actions` and the search icon into a `CkToolbar`, then overlays `SearchView`
 * in the same `Box`. The caller must feed each value from `onSearchValueChanged` back in as
 * `textFieldValue`, or typing shows no change.
 */
@Suppress("LongParameterList")
@Composable
fun CkToolbarWithSearch(
    textFieldValue: TextFieldValue,
    showSearchIcon: Boolean,
    title: String,
    onSearchIconClicked: () -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    insets: WindowInsets = WindowInsets.statusBars,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // Captured here so `clearFocus` below can be keyed on it.
    val manager = LocalFocusManager.current
    // Seeded only once from the first `textFieldValue`. Starting with text "abc" opens the search
    // at once, but later text changes from the caller never open or close it.
    var searchVisible by remember {
        mutableStateOf(textFieldValue.text.isNotEmpty())
    }

    // Enabled only while the search is open, so at other times back presses go to other handlers.
    // The text is reset before hiding, so the caller's query does not stay applied to a closed
    // field.
    BackHandler(enabled = searchVisible, onBack = {
        if (searchVisible) {
            onSearchValueChanged(TextFieldValue())
            searchVisible = false
        }
    })

    // `TopStart` places the toolbar first. `SearchView` then positions itself with its own
    // alignment inside this `Box`, so it draws over the toolbar.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        CkToolbar(
            title = title,
            windowInsets = insets,
            navigationIcon = navigationIcon,
            actions = {
                actions()

                AnimatedVisibility(
                    visible = showSearchIcon,
                    enter = fadeIn(animationSpec = tween(250)),
                    exit = fadeOut(animationSpec = tween(250))
                ) {
                    // Grows from 1 to 1.5 over 250 ms while the search is open. This is the only
                    // visual change to the icon when search is active; it stays clickable.
                    val scale by animateFloatAsState(
                        targetValue = if (searchVisible) 1.5F else 1F,
                        animationSpec = tween(durationMillis = 250),
                        label = "search-icon-scale"
                    )
                    // `graphicsLayer` scales only the drawing, so the 1.5 size does not push other
                    // actions aside. Clicking while the search is already open still calls
                    // `onSearchIconClicked` again.
                    CkIconButton(
                        modifier = Modifier.graphicsLayer {
                            scaleX = scale
                            scaleY = scale
                        },
                        imageVector = Icons.Outlined.Search,
                        onClick = {
                            searchVisible = true
                            onSearchIconClicked()
                        },
                        contentDescription = stringResource(R.string.search)
                    )
                }
            }
        )

        // Keyed on the focus manager, so the same lambda instance is passed to `SearchView` across
        // recompositions until the manager changes.
        val clearFocus: () -> Unit = remember(manager) { { manager.clearFocus() } }

        // `SearchView` cannot change visibility on its own; it reports the new value through
        // `onSearchVisibilityChanged`, which writes `searchVisible` here.
        SearchView(
            visible = searchVisible,
            textFieldValue = textFieldValue,
            windowInsets = insets,
            onSearchVisibilityChanged = { searchVisible = it },
            onSearchValueChanged = onSearchValueChanged,
            onClearFocus = clearFocus
        )
    }
}

/**
 * Shows the search field only while `visible` is true, animating it in and out. It takes focus
 * each time it appears. The back arrow reports `false` to close it, and both close and clear send
 * an empty value up.
 */
@Suppress("LongParameterList")
@Composable
private fun BoxScope.SearchView(
    visible: Boolean,
    textFieldValue: TextFieldValue,
    windowInsets: WindowInsets,
    onSearchVisibilityChanged: (Boolean) -> Unit,
    onSearchValueChanged: (TextFieldValue) -> Unit,
    onClearFocus: () -> Unit
) {
    // Enters from one full width to the right (`initialOffsetX = { it }`), fading in and growing
    // downward from the top, all over 250 ms.
    val enter = slideInHorizontally(
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        initialOffsetX = { it }
    ) + fadeIn(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) + expandVertically(
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        expandFrom = Alignment.Top
    )

    // Mirrors the enter animation: slides right by its full width, fades out and shrinks toward
    // the top in 250 ms.
    val exit = slideOutHorizontally(
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        targetOffsetX = { it }
    ) + fadeOut(animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing)) + shrinkVertically(
        animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
        shrinkTowards = Alignment.Top
    )

    AnimatedVisibility(
        visible = visible,
        enter = enter,
        exit = exit
    ) {
        // May be null, hence the `?.hide()` in the Done action.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusRequester = remember { FocusRequester() }
        // `AnimatedVisibility` removes this content once the exit animation ends. So each
        // reopening composes it anew, and this effect requests focus again every time.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }

        // Sits at the bottom end of the parent `Box`. Elevation is raised only in dark theme; in
        // light theme it stays flat.
        Surface(
            modifier = Modifier.align(Alignment.BottomEnd),
            elevation = when {
                isSystemInDarkTheme() -> Dimens.lifted
                else -> Dimens.noElevation
            }
        ) {
            // Single line with `ImeAction.Done`. Done clears focus and hides the keyboard but
            // leaves both the text and the field in place. Transparent background and indicator
            // colours let the `Surface` show through.
            TextField(
                value = textFieldValue,
                onValueChange = onSearchValueChanged,
                modifier = Modifier
                    .fillMaxWidth()
                    .focusRequester(focusRequester)
                    .windowInsetsPadding(windowInsets),
                placeholder = {
                    Text(text = stringResource(R.string.search))
                },
                leadingIcon = {
                    CkIconButton(
                        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                        onClick = {
                            onSearchValueChanged(TextFieldValue())
                            onSearchVisibilityChanged(false)
                        },
                        contentDescription = stringResource(R.string.search_close_content_description)
                    )
                },
                trailingIcon = {
                    when {
                        // The clear button appears only while there is text. Unlike the back
                        // arrow, it empties the text without closing the field.
                        textFieldValue.text.isNotEmpty() -> {
                            CkIconButton(
                                imageVector = Icons.Outlined.Close,
                                onClick = {
                                    onSearchValueChanged(TextFieldValue())
                                },
                                contentDescription = stringResource(R.string.search_reset_content_description)
                            )
                        }
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    onClearFocus()
                    keyboardController?.hide()
                }),
                singleLine = true,
                colors = TextFieldDefaults.textFieldColors(
                    textColor = MaterialTheme.colors.onBackground,
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    placeholderColor = MaterialTheme.colors.secondaryText
                )
            )
        }
    }
}

/**
 * Preview with empty text, so the search starts closed and only the title and search icon show.
 */
@Preview
@Composable
private fun CkToolbarWithSearchPreview() {
    AppTheme {
        CkToolbarWithSearch(
            textFieldValue = TextFieldValue(),
            showSearchIcon = true,
            title = "Title",
            onSearchIconClicked = {},
            onSearchValueChanged = {}
        )
    }
}
