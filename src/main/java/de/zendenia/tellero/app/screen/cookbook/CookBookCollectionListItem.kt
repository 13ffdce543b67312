/*
 * Draws one cookbook collection as a single horizontal row. The row holds a cropped 16:9 cover
 * image, then a column with the name, an optional pluralised recipe count and a published icon,
 * then a description shown only on tablets, then an optional edit/delete menu. Every value shown
 * is read from the CookbookCollection passed in, and the menu callbacks hand that same collection
 * back to the supplied actions, so the row keeps no state of its own. Layout choices call isTablet
 * and isPhone, so the same call can render differently by device class.
 */
package de.zendenia.tellero.app.screen.cookbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Visibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import de.tellero.foundation.dsy.element.button.CkDropDownButton
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.secondaryText
import de.tellero.foundation.dsy.res.isPhone
import de.tellero.foundation.dsy.res.isTablet
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.CookbookCollection
import de.zendenia.tellero.app.screen.cookbook.collections.CookbookCollectionListItemActions
import java.util.Date

@Composable
fun CookBookCollectionListItem(
    collection: CookbookCollection, imageWidth: Dp,
    modifier: Modifier = Modifier,
    cornerRadius: Dp = Dimens.size_16,
    actions: CookbookCollectionListItemActions? = null,
    showDescription: Boolean = true
) {
    // On tablets the row's children are centered vertically; elsewhere they align to the top, so a
    // two-line title grows downward from the image's top edge.
    val alignment = if (isTablet()) {
        Alignment.CenterVertically
    } else {
        Alignment.Top
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = alignment,
    ) {
        // Height follows width through the 16:9 ratio, e.g. imageWidth 110.dp gives 110 × 9 / 16 ≈
        // 61.9.dp tall. Crop then fills that box without distorting the picture, and clip rounds
        // its corners.
        val photoModifier = Modifier
            .width(imageWidth)
            .aspectRatio(16f / 9f)
            .clip(RoundedCornerShape(cornerRadius))
        AsyncImage(
            model = getCollectionImageRequest(collection),
            contentDescription = null,
            modifier = photoModifier,
            contentScale = ContentScale.Crop
        )

        // weight(1f) makes this column take width only after the image and the menu or spacer are
        // measured, so long names ellipsize instead of pushing the menu out of the row.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = if (isPhone()) Dimens.padding_16 else Dimens.padding_24)
                .weight(1.0f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = collection.name,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.h5
            )


            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // numberPadding stays zero when no count text is drawn, so the published icon sits
                // flush left. It becomes padding_4 only when the count text precedes it.
                var numberPadding = Dimens.padding_0
                if (collection.recipeCount > 0) {
                    numberPadding = Dimens.padding_4
                    // The count is passed both as the plural selector and as the format argument,
                    // e.g. 5 picks the plural form for 5 and fills in the number. A count of 0 or
                    // below shows no text at all.
                    val text = pluralStringResource(
                        id = R.plurals.cookbook_elements,
                        count = collection.recipeCount,
                        formatArgs = *arrayOf(collection.recipeCount)
                    )
                    Text(
                        text = text,
                        color = MaterialTheme.colors.secondaryText,
                        overflow = TextOverflow.Clip,
                        maxLines = 1,
                        style = MaterialTheme.typography.caption
                    )
                }

                if (collection.isPublished) {
                    // The icon is centered vertically within this inner row even though the row
                    // itself aligns its children to the top.
                    Icon(
                        imageVector = Icons.Outlined.Visibility,
                        tint = MaterialTheme.colors.interactionDisabled,
                        contentDescription = stringResource(id = R.string.cookbook_content_description_publicly),
                        modifier = Modifier
                            .padding(start = numberPadding)
                            .align(alignment = Alignment.CenterVertically)
                            .size(Dimens.size_16)
                    )
                }
            }
        }

        // The description also has weight 1f, so on tablets it splits the leftover width equally
        // with the text column. showDescription lets callers hide it even there.
        if (isTablet() && showDescription) {
            Text(
                text = collection.description,
                modifier = Modifier
                    .weight(1.0f)
                    .padding(horizontal = Dimens.padding_24),
                color = MaterialTheme.colors.secondaryText,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = MaterialTheme.typography.caption
            )
        }

        if (actions != null) {
            // Default collections get no edit/delete menu; a size_48 spacer keeps space reserved
            // on the right instead. When actions is null, neither the menu nor the spacer is
            // drawn.
            if (!collection.isDefault) {
                CookbookDropDownMenu(
                    true,
                    { actions.onCollectionEdit(collection) },
                    { actions.onDeleteCollection(collection) },
                    { expanded, onClick -> CkDropDownButton(expanded, onClick) },
                    modifier = Modifier.align(Alignment.Top)
                )
            } else {
                Spacer(Modifier.size(Dimens.size_48))
            }
        }
    }
}

@Preview
@Composable
private fun CkCookBookCategoryListItemPreview() {
    val category = CookbookCollection(
        "1",
        "Richtig gute Kuchen",
        "Diät war gestern",
        5,
        true,
        false,
        Date(),
        Date(),
        null
    )

    AppTheme {
        // Non-null no-op actions make the preview exercise the menu-or-spacer branch.
        CookBookCollectionListItem(
            collection = category,
            imageWidth = 110.dp,
            actions = CookbookCollectionListItemActions(
                { },
                { },
                { })
        )
    }
}
