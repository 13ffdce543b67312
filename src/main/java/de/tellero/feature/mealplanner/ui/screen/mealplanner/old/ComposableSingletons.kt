/*
 * Holds Compose lambdas as values in a singleton object for the old meal planner screen, so each
 * use shares one instance. The add button keeps no state of its own: the caller passes whether its
 * menu is open and the callback that toggles it. Its border color and content description are read
 * from the theme and string resources during composition.
 */
package de.tellero.feature.mealplanner.ui.screen.mealplanner.old

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import de.tellero.feature.mealplanner.R
import de.tellero.foundation.dsy.element.button.CkContextMenuButton
import de.tellero.foundation.dsy.res.Dimens

internal object `ComposableSingletons$MealPlannerScreenOldKt` {

    // Empty toolbar actions
    internal val lambda_1: @Composable RowScope.() -> Unit = {}

    // Context menu button for adding an entry to a day
    internal val lambda_2: @Composable (Boolean, () -> Unit) -> Unit = { toggled, onToggleMenu ->
        CkContextMenuButton(
            imageVector = Icons.Filled.Add,
            expanded = toggled,
            onClick = onToggleMenu,
            borderStroke = BorderStroke(
                width = Dimens.size_2,
                color = MaterialTheme.colors.primary,
            ),
            contentDescription = stringResource(R.string.mealplanner_content_description_add_to_day),
        )
    }
}
