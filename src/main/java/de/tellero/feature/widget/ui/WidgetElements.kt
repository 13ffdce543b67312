/*
 * Glance widget building blocks for a recipe card: a title block, a rating row, difficulty and
 * time entries, and an image loaded from a file path. The outer InfoColumn and InfoRow wrap
 * whatever the caller passes in with full width, the shared background and padding. The smaller
 * pieces take nullable values and draw nothing when a value is null, so the caller never has to
 * branch. Colors, Dimens and TextStyles supply all spacing and text styling.
 */
package de.tellero.feature.widget.ui

import android.graphics.BitmapFactory
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.glance.GlanceModifier
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Column
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.RowScope
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.text.Text
import de.tellero.feature.widget.R
import de.tellero.feature.widget.WidgetData

/**
 * Column container with the wider 16 padding; the caller's content runs in ColumnScope.
 */
@Composable
internal fun InfoColumn(content: @Composable ColumnScope.() -> Unit) = Column(
    modifier = GlanceModifier.fillMaxWidth().background(Colors.infoBackground).padding(Dimens.padding_16),
    content = content
)

/**
 * Row version with the tighter 8 padding and its children centred vertically.
 */
@Composable
internal fun InfoRow(content: @Composable RowScope.() -> Unit) = Row(
    modifier = GlanceModifier.fillMaxWidth().background(Colors.infoBackground).padding(Dimens.padding_8),
    verticalAlignment = Alignment.CenterVertically,
    content = content
)

@Composable
internal fun Title(title: String) = Column {
    // Fixed label drawn above the recipe title.
    Text(text = stringResource(id = R.string.recipe_of_the_day_label), style = TextStyles.header)
    Spacer(modifier = GlanceModifier.height(Dimens.padding_4))
    // Long titles are cut to two lines.
    Text(text = title, style = TextStyles.title, maxLines = 2)
}

@Composable
internal fun Rating(widgetData: WidgetData.Available) {
    // With no rating text the whole row is skipped, even when a vote count is present.
    widgetData.ratingOfText?.let { ratingOf ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            RatingIcon(ratingIcon = widgetData.ratingIcon, rating = ratingOf)
            // A vote count of 12 shows as "(12)" after the rating.
            widgetData.ratingNumVotes?.let { ratingNumVotes ->
                Spacer(modifier = GlanceModifier.width(Dimens.padding_2))
                Text(text = "($ratingNumVotes)", style = TextStyles.info)
            }
        }
    }
}

@Composable
internal fun RatingIcon(
    @DrawableRes ratingIcon: Int,
    rating: String?
) {
    // The icon keeps its own drawable size, unlike Info, which forces size_16.
    rating?.let { rating ->
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(provider = ImageProvider(ratingIcon), contentDescription = null)
            Spacer(modifier = GlanceModifier.width(Dimens.padding_2))
            Text(text = rating, style = TextStyles.rating)
        }
    }
}

@Composable
internal fun TimeAndDifficultyRow(difficulty: String?, time: String?) = Row(
    verticalAlignment = Alignment.CenterVertically,
) {
    DifficultyInfo(difficulty)
    // This gap is drawn even when one or both entries are null, because only DifficultyInfo and
    // TimeInfo check for null.
    Spacer(modifier = GlanceModifier.width(Dimens.padding_8))
    TimeInfo(time)
}

@Composable
internal fun DifficultyInfo(difficulty: String?) {
    difficulty?.let { Info(R.drawable.ic_widget_difficulty_level, it) }
}

@Composable
internal fun TimeInfo(time: String?) {
    time?.let { Info(R.drawable.ic_widget_time, it) }
}

@Composable
internal fun Info(icon: Int, text: String) = Row(verticalAlignment = Alignment.CenterVertically) {
    // Both the difficulty and time icons are drawn at size_16.
    Image(
        provider = ImageProvider(icon),
        contentDescription = null,
        modifier = GlanceModifier.size(Dimens.size_16)
    )
    Spacer(modifier = GlanceModifier.width(Dimens.padding_2))
    Text(text = text, style = TextStyles.info)
}

@Composable
internal fun WidgetImage(imagePath: String?, modifier: GlanceModifier = GlanceModifier) {
    // Keyed on imagePath, so the file is decoded once per path rather than on every recomposition;
    // a failed decode yields null.
    val bitmap = remember(imagePath) { BitmapFactory.decodeFile(imagePath) }
    // Falls back to the placeholder when the file cannot be decoded
    Image(
        provider = bitmap
            ?.let { ImageProvider(it) }
            ?: ImageProvider(R.drawable.ic_widget_placeholder),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop
    )
}
