/*
 * Draws a Material bottom navigation bar from a list of items, marks the item whose route appears
 * in the current destination's hierarchy as selected, and navigates on click. Before the visible
 * bar is built, a SubcomposeLayout first measures a bar with labels, then measures a hidden
 * single-item probe holding every label at one item's share of the width. The visible bar is
 * composed last, with labels only when the probe found they fit. Labels fade between the theme's
 * selected and unselected colors, and a layout modifier widens their constraints to reclaim item
 * padding.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements.bottomnav

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Badge
import androidx.compose.material.BadgedBox
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.interactionConversionDefault
import de.tellero.foundation.dsy.res.secondaryText
import kotlinx.collections.immutable.ImmutableList

// Animation of color settings
private val CkBottomNavigationAnimationSpec = TweenSpec<Float>(300, 0, FastOutSlowInEasing)

// Horizontal padding removed around the labels
internal val HORIZONTAL_LABEL_PADDING_TO_REMOVE = 24.dp

// Color of BottomNav Items
@get:Composable
private val selectedColor: Color
    get() = MaterialTheme.colors.primary

// Color of BottomNav Items
@get:Composable
private val unselectedColor: Color
    get() = MaterialTheme.colors.secondaryText

@Composable
fun CkBottomNav(
    navController: NavHostController,
    currentDestination: NavDestination?,
    bottomNavItems: ImmutableList<CkBottomNavItem>,
    enabled: Boolean = true,
) {
    BottomNavLabelsAllowedMeasurer(bottomNavItems) { items, showLabels ->
        BottomNavigation(
            windowInsets = WindowInsets.navigationBars,
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primary,
        ) {
            items.forEach { item ->
                val selected =
                    currentDestination?.hierarchy?.any { it.route == item.destination.route } == true
                val hasIndicator = item.hasIndicator
                val label: (@Composable (() -> Unit))? = if (showLabels) {
                    {
                        BottomNavItemLabel(item, selected)
                    }
                } else null
                // Keyed on every value the lambda reads, so a new click handler is built only when
                // one of them changes.
                val onClick: () -> Unit = remember(currentDestination, selected, navController, item) {
                    {
                        // Tapping the already selected tab pops back to the start destination of
                        // the current graph; passing false keeps that start destination on the
                        // stack.
                        if (currentDestination?.parent?.startDestinationId != null && selected) {
                            navController.popBackStack(currentDestination.parent!!.startDestinationId, false)
                        } else {
                            // Switching tabs pops to the graph's start destination and saves the
                            // popped state. launchSingleTop avoids stacking a second copy, and
                            // restoreState brings back the state saved earlier for this tab.
                            navController.navigate(item.destination.route) {
                                popUpTo(navController.graph.findStartDestination().id) {
                                    saveState = true
                                }
                                launchSingleTop = true
                                restoreState = true
                            }
                        }
                    }
                }
                BottomNavItem(
                    item,
                    selected,
                    hasIndicator,
                    label = label,
                    onClick = onClick,
                    enabled = enabled,
                )
            }
        }
    }
}

@Preview("Light Bottom Nav", group = "BottomNav")
@Composable
private fun BottomNavPreview() {
    AppTheme {
    }
}

@Composable
internal fun RowScope.BottomNavItem(
    item: CkBottomNavItem,
    selected: Boolean,
    hasIndicator: Boolean,
    label: (@Composable () -> Unit)?,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // alwaysShowLabel keeps labels visible on unselected items too; when labels are hidden, label
    // is null and only the icon is drawn.
    BottomNavigationItem(
        selected = selected,
        onClick = onClick,
        enabled = enabled,
        icon = {
            BadgedBox(
                badge = {
                    if (hasIndicator) Badge(
                        modifier = Modifier.offset((-4).dp, 4.dp),
                        backgroundColor = MaterialTheme.colors.interactionConversionDefault,
                    )
                },
            ) {
                // The title doubles as the icon's content description, because the label text
                // clears its own semantics and would otherwise be read twice.
                Icon(
                    painter = painterResource(id = item.icon),
                    contentDescription = stringResource(id = item.title),
                )
            }
        },
        label = label,
        alwaysShowLabel = true,
        selectedContentColor = selectedColor,
        unselectedContentColor = unselectedColor,
    )
}

@Composable
internal fun BottomNavItemLabel(
    item: CkBottomNavItem,
    selected: Boolean,
) {
    // clearAndSetSemantics with an empty block removes the label from accessibility, leaving the
    // icon description as the item's only spoken text.
    Text(
        text = stringResource(id = item.title),
        modifier = Modifier
            .removeHorizontalPadding(HORIZONTAL_LABEL_PADDING_TO_REMOVE)
            .clearAndSetSemantics {},
        color = bottomNavigationTransition(
            selectedColor = selectedColor,
            unselectedColor = unselectedColor,
            selected = selected,
        ),
        fontSize = 9.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

@Composable
private fun bottomNavigationTransition(
    selectedColor: Color,
    unselectedColor: Color,
    selected: Boolean,
): Color {
    // Animates from 0 to 1 over 300 ms on selection and back on deselection; at a fraction of 0.5
    // the lerp gives the color halfway between unselected and selected.
    val colorTransitionFraction by animateFloatAsState(
        targetValue = if (selected) 1f else 0f,
        animationSpec = CkBottomNavigationAnimationSpec,
        label = "BottomNav Transition",
    )

    return lerp(
        unselectedColor,
        selectedColor,
        colorTransitionFraction,
    )
}

/**
 * Each subcompose call within one measure pass needs a distinct slot key, so every composition
 * below gets its own entry.
 */
