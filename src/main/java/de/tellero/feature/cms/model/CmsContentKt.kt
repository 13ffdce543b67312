/*
 * Maps the API CMS models to the UI model. Headings flatten their content pieces into plain text.
 * Paragraphs are handed to a markdown callback supplied by the caller. Any other module, or null,
 * becomes Warning.
 */
@file:JvmName("CmsContentKt")

package de.tellero.feature.cms.model

import androidx.compose.ui.text.AnnotatedString
import de.tellero.feature.cms.api.model.ApiCmsContent
import de.tellero.feature.cms.api.model.ApiCmsHeading
import de.tellero.feature.cms.api.model.ApiCmsModuleContent
import de.tellero.feature.cms.api.model.ApiCmsParagraph
import de.tellero.feature.cms.api.model.IApiCmsModule

/**
 * onParseMarkdown runs only for paragraphs. A heading ignores the piece types, so the pieces
 * "Hello" and "world" become "Hello world" with no link styling.
 */
fun map(module: IApiCmsModule?, onParseMarkdown: (List<ApiCmsModuleContent>) -> AnnotatedString): CmsContent.Module =
    when(module) {
        is ApiCmsHeading -> CmsContent.Module.Heading(
            text = module.values.content.joinToString(separator = " ", transform = { it.text }),
            type = module.values.type.map()
        )
        is ApiCmsParagraph ->
            CmsContent.Module.Paragraph(
                onParseMarkdown(module.values.content)
            )
        else -> CmsContent.Module.Warning
    }

/**
 * The when has no else branch, so a new API heading type stops compilation until it is mapped
 * here.
 */
fun ApiCmsHeading.Type.map(): CmsContent.Module.Heading.Type =
    when (this) {
        ApiCmsHeading.Type.Headline1 -> CmsContent.Module.Heading.Type.Headline1
        ApiCmsHeading.Type.Headline2 -> CmsContent.Module.Heading.Type.Headline2
        ApiCmsHeading.Type.Headline3 -> CmsContent.Module.Heading.Type.Headline3
        ApiCmsHeading.Type.Headline4 -> CmsContent.Module.Heading.Type.Headline4
        ApiCmsHeading.Type.Headline5 -> CmsContent.Module.Heading.Type.Headline5
        ApiCmsHeading.Type.Headline6 -> CmsContent.Module.Heading.Type.Headline6
    }

fun ApiCmsContent.MetaData.map() = CmsContent.MetaData(tags = this.tags)
