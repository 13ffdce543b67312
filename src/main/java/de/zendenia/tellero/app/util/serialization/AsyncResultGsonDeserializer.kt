package de.zendenia.tellero.app.util.serialization

import com.google.common.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.tellero.foundation.data.async.AsyncResult
import java.lang.reflect.Type

/**
 * Deserializes an AsyncResult.
 * Only a non-empty list is restored as a Success case, everything else becomes Init.
 */
@Deprecated("")
class AsyncResultGsonDeserializer<T> : JsonDeserializer<AsyncResult<*>> {
    override fun deserialize(json: JsonElement, type: Type, context: JsonDeserializationContext): AsyncResult<*> {
        // Element types are unknown here, so items come back in Gson's generic form rather than as
        // T.
        val result = context.deserialize<MutableList<*>>(json, object : TypeToken<MutableList<*>>() {}.type)

        // A null or empty list becomes Init, so an empty Success does not survive a round trip.
        return if (!result.isNullOrEmpty()) AsyncResult.Success(result) else AsyncResult.Init<Nothing>()
    }
}