private enum class BottomNavMeasure {
    BottomNav,
    BottomNavItem,
    BottomNavItemLabel,
    MeasuredBottomNav,
}

// Measures every label inside the width of a single item and hides all labels if the widest one does not fit
@Composable
private fun BottomNavLabelsAllowedMeasurer(
    list: ImmutableList<CkBottomNavItem>,
    bottomNav: @Composable (ImmutableList<CkBottomNavItem>, showLabels: Boolean) -> Unit,
) {
    // showLabels is set as a side effect while the probe measures, so the final bar must be
    // composed after the probe runs.
    SubcomposeLayout { constraints ->
        var showLabels = true
        val bottomNavMeasurables = subcompose(BottomNavMeasure.BottomNav) {
            bottomNav(list, true)
        }

        // Measuring the bar with labels shown gives the size this layout reports.
        val placeablesPrev = bottomNavMeasurables.map { measurable ->
            measurable.measure(constraints)
        }

        // The probe is one selected item limited to the width of a single slot. For example, 360
        // px split across 4 items gives each one 90 px.
        subcompose(BottomNavMeasure.BottomNavItem) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                BottomNavItem(item = list[0], selected = true, hasIndicator = false, label = {
                    SubcomposeLayout(modifier = Modifier.removeHorizontalPadding(HORIZONTAL_LABEL_PADDING_TO_REMOVE)) { labelConstraints ->
                        val mainPlaceables = subcompose(BottomNavMeasure.BottomNavItemLabel) {
                            // Every label is measured inside the probe item's label slot, so all
                            // of them are checked against the space the first item would give.
                            list.forEach { item ->
                                BottomNavItemLabel(item = item, true)
                            }
                        }.map { measurable ->
                            measurable.measure(labelConstraints)
                        }

                        val biggestLabelSizes = mainPlaceables.fold(IntSize.Zero) { prev, incomingMaxSize ->
                            IntSize(
                                width = prev.width.coerceAtLeast(incomingMaxSize.width),
                                height = prev.height.coerceAtLeast(incomingMaxSize.height),
                            )
                        }

                        // The comparison is inclusive, so a label that exactly fills the available
                        // width also turns labels off.
                        if (biggestLabelSizes.width >= labelConstraints.maxWidth) {
                            showLabels = false
                        }

                        // A zero size means the probe never shows on screen; it exists only to set
                        // showLabels.
                        layout(0, 0) {}
                    }
                }, onClick = {})
            }
        }.map { measurable ->
            measurable.measure(
                constraints.copy(
                    maxWidth = constraints.maxWidth / list.size,
                ),
            )
        }

        // Takes the largest width and height across the first pass's placeables as this layout's
        // size.
        val biggestSizes = placeablesPrev.fold(IntSize.Zero) { prev, incomingMaxSize ->
            IntSize(
                width = prev.width.coerceAtLeast(incomingMaxSize.width),
                height = prev.height.coerceAtLeast(incomingMaxSize.height),
            )
        }

        layout(biggestSizes.width, biggestSizes.height) {
            // Composed inside the placement block, after the probe has already decided showLabels.
            subcompose(BottomNavMeasure.MeasuredBottomNav) {
                bottomNav(list, showLabels)
            }.forEach {
                // Measured with the parent's full constraints, not the per-item width used by the
                // probe.
                val placeable = it.measure(constraints)

                placeable.placeRelative(0, 0)
            }
        }
    }
}

/**
 * Lets a label spread into the item's side padding by raising the maximum width it may measure to.
 * For example, 24 dp at a density of 2 adds 48 px. The reported size is the child's own measured
 * size, so it may extend beyond the incoming maximum width.
 */
private fun Modifier.removeHorizontalPadding(amountToRemove: Dp): Modifier {
    return layout { measurable, constraints ->
        val placeable = measurable.measure(
            constraints.copy(maxWidth = constraints.maxWidth + amountToRemove.roundToPx()),
        )

        layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
