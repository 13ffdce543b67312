/*
 * UI-side model of CMS content: a content type, metadata tags and an ordered list of modules. Each
 * module is a heading, a styled paragraph or a warning placeholder.
 */
package de.tellero.feature.cms.model

import androidx.compose.ui.text.AnnotatedString

data class CmsContent(
    private val contentType: String,
    private val metadata: MetaData,
    val modules: List<Module>,
) {
    data class MetaData(
        private val tags: List<String>,
    )

    sealed interface Module {
        data class Heading(val text: String, val type: Type) : Module {
            enum class Type {
                Headline1,
                Headline2,
                Headline3,
                Headline4,
                Headline5,
                Headline6,
            }
        }

        data class Paragraph(val text: AnnotatedString) : Module

        /**
         * Stands in for any API module the mapper does not recognise, including a null module.
         */
        data object Warning : Module
    }
}
