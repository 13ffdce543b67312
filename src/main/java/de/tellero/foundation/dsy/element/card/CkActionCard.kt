/*
 * Draws a full-width tappable card with a drawable, a resource string and a forward arrow in one
 * row, and calls onClick when tapped. The Surface provides click handling, button semantics, the
 * large-edge rounded shape and the secondary background, while the Row inside lays out the three
 * pieces.
 */
package de.tellero.foundation.dsy.element.card

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowForwardIos
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import de.tellero.foundation.dsy.res.secondaryBackground
import de.tellero.foundation.dsy.shape.ckRoundedCornerWithEdgeShape
import de.tellero.foundation.dsy.shape.EdgeSize
import androidx.compose.material.ExperimentalMaterialApi

/**
 * CkActionCard
 *
 * Card-Shape Button with an Image and a Text
 *
 * @param[textId] String resource id. wird mit stringResource(id = textId) in string aufgelöst
 * @param[imageId] Image resource id. wird mit painterResource(id = imageId) ins Bild aufgelöst
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CkActionCard(@StringRes textId: Int, @DrawableRes imageId: Int, onClick: () -> Unit) {
    // Elevation 0 keeps the card flat, so only its colour sets it apart; this click-taking Surface
    // overload is why the experimental opt-in is needed.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .semantics { role = Role.Button },
        shape = ckRoundedCornerWithEdgeShape(EdgeSize.LARGE),
        color = MaterialTheme.colors.secondaryBackground,
        elevation = 0.dp
    ) {
        // Padding is horizontal then vertical: 12dp at the sides, 28dp above and below.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp, 28.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null description marks the image as decorative; it is 64dp high plus 12dp padding
            // on each side.
            Image(
                painter = painterResource(id = imageId),
                contentDescription = null,
                modifier = Modifier
                    .height(64.dp)
                    .padding(horizontal = 12.dp),
            )
            // With the image's end padding, the gap to the text is 12 + 12 = 24dp.
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text all the width left over, so a long label stops at three
            // lines with an ellipsis instead of pushing the arrow out.
            Text(
                text = stringResource(id = textId),
                modifier = Modifier.weight(1.0f),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
            // The auto-mirrored arrow flips in right-to-left layouts.
            Icon(imageVector = Icons.AutoMirrored.Rounded.ArrowForwardIos, null, modifier = Modifier.size(16.dp))
        }
    }
}
