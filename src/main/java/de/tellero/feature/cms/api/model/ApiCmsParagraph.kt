/*
 * Models a paragraph module whose values hold an ordered list of content pieces, each one an
 * ApiCmsModuleContent.
 */
package de.tellero.feature.cms.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("paragraph")
data class ApiCmsParagraph(
    val values: ParagraphValues,
) : IApiCmsModule {
    @Serializable
    data class ParagraphValues(
        val content: List<ApiCmsModuleContent>,
    )
}
