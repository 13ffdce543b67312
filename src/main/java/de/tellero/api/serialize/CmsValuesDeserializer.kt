/*
 * Turns one Gson JSON object with moduleType and values fields into a typed CMS content item. The
 * moduleType is first decoded to the enum through the context, and the values element is then
 * decoded as the class for that type. Any throwable inside, including non-object input, is caught
 * and returned as a failure item, so deserialize itself never throws.
 */
package de.tellero.api.serialize

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.tellero.api.model.cms.ApiCmsDeserializationFailure
import de.tellero.api.model.cms.ApiCmsHeading
import de.tellero.api.model.cms.ApiCmsModuleType
import de.tellero.api.model.cms.ApiCmsParagraph
import de.tellero.api.model.cms.IApiCmsContent
import java.lang.reflect.Type

class CmsValuesDeserializer : JsonDeserializer<IApiCmsContent> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): IApiCmsContent {
        return try {
            val jsonObject = json.asJsonObject
            // A null result, as for an absent moduleType, sends control to the else branch.
            val deserializedType = context.deserialize<ApiCmsModuleType?>(getModuleType(jsonObject), ApiCmsModuleType::class.java)

            if (deserializedType != null) {
                val values = getValues(jsonObject)
                    ?: throw CmsValuesNotFoundException(jsonObject.toString())

                // The when covers both enum constants; a null from decoding values is turned into
                // an exception by the !! and caught below.
                when (deserializedType) {
                    ApiCmsModuleType.Heading -> context.deserialize<ApiCmsHeading>(values, ApiCmsHeading::class.java)
                    ApiCmsModuleType.Paragraph -> context.deserialize<ApiCmsParagraph>(values, ApiCmsParagraph::class.java)
                }!!
            } else {
                throw CmsModuleTypeNotFoundException(getModuleType(jsonObject).toString(), jsonObject.toString())
            }
        } catch (throwable: Throwable) {
            // Callers receive the failure as content instead of an exception.
            ApiCmsDeserializationFailure(throwable)
        }
    }

    private fun getModuleType(jsonObject: JsonObject) = jsonObject.get("moduleType")

    private fun getValues(jsonObject: JsonObject): JsonElement? {
        return jsonObject.get("values")
    }
}
