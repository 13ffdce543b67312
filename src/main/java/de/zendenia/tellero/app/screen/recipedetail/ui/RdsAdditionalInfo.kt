/*
 * Renders a subtitle above a description whose links open through the caller's onOpenUrl callback.
 * The description string is turned into an annotated string. When a character tagged "URL" is
 * tapped, its value goes to onOpenUrl. The same callback backs the accessibility custom actions,
 * so links can also be reached without touch. A preview shows the layout with sample text.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.buildCustomAccessibilityHyperlinkActions
import de.tellero.foundation.dsy.res.strings.asAnnotatedString

@Composable
fun RdsAdditionalInfo(
    displayModel: RdsAdditionalInfoDisplayModel,
    padding: Dp = Dimens.padding_0,
    onOpenUrl: (String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = displayModel.subtitle,
            style = MaterialTheme.typography.h4
        )
        Spacer(Modifier.height(Dimens.padding_10))
        // run makes the annotated string the receiver, so the text passed to ClickableText and the
        // getStringAnnotations lookup in onClick use the same string.
        displayModel.additionalDescription.asAnnotatedString().run {
            // These are custom accessibility actions built from the same onOpenUrl and set on the
            // text's semantics below, so screen-reader users can open the links too.
            val actions = buildCustomAccessibilityHyperlinkActions(onOpenUrl = onOpenUrl)
            // A tap reads only annotations tagged "URL" that cover the tapped offset. A tap
            // outside any link finds none and does nothing, and each overlapping annotation there
            // would be opened.
            ClickableText(
                text = this,
                modifier = Modifier.semantics {
                    customActions = actions
                },
                style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
                onClick = { offset ->
                    getStringAnnotations(tag = "URL", start = offset, end = offset).forEach {
                        onOpenUrl(it.item)
                    }
                }
            )
        }
    }
}

/**
 * The preview uses sample text with a plain URL and a no-op onOpenUrl, so taps have no effect.
 */
@Preview
@Composable
private fun AdditionalInfoPreview() {
    AppTheme {
        RdsAdditionalInfo(
            displayModel = RdsAdditionalInfoDisplayModel(
                recipeId = "0",
                subtitle = "Special Thanks To Subtitle",
                additionalDescription = "Lena und Jonas dafür, dass sie mir dieses Kochbuch zum Rezeptetesten überlassen haben! Mein Ehemann Jonas dafür, dass er mir hilft, wo er kann und ich vieles kreativ ausleben kann. Ich liebe Euch. May the fork be with you! https://de.wikipedia.org/wiki/Star_Wars#Filme"
            ),
            onOpenUrl = {}
        )
    }
}
