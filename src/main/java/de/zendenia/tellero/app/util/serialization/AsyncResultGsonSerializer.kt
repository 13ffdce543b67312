/*
 * Turns an AsyncResult into a Gson JsonArray that is empty for every case except Success, where it
 * holds the serialized result as its only element.
 */
package de.zendenia.tellero.app.util.serialization

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import de.tellero.foundation.data.async.AsyncResult
import java.lang.reflect.Type

/**
 * Serializes an AsyncResult.
 * This serialization will only persist Success cases.
 */
@Deprecated("")
class AsyncResultGsonSerializer<T> : JsonSerializer<AsyncResult<*>> {
    override fun serialize(src: AsyncResult<*>?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        val jsonArray = JsonArray()

        // Any other state writes nothing, so it serializes to just [].
        if (src is AsyncResult.Success) {
            jsonArray.add(context?.serialize(src.result))
        }

        return jsonArray
    }
}
