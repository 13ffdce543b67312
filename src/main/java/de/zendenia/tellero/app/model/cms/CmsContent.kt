/*
 * Models CMS content as a content type, tag metadata and an ordered list of modules; the sealed
 * Module interface limits each module to a heading of six levels, an annotated paragraph or a
 * warning.
 */
package de.zendenia.tellero.app.model.cms

import androidx.compose.ui.text.AnnotatedString

data class CmsContent(
    val contentType: String,
    val metadata: MetaData,
    val modules: List<Module>
) {

    data class MetaData(
        val tags: List<String>
    )

    sealed interface Module {

        data class Heading(
            val text: String,
            val type: Type
        ) : Module {

            enum class Type {
                Headline1, Headline2, Headline3, Headline4, Headline5, Headline6
            }

        }

        data class Paragraph(
            val text: AnnotatedString
        ) : Module

        /**
         * Has no fields; the mapper in CmsContentKt returns it for null or unrecognised input.
         */
        data object Warning : Module

    }
}
