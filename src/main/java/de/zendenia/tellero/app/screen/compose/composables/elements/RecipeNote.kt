/*
 * Renders a tappable recipe-note row between two dividers. It shows the saved note, or a hint when
 * there is none, and reports taps through a callback. The callback gets the recipe id and the
 * three flags unchanged, so the caller decides what editing means.
 */
package de.zendenia.tellero.app.screen.compose.composables.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.R

@Composable
fun RecipeNote(
    recipeId: String,
    note: String?,
    isPlus: Boolean,
    isPrivate: Boolean,
    isInCookbook: Boolean,
    style: TextStyle = MaterialTheme.typography.body1,
    padding: Dp = Dimens.padding_0,
    onEditRecipeNote: (recipeId: String, isInCookbook: Boolean, isPlus: Boolean, isPrivate: Boolean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
    ) {
        Divider(modifier = Modifier.padding(horizontal = padding))
        // The horizontal padding is split in half around the clip and clickable modifiers. Half
        // sits outside the rounded ripple area and half inside it, so the text still lines up with
        // the dividers. For example, a padding of 16dp gives 8dp on each side. The merged
        // semantics let title, note and icon be read as one button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { role = Role.Button }
                .padding(horizontal = padding / 2)
                .clip(RoundedCornerShape(Dimens.size_8))
                .clickable {
                    // This composable uses isInCookbook, isPlus and isPrivate only to pass them
                    // back here.
                    onEditRecipeNote(recipeId, isInCookbook, isPlus, isPrivate)
                }
                .padding(horizontal = padding / 2, vertical = Dimens.padding_24),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weight of 1f gives this column all the width the icon leaves free, so long notes
            // wrap instead of pushing the icon out.
            Column(
                modifier = Modifier
                    .padding(end = Dimens.padding_4)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(id = R.string.cookbook_recipe_note_subtitle),
                    style = MaterialTheme.typography.h5,
                )
                Spacer(Modifier.height(Dimens.size_4))
                // Null, empty and whitespace-only notes all count as missing. The smart cast makes
                // note non-null inside this branch.
                if (!note.isNullOrBlank()) {
                    Text(
                        text = note,
                        style = style
                    )
                } else {
                    // The hint uses the caption style instead of the caller's style.
                    Text(
                        text = stringResource(id = R.string.cookbook_recipe_note_hint),
                        style = MaterialTheme.typography.caption
                    )
                }
            }
            // No content description is needed because the merged row already reads as one button
            // with the title text.
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null,
                tint = MaterialTheme.colors.primary
            )
        }

        // The bottom divider uses the same inset as the top one.
        Divider(modifier = Modifier.padding(horizontal = padding))
    }
}
