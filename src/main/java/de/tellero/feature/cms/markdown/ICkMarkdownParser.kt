/*
 * Contract for turning CMS content pieces into one styled string.
 */
package de.tellero.feature.cms.markdown

import androidx.compose.ui.text.AnnotatedString
import de.tellero.feature.cms.api.model.ApiCmsModuleContent

interface ICkMarkdownParser {
    fun parseMarkdown(content: List<ApiCmsModuleContent>): AnnotatedString
}
