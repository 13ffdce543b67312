/*
 * Stores an AsyncResult as its bare value: Success writes its result, and every other state writes
 * defaultValue.
 */
package de.tellero.foundation.data.async

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class AsyncResultSerializer<T>(
    private val serializer: KSerializer<T>,
    private val defaultValue: T,
) : KSerializer<AsyncResult<T>> {
    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: AsyncResult<T>) {
        if (value is AsyncResult.Success) {
            serializer.serialize(encoder, value.result)
        } else {
            // Loading's partial result and Failure's throwable are dropped here.
            serializer.serialize(encoder, defaultValue)
        }
    }

    override fun deserialize(decoder: Decoder): AsyncResult<T> {
        val result = serializer.deserialize(decoder)
        // Anything equal to defaultValue reads back as Init, including a Success that held that
        // value.
        return if (result != null && result != defaultValue) AsyncResult.Success(result)
        else AsyncResult.Init()
    }
}
