/*
 * Describes one CMS content piece decoded with kotlinx.serialization: a type tag, its text, and
 * optional attributes holding a URL, an open target and a link kind.
 */
package de.tellero.feature.cms.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("content")
data class ApiCmsModuleContent(
    val type: Type,
    val text: String,
    val attributes: Attributes?,
){
    /**
     * Serial names map the lowercase wire strings onto these constants.
     */
    enum class Type {
        @SerialName("markdown")
        Markdown,

        @SerialName("link")
        Link,
    }

    @Serializable
    data class Attributes(
        val url: String,
        val target: Target?,
        @SerialName("linktype")
        private val linkType: LinkType,
    ){
        enum class Target {
            @SerialName("_blank")
            Blank,

            @SerialName("_self")
            Self,
        }

        enum class LinkType {
            @SerialName("url")
            Url,

            @SerialName("email")
            Email,
        }
    }
}
