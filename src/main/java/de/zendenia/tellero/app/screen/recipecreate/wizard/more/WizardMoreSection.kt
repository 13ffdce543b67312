/*
 * Renders a read-only summary of a recipe's extra details as a miscellaneous-text block and a
 * calorie block. Each block is shown only when its value has content, so with both empty the outer
 * column stays empty. The outer column spaces the two blocks apart, and each block pairs a heading
 * with its value. It takes nullable plain values, not view-model state.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LocalFireDepartment
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.PreviewLightDark

import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.secondaryText
import de.zendenia.R

@Composable
fun WizardMoreSection(
    kCalories: Int?,
    miscellaneousText: String?,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_16),
        horizontalAlignment = Alignment.Start,
    ) {
        // Null, empty or whitespace-only text hides the whole block, heading included, so no bare
        // heading ever appears.
        if (miscellaneousText.isNullOrBlank().not()) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.cookbook_create_recipe_more_misc_section),
                    style = MaterialTheme.typography.h4,
                )
                // The elvis fallback only satisfies the nullable type, because the guard above
                // already ruled out null.
                Text(
                    text = miscellaneousText ?: "",
                )
            }
        }
        // Null, zero and negative counts all hide the nutrition block; for example null becomes 0,
        // and 0 > 0 is false.
        if ((kCalories ?: 0) > 0) {
            Column(
                verticalArrangement = Arrangement.spacedBy(Dimens.padding_4),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.cookbook_create_recipe_more_nutrition_values),
                    style = MaterialTheme.typography.h4,
                )
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The icon is decorative, so a null contentDescription keeps it out of
                    // accessibility and the text beside it carries the meaning.
                    Icon(
                        imageVector = Icons.Outlined.LocalFireDepartment,
                        contentDescription = null,
                        modifier = Modifier.size(Dimens.size_18),
                        tint = MaterialTheme.colors.secondaryText,
                    )
                    // The count fills the string resource's placeholder; the fallback 0 is never
                    // used, because the guard above already excluded null.
                    Text(
                        text = stringResource(
                            id = R.string.cookbook_create_recipe_more_nutrition_values_value,
                            kCalories ?: 0
                        ),
                        style = MaterialTheme.typography.caption,
                        fontWeight = FontWeight.SemiBold,
                        color = MaterialTheme.colors.onBackground,
                    )
                }
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun WizardMoreSectionPreview() {
    AppTheme {
    }
}
