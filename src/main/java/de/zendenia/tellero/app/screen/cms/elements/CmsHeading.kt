/*
 * Renders one CMS heading module as a full-width text. The heading's type selects a Material
 * typography style: Headline1 through Headline6 map to h1 through h6. Every level shares the same
 * layout modifier, so only the text size and weight differ between levels.
 */
package de.zendenia.tellero.app.screen.cms.elements

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.foundation.dsy.res.Dimens
import de.zendenia.tellero.app.model.cms.CmsContent

@Composable
fun CmsHeading(
    headline: CmsContent.Module.Heading
) {
    // Built once and reused by every branch, so all heading levels get identical width and
    // spacing. The two padding calls apply the grid inset on both sides and the default inset on
    // top separately.
    val modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.padding_Grid)
        .padding(top = Dimens.defaultPadding)

    // The branches differ only in style. For example, a Headline3 module renders headline.text
    // with typography.h3.
    when (headline.type) {
        CmsContent.Module.Heading.Type.Headline1 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h1
            )
        }
        CmsContent.Module.Heading.Type.Headline2 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h2
            )
        }
        CmsContent.Module.Heading.Type.Headline3 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h3
            )
        }
        CmsContent.Module.Heading.Type.Headline4 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h4
            )
        }
        CmsContent.Module.Heading.Type.Headline5 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h5
            )
        }
        CmsContent.Module.Heading.Type.Headline6 -> {
            Text(
                modifier = modifier,
                text = headline.text,
                style = MaterialTheme.typography.h6
            )
        }
    }
}
