/*
 * Renders one search suggestion as a fixed-height clickable row. Ingredient suggestions get a
 * round image in front of the label, and every row ends in a divider. The label's <b>…</b> markup
 * is turned into bold spans by generateHighlightedString, which also appends a greyed result count
 * when one is given. generateSuggestionContentDescription calls that same function with a null
 * count to get tag-free text, then builds the spoken description from string resources. Two
 * previews render the plain and the ingredient variant.
 */
package de.zendenia.tellero.app.screen.search.components

import de.tellero.foundation.dsy.image.CkImageLoading
import de.zendenia.tellero.app.screen.search.getApproximatedResultCount
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle

import coil.compose.SubcomposeAsyncImage

import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.backgroundHighlight
import de.tellero.foundation.dsy.res.interactionDisabled
import de.tellero.foundation.dsy.res.onBackgroundHighlight
import de.zendenia.R
import de.zendenia.tellero.app.model.search.ingredient.SuggestedSearchIngredient
import de.zendenia.tellero.app.screen.compose.resources.CkBackgroundPreviews
import de.zendenia.tellero.app.screen.search.getApproximatedResultCount
import de.zendenia.tellero.app.screen.search.models.ISearchSuggestion
import de.zendenia.tellero.app.screen.search.models.IngredientSearchSuggestion
import de.zendenia.tellero.app.screen.search.models.SearchSuggestion
import de.zendenia.tellero.app.util.extensions.processedImage

@Composable
fun CkSuggestionItem(
    item: ISearchSuggestion,
    onItemClick: () -> Unit
) {
    // The highlighted label is preferred. A display name without tags splits into a single segment
    // and is drawn entirely in normal weight.
    val displayName = item.labelHighlighted ?: item.displayName
    // Only SearchSuggestion carries a count, so ingredient and any other suggestion types get null
    // and show no count suffix.
    val resultCount: Int? = if (item is SearchSuggestion) item.count else null

    // The clip comes before clickable so the click ripple is confined to the small theme shape.
    Column(
        modifier = Modifier
            .height(Dimens.size_52)
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.small)
            .clickable(onClick = onItemClick, role = Role.Button),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.spacedBy(Dimens.padding_8),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For ingredient suggestions, show the ingredient image
            if (item is IngredientSearchSuggestion) {
                // The image has a null content description because the Text's semantics below
                // already describe the whole item. If loading fails, a circle filled with the
                // highlight colour and a carrot icon is shown instead.
                SubcomposeAsyncImage(
                    model = item.ingredient.processedImage(),
                    contentDescription = null,
                    modifier = Modifier.size(Dimens.size_36),
                    loading = {
                        CkImageLoading(Modifier.size(Dimens.size_36))
                    },
                    error = {
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(MaterialTheme.colors.backgroundHighlight, CircleShape),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Icon(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .size(Dimens.size_20),
                                painter = painterResource(R.drawable.ic_carrot),
                                contentDescription = null,
                                tint = MaterialTheme.colors.onBackgroundHighlight
                            )
                        }
                    }
                )
            }

            // This is computed here rather than inside the semantics block because it calls
            // composable resource functions, which cannot run inside that non-composable lambda.
            val semanticsText =
                generateSuggestionContentDescription(item, displayName, resultCount)
            // The contentDescription set here gives screen readers the resource-built description
            // instead of the raw visual text with its count in brackets.
            Text(
                text = generateHighlightedString(displayName, resultCount),
                modifier = Modifier
                    .padding(Dimens.size_8)
                    .semantics { contentDescription = semanticsText },
                style = MaterialTheme.typography.body1
            )
        }
        Divider(modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun generateHighlightedString(
    highlightedDisplayName: String,
    resultCount: Int?,
): AnnotatedString {
    // Splitting on both tags makes odd indices the text inside <b>…</b> when the tags are paired.
    // For example, "Ka<b>rot</b>te" gives ["Ka", "rot", "te"], so only "rot" is bold. A leading
    // tag yields an empty first element, which keeps that parity intact.
    val split = highlightedDisplayName.split("<b>", "</b>")
    return buildAnnotatedString {
        split.forEachIndexed { index, textPart ->
            if (index % 2 == 0) {
                // Non-highlighted text
                append(textPart)
            } else {
                // Highlighted text
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(textPart)
                }
            }
        }
        // When the count is non-null it is appended as " (…)" in the disabled colour. The text
        // inside the brackets comes from getApproximatedResultCount.
        resultCount?.let {
            withStyle(
                style = SpanStyle(color = MaterialTheme.colors.interactionDisabled)
            ) { append(" (${getApproximatedResultCount(resultCount)})") }
        }
    }
}


/**
 * Generation of content description for ingredient and normal suggestions.
 * This handles 0..n size plurals as well as approximation for bigger numbers.
 */
@Composable
private fun generateSuggestionContentDescription(
    suggestion: ISearchSuggestion,
    displayName: String,
    count: Int?,
): String {
    // Generate the plain text -> remove highlighting tag
    val plainText = generateHighlightedString(displayName, null).text

    // Counts above 50 use the approximated text with a trailing "+" removed, wrapped in its own
    // string resource. Counts of 50 or less use the plural resource with the exact number, so 10
    // picks the quantity form for 10. A null count becomes an empty string.
    val resultCount =
        count?.let { resultCount ->
            if (resultCount > 50) {
                // Showing approximated count -> remove plus from count
                stringResource(
                    R.string.search_suggestion_approximated_result_count_content_description,
                    getApproximatedResultCount(resultCount).removeSuffix("+")
                )
            } else {
                // Get plural string with count value
                pluralStringResource(
                    id = R.plurals.search_suggestion_result_count_content_description,
                    count = resultCount,
                    formatArgs = arrayOf(resultCount)
                )
            }
        } ?: ""

    // The ingredient branch never uses resultCount. In the normal branch the count text is
    // concatenated with no separator, so any spacing must come from the resource strings.
    return if (suggestion is IngredientSearchSuggestion) {
        // Ingredient suggestion
        stringResource(R.string.ingredient_suggestion_content_description, plainText)
    } else {
        // Normal suggestion
        stringResource(R.string.search_suggestion_content_description, plainText) + resultCount
    }
}


@CkBackgroundPreviews
@Composable
private fun CkSuggestionItemPreview() {
    // A count of 10 exercises the bracketed count suffix and the plural (≤ 50) description path.
    val suggestion = SearchSuggestion(
        "Test",
        "Test",
        10
    )
    CkSuggestionItem(
        item = suggestion,
        onItemClick = {}
    )
}

@CkBackgroundPreviews
@Composable
private fun CkSuggestionIngredientPreview() {
    // Because this is an IngredientSearchSuggestion, the preview shows the image slot and no
    // count, even though the wrapped ingredient holds the number 5.
    val suggestion = IngredientSearchSuggestion(
        SuggestedSearchIngredient(
            "ABC",
            "carot",
            "Karotte",
            null,
            "Karotte",
            5
        ),
        false
    )
    CkSuggestionItem(
        item = suggestion,
        onItemClick = {}
    )
}
