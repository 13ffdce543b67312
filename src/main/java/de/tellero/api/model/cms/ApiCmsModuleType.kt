/*
 * Lists the module kinds, mapping the JSON strings heading and paragraph to constants.
 */
package de.tellero.api.model.cms

import com.google.gson.annotations.SerializedName

enum class ApiCmsModuleType {
    @SerializedName("heading") Heading,
    @SerializedName("paragraph") Paragraph;
}
