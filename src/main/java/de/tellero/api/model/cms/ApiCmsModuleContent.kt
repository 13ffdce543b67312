/*
 * Describes one piece of module text, either markdown or a link, with attributes giving the URL,
 * an optional target and the link type.
 */
package de.tellero.api.model.cms

import com.google.gson.annotations.SerializedName

data class ApiCmsModuleContent(
    val type: Type,
    val text: String,
    val attributes: Attributes
) {
    enum class Type {
        @SerializedName("markdown") Markdown,
        @SerializedName("link") Link
    }

    data class Attributes(
        val url: String,
        val target: Target?,
        val linkType: LinkType
    ) {
        /**
         * Target is nullable, and its constants map the JSON values _blank and _self.
         */
        enum class Target {
            @SerializedName("_blank") Blank,
            @SerializedName("_self") Self
        }

        enum class LinkType {
            @SerializedName("url") Url,
            @SerializedName("email") Email
        }
    }
}
