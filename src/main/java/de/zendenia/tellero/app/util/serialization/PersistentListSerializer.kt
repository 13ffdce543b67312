/*
 * Lets kotlinx.serialization read and write a PersistentList by handing the element work to a
 * ListSerializer built from the given element serializer. Writing first copies the value into a
 * plain List. Reading decodes a List and converts it to a PersistentList. The descriptor answers
 * like a list descriptor except for its own serial name, so formats encode the value as an
 * ordinary list.
 */
package de.zendenia.tellero.app.util.serialization

import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.builtins.serializer

/**
 * Implementation of [KSerializer] for [PersistentList]
 */
@OptIn(ExperimentalSerializationApi::class)
class PersistentListSerializer<T>(
    private val dataSerializer: KSerializer<T>
) : KSerializer<PersistentList<T>> {

    @ExperimentalSerializationApi
    override val descriptor: SerialDescriptor = PersistentListDescriptor()

    override fun serialize(encoder: Encoder, value: PersistentList<T>) {
        // The copy lets ListSerializer, which takes a List, write the elements in their current
        // order.
        value.toList().let { list ->
            ListSerializer(dataSerializer).serialize(encoder, list)
        }
    }

    override fun deserialize(decoder: Decoder): PersistentList<T> {
        // A new ListSerializer is built on each call, and the decoded list is then copied into a
        // persistent one.
        return ListSerializer(dataSerializer).deserialize(decoder).toPersistentList()
    }

    @OptIn(ExperimentalSerializationApi::class)
    private class PersistentListDescriptor : SerialDescriptor {

        /**
         * Every member below except serialName forwards to this list-of-String descriptor, so
         * kind, element count and element queries answer as they would for a list.
         */
        private val delegate = ListSerializer(String.serializer()).descriptor

        override val serialName: String = "kotlinx.serialization.immutable.persistentList"
        override val kind: SerialKind get() = delegate.kind
        override val elementsCount: Int get() = delegate.elementsCount
        override val annotations: List<Annotation> get() = delegate.annotations

        override fun getElementAnnotations(index: Int): List<Annotation> = delegate.getElementAnnotations(index)

        override fun getElementDescriptor(index: Int): SerialDescriptor = delegate.getElementDescriptor(index)

        override fun getElementIndex(name: String): Int = delegate.getElementIndex(name)

        override fun getElementName(index: Int): String = delegate.getElementName(index)

        override fun isElementOptional(index: Int): Boolean = delegate.isElementOptional(index)

        override val isInline: Boolean get() = delegate.isInline

        override val isNullable: Boolean get() = delegate.isNullable
    }
}
