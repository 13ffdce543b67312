/*
 * Serializes a PersistentList by going through a plain List, so the encoded form matches an
 * ordinary list. The element serializer is given in the constructor and reused for both
 * directions. The descriptor copies a list descriptor and only renames it.
 */
package de.tellero.feature.cookbook.util

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.serialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * A custom serializer for [PersistentList].
 */
class PersistentListSerializer<T>(
    private val dataSerializer: KSerializer<T>,
) : KSerializer<PersistentList<T>> {

    override fun serialize(encoder: Encoder, value: PersistentList<T>) {
        // Copies to a standard List so the built-in list serializer can encode it, writing each
        // element with the given element serializer.
        ListSerializer(dataSerializer).serialize(encoder, value.toList())
    }

    override fun deserialize(decoder: Decoder): PersistentList<T> {
        // The standard list serializer decodes the elements first, and its result is then copied
        // into a persistent list.
        val list = ListSerializer(dataSerializer).deserialize(decoder)
        // An empty encoded list gives an empty persistent list.
        return list.toPersistentList()
    }

    /**
     * Created once per serializer instance.
     */
    override val descriptor: SerialDescriptor = PersistentListDescriptor()

    // Delegates to a list descriptor and only replaces the serial name
    @OptIn(ExperimentalSerializationApi::class)
    private class PersistentListDescriptor :
        SerialDescriptor by serialDescriptor<List<String>>() {
        // The same fixed name is used for every element type T.
        override val serialName: String = "kotlinx.serialization.immutable.persistentList"
    }
}
