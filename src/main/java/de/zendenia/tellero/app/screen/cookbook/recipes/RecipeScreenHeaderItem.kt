/*
 * Draws the header block for a cookbook collection as three stacked sections. The first row holds
 * a cropped thumbnail and the title. The second row holds the publisher line and a recipe-count
 * sentence. The last section is a full-width dark panel with a fixed heading and a description
 * limited to two lines. All text and images are read from the CookbookCollection passed in, and
 * nothing here keeps state.
 */
package de.zendenia.tellero.app.screen.cookbook.recipes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.zendenia.tellero.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection

@Composable
internal fun RecipeScreenHeader(
    collectionResult: CookbookCollection,
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is cropped to fill a square of the theme's small image size.
            Image(
                imageModel = collectionResult.imageUrl,
                modifier = Modifier.size(MaterialTheme.ck.imageSize.small),
                contentScale = ContentScale.Crop,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // A null title shows as empty text rather than omitting the element, so the row keeps
            // its layout.
            Text(
                text = collectionResult.title.orEmpty(),
                style = MaterialTheme.ck.typography.titleLarge,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The two paddings add up: the top inset is 16 + 10 = 26dp, and the other sides stay at
        // 16dp.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .padding(top = 10.dp),
            verticalAlignment = Alignment.Bottom
        ) {
            // recipeCount is the format argument of the share-description string resource. For a
            // count of 12, the resource's placeholder is filled with 12.
            val string = stringResource(
                R.string.cookbook_collections_share_description,
                collectionResult.recipeCount
            )
            Text(
                modifier = Modifier,
                text = buildAnnotatedString {
                    // appendLine ends the publisher text with a line break, so the count sentence
                    // always starts on a second line.
                    appendLine("${collectionResult.publisherName} ")
                    append(string)
                },
                style = MaterialTheme.ck.typography.bodySmall
            )
        }
        // The panel fills the width and draws Dark55 behind both the heading and the description.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Dark55)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // The heading is a literal string in bold onPrimary color, styled to contrast with
                // the dark background.
                Text(
                    text = "Beschreibung",
                    style = MaterialTheme.ck.typography.headlineMedium.copy(
                        color = MaterialTheme.ck.colors.onPrimary,
                        fontWeight = FontWeight.Bold
                    )
                )
                Box(modifier = Modifier.fillMaxWidth()) {
                    // A description longer than two lines is cut with an ellipsis, and a null
                    // description shows as empty text.
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .align(Alignment.CenterStart),
                        text = collectionResult.description.orEmpty(),
                        style = MaterialTheme.ck.typography.bodySmall.copy(
                            color = MaterialTheme.ck.colors.onPrimary
                        ),
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                    )
                }

            }

        }
    }
}
