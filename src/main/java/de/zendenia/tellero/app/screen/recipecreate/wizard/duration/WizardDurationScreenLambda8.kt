/*
 * Stacks four Section rows with a Divider between each pair, varying one input at a time against
 * the resting-time strings: no value, short value, long title, long value.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.duration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.zendenia.R

@Composable
fun WizardDurationSectionSamples() {
    // These arguments equal the Column defaults: rows stack from the top and align to the start
    // edge.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // value = null covers a row with no duration set, and onClick is a no-op here as in every
        // row.
        Section(
            icon = { WizardDurationSampleEmptyValueIcon() },
            title = stringResource(R.string.cookbook_create_recipe_duration_resting_time_title),
            subtitle = stringResource(R.string.cookbook_create_recipe_duration_resting_time_subtitle),
            value = null,
            onClick = {},
        )
        Divider()
        Section(
            icon = { WizardDurationSampleShortValueIcon() },
            title = stringResource(R.string.cookbook_create_recipe_duration_resting_time_title),
            subtitle = stringResource(R.string.cookbook_create_recipe_duration_resting_time_subtitle),
            value = "1 Std.",
            onClick = {},
        )
        Divider()
        // Only the title differs from the previous row: a long literal replaces the resource title
        // while the value stays "1 Std.".
        Section(
            icon = { WizardDurationSampleLongTitleIcon() },
            title = "Richtig langer titel mit mega viel text",
            subtitle = stringResource(R.string.cookbook_create_recipe_duration_resting_time_subtitle),
            value = "1 Std.",
            onClick = {},
        )
        Divider()
        // This row reverses the one above, with a short title and a long value.
        Section(
            icon = { WizardDurationSampleLongValueIcon() },
            title = "Titel",
            subtitle = stringResource(R.string.cookbook_create_recipe_duration_resting_time_subtitle),
            value = "1 Std. blablablablab blablablabla blablablabla",
            onClick = {},
        )
    }
}
