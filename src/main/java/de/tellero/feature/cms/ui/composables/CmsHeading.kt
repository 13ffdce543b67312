/*
 * Renders one CMS heading module as full-width text, picking the Material typography level that
 * matches its heading type.
 */
package de.tellero.feature.cms.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import de.tellero.feature.cms.model.CmsContent
import de.tellero.foundation.dsy.res.Dimens

@Composable
fun CmsHeading(headline: CmsContent.Module.Heading) {
    // Grid padding on the left and right plus default padding on top only, so the bottom gets
    // none.
    val paddingModifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = Dimens.padding_Grid)
        .padding(top = Dimens.defaultPadding)

    // The when is used as a value and has no else branch, so a new Type value will not compile
    // until it gets a style here.
    val textStyle = when (headline.type) {
        CmsContent.Module.Heading.Type.Headline1 -> MaterialTheme.typography.h1
        CmsContent.Module.Heading.Type.Headline2 -> MaterialTheme.typography.h2
        CmsContent.Module.Heading.Type.Headline3 -> MaterialTheme.typography.h3
        CmsContent.Module.Heading.Type.Headline4 -> MaterialTheme.typography.h4
        CmsContent.Module.Heading.Type.Headline5 -> MaterialTheme.typography.h5
        CmsContent.Module.Heading.Type.Headline6 -> MaterialTheme.typography.h6
    }

    Text(
        text = headline.text,
        modifier = paddingModifier,
        style = textStyle
    )
}
