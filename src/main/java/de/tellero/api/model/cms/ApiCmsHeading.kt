/*
 * A heading module: a level plus a list of content pieces, mapped by Gson from JSON.
 */
package de.tellero.api.model.cms

import com.google.gson.annotations.SerializedName

data class ApiCmsHeading(
    val content: List<ApiCmsModuleContent>,
    val type: Type
) : IApiCmsContent {

    /**
     * Gson matches the JSON level strings h1 to h6 to these constants.
     */
    enum class Type {
        @SerializedName("h1") Headline1,
        @SerializedName("h2") Headline2,
        @SerializedName("h3") Headline3,
        @SerializedName("h4") Headline4,
        @SerializedName("h5") Headline5,
        @SerializedName("h6") Headline6
    }
}
