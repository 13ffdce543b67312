/*
 * Renders a recipe's source section in Compose as a header followed by the source name and URL.
 * RdsSource applies the horizontal padding and header, then passes the model's fields to
 * RdsSourceContent. RdsSourceContent shows each field only when it is non-empty. The URL becomes a
 * tappable link that calls openUrl only if it matches Android's web URL pattern.
 */
package de.zendenia.tellero.app.screen.recipedetail.ui.source

import android.util.Patterns
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import de.tellero.foundation.dsy.res.AppTheme
import de.tellero.foundation.dsy.res.Dimens
import de.tellero.foundation.dsy.res.strings.asAnnotatedString
import de.zendenia.R

@Composable
fun RdsSource(displayModel: RdsSourceDisplayModel,
              padding: Dp = Dimens.size_0,
              openUrl: (String) -> Unit) {

    // With the default size_0, the section gets no horizontal inset.
    Column(modifier = Modifier.padding(horizontal = padding)) {
        Text(text = stringResource(R.string.recipe_source_header), style = MaterialTheme.typography.h2)
        Spacer(modifier = Modifier.height(Dimens.padding_8))
        RdsSourceContent(name = displayModel.name, url = displayModel.url, openUrl = openUrl)
    }
}

@Composable
fun RdsSourceContent(name: String,
                     url: String,
                     openUrl: (String) -> Unit) {
    // spacedBy adds space only between the children that are present, so a skipped name or URL
    // leaves no gap.
    Column(modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.padding_8)) {

        if (name.isNotEmpty()) {
            Text(text = name, style = MaterialTheme.typography.body1)
        }

        if (url.isNotEmpty()) {
            // matches() requires the whole string to fit the pattern, so the preview's "blub"
            // fails and is shown as plain text.
            if (Patterns.WEB_URL.matcher(url).matches()) {
                ClickableText(
                    text = url.asAnnotatedString(),
                    style = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.primary),
                    onClick = { openUrl(url) })
            } else {
                Text(text = url)
            }
        }
    }
}

@Preview
@Composable
private fun RdsSourcePreview() {
    AppTheme {
        val model = RdsSourceDisplayModel(
            recipeId = "123",
            name = "Blub",
            url = "blub",
        )
        RdsSource(displayModel = model) { }
    }
}
