package de.tellero.foundation.dsy.element.toolbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.Dimens

/**
 * The screen toolbar with a text title: navigation icon at the start, then the title, then the
 * actions at the end.
 */
@Composable
fun CkToolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = Dimens.lifted,
    windowInsets: WindowInsets = AppBarDefaults.topAppBarWindowInsets,
) {
    CkToolbar(
        title = { CkToolbarTitle(text = title) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        elevation = elevation,
        windowInsets = windowInsets,
    )
}

/**
 * The screen toolbar with any title content, in the surface colours of the theme.
 */
@Composable
fun CkToolbar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable (() -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = Dimens.lifted,
    windowInsets: WindowInsets = AppBarDefaults.topAppBarWindowInsets,
) {
    TopAppBar(
        title = title,
        windowInsets = windowInsets,
        modifier = modifier,
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = MaterialTheme.colors.surface,
        contentColor = MaterialTheme.colors.onSurface,
        elevation = elevation,
    )
}

/**
 * A one-line toolbar title, cut off with an ellipsis and announced as a heading.
 */
@Composable
fun CkToolbarTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier.semantics { heading() },
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        style = MaterialTheme.typography.h5,
    )
}
