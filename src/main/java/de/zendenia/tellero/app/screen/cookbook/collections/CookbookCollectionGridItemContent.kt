/*
 * Renders one cookbook collection as a grid tile, with a cropped cover image filling the tile.
 * Over the image, a bottom-aligned column shows the name, an optional recipe count and a published
 * icon. Non-default collections also get an overflow menu in the top-end corner.
 * BoxWithConstraints supplies maxHeight, so the text column can claim at least half the tile. A
 * darkening gradient sits behind the text only when the collection has a cover image URL. Edit and
 * delete callbacks from the menu forward the collection to the supplied item actions.
 */
package de.zendenia.tellero.app.screen.cookbook.collections

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow

import coil.compose.AsyncImage

import de.tellero.foundation.dsy.res.CkTextStyle
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.imageDarkenerGradient
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.textContrast
import de.tellero.foundation.dsy.res.isPhone
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.cookbook.CookbookDropDownMenu
import de.zendenia.tellero.app.screen.cookbook.getCollectionCoverImageUrl
import de.zendenia.tellero.app.screen.cookbook.getCollectionImageRequest

@Composable
internal inline fun CookbookCollectionGridItemContent(
    collection: CookbookCollection,
    itemActions: CookbookCollectionListItemActions
) {
    BoxWithConstraints {
        // Built inside the BoxWithConstraints scope so align(BottomStart) pins the column to the
        // tile bottom, and heightIn gives it at least half the tile height, e.g. a 200dp tile
        // yields a column of at least 100dp for the gradient to fade across.
        val contentModifier = Modifier
            .fillMaxWidth()
            .heightIn(min = maxHeight / 2)
            .align(Alignment.BottomStart)

        // Emitted first so every later child is drawn over the image; no content description is
        // given because the name text follows.
        AsyncImage(
            model = collection.getCollectionImageRequest(),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )

        // The gradient runs from transparent at the top of the column to the darkener colour at
        // the bottom; without a cover URL the column keeps a plain modifier and no background is
        // drawn.
        Column(
            modifier = if (collection.getCollectionCoverImageUrl() != null) {
                contentModifier.background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            Color.Transparent,
                            MaterialTheme.colors.imageDarkenerGradient
                        )
                    )
                )
            } else contentModifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.Start
        ) {
            // The name is capped at two lines and ellipsized, with 16 of horizontal padding on
            // both sides.
            Text(
                text = collection.name,
                modifier = Modifier.padding(horizontal = Dimens.padding_16),
                color = MaterialTheme.colors.textContrast,
                style = CkTextStyle.H2.Sans.style,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The icon only needs the full start padding when no recipe count is shown before it
                var startPadding = Dimens.padding_16
                // With a recipe count of 0 or less no count text appears and the icon keeps
                // padding_16; with a count of 3 the text takes padding_16 and the icon drops to
                // padding_4 after it.
                if (collection.recipeCount > 0) {
                    startPadding = Dimens.padding_4
                    // The plural form is picked by recipeCount, and the same count is passed again
                    // as the format argument.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals.cookbook_elements,
                            count = collection.recipeCount,
                            collection.recipeCount
                        ),
                        modifier = Modifier.padding(start = Dimens.padding_16),
                        color = MaterialTheme.colors.textContrast,
                        style = MaterialTheme.typography.caption,
                        maxLines = 1
                    )
                }
                // Only published collections show the icon, centered vertically against the count
                // text and tinted with the disabled interaction colour.
                if (collection.isPublished) {
                    Icon(
                        modifier = Modifier
                            .padding(start = startPadding)
                            .align(Alignment.CenterVertically)
                            .size(Dimens.size_16),
                        imageVector = Icons.Outlined.Visibility,
                        tint = MaterialTheme.colors.interactionDisabled,
                        contentDescription = stringResource(
                            id = R.string.cookbook_content_description_publicly
                        )
                    )
                }
            }

            // The bottom gap is 8 on phones and 16 otherwise.
            Spacer(Modifier.height(if (isPhone) Dimens.padding_8 else Dimens.padding_16))
        }

        // The default collection gets no menu, so it cannot be edited or deleted from this tile.
        if (!collection.isDefault) {
            // This is the same size as the bottom spacer; the negative x moves the menu inward
            // from the end edge, and the positive y moves it down from the top.
            val offset = if (isPhone) Dimens.padding_8 else Dimens.padding_16
            CookbookDropDownMenu(
                isGridLayout = true,
                onEditCollection = {
                    itemActions.onCollectionEdit(collection)
                },
                onDeleteCollection = {
                    itemActions.onDeleteCollection(collection)
                },
                {
                    // This lambda is passed positionally as the menu's fourth argument and draws
                    // the MoreVert glyph without a content description.
                    Icon(
                        imageVector = Icons.Default.MoreVert,
                        contentDescription = null
                    )
                },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .offset(x = -offset, y = offset)
            )
        }
    }
}
