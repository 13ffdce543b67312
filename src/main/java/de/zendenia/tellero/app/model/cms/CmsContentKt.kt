/*
 * Converts API CMS models into CmsContent types. The module mapper picks a kind by runtime type:
 * headings join their text parts, paragraphs go to the caller's markdown parser, and anything else
 * becomes a warning.
 */
@file:JvmName("CmsContentKt")

package de.zendenia.tellero.app.model.cms

import androidx.compose.ui.text.AnnotatedString

import de.tellero.api.model.cms.ApiCmsContent
import de.tellero.api.model.cms.ApiCmsHeading
import de.tellero.api.model.cms.ApiCmsModuleContent
import de.tellero.api.model.cms.ApiCmsParagraph
import de.tellero.api.model.cms.IApiCmsContent

/**
 * A null receiver falls to the else branch; e.g. heading parts "New" and "offers" become the text
 * "New offers".
 */
fun IApiCmsContent?.map(
    onParseMarkdown: (List<ApiCmsModuleContent>) -> AnnotatedString
): CmsContent.Module = when (this) {
    is ApiCmsHeading -> CmsContent.Module.Heading(
        text = content.joinToString(separator = " ", transform = { it.text }),
        type = type.map()
    )

    is ApiCmsParagraph -> CmsContent.Module.Paragraph(
        text = onParseMarkdown(content)
    )

    else -> CmsContent.Module.Warning
}

/**
 * This when has no else branch, so a new heading type fails to compile until mapped here.
 */
fun ApiCmsHeading.Type.map(): CmsContent.Module.Heading.Type = when (this) {
    ApiCmsHeading.Type.Headline1 -> CmsContent.Module.Heading.Type.Headline1
    ApiCmsHeading.Type.Headline2 -> CmsContent.Module.Heading.Type.Headline2
    ApiCmsHeading.Type.Headline3 -> CmsContent.Module.Heading.Type.Headline3
    ApiCmsHeading.Type.Headline4 -> CmsContent.Module.Heading.Type.Headline4
    ApiCmsHeading.Type.Headline5 -> CmsContent.Module.Heading.Type.Headline5
    ApiCmsHeading.Type.Headline6 -> CmsContent.Module.Heading.Type.Headline6
}

fun ApiCmsContent.MetaData.map(): CmsContent.MetaData =
    CmsContent.MetaData(tags = tags)
