/*
 * Previews one extra-info entry for the working-time label, combining a drawable icon and a
 * string-resource title with literal hint and value text.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.header

import androidx.compose.runtime.Composable
import de.zendenia.R

@DevicePreviews
@Composable
private fun RdsExtraInfoPreview() {
    RKPreviewLayout {
        RdsExtraInfo(
            RdsExtraInfoDisplayModel(
                iconRes = R.drawable.ic_time,
                labelTitleId = R.string.recipe_instructions_working_time_label,
                labelHint = "ca. 95Min",
                labelValue = "Info"
            )
        )
    }
}
