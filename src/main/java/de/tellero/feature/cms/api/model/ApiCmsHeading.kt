/*
 * Heading variant of IApiCmsModule, identified in polymorphic JSON by the serial name "heading";
 * its values hold content items and a heading level.
 */
package de.tellero.feature.cms.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("heading")
public data class ApiCmsHeading(
    val values: HeadingValues
) : IApiCmsModule {

    @Serializable
    public data class HeadingValues(
        val content: List<ApiCmsModuleContent>,
        val type: Type
    )

    public enum class Type {
        /**
         * Each level reads and writes as its plain string, so "h1" through "h6" map to Headline1
         * through Headline6.
         */
        @SerialName("h1")
        Headline1,

        @SerialName("h2")
        Headline2,

        @SerialName("h3")
        Headline3,

        @SerialName("h4")
        Headline4,

        @SerialName("h5")
        Headline5,

        @SerialName("h6")
        Headline6
    }
}
