/*
 * Reads a JSON array into a kotlinx ImmutableList and keeps the element type. It takes the
 * requested type's first type argument, builds a Guava TypeToken for a MutableList of that type,
 * lets Gson fill that list, and then copies it into an immutable list.
 */
package de.zendenia.tellero.app.util.serialization

import com.google.common.reflect.TypeParameter
import com.google.common.reflect.TypeToken
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import kotlinx.collections.immutable.toImmutableList
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * This deserializer will directly create a Immutable list and keeps the Generic to the list
 */
private class ImmutableListDeserializer : JsonDeserializer<kotlinx.collections.immutable.ImmutableList<*>> {
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): kotlinx.collections.immutable.ImmutableList<*> {

        // The cast needs a parameterized target such as ImmutableList<Foo>; a raw type throws
        // ClassCastException.
        val typeArguments = (type as ParameterizedType)
            .actualTypeArguments[0]
        val instantiatedTypeToken = listOf<Any>(typeArguments)
            .type

        val data: MutableList<*> = context.deserialize(json, instantiatedTypeToken)
        return data.toImmutableList()
    }

    /**
     * Puts arg in place of E through where, so Foo yields MutableList<Foo> and not a list of an
     * unresolved variable.
     */
    private fun <E : Any> listOf(arg: Type): TypeToken<MutableList<E>> {
        return object : TypeToken<MutableList<E>>() {}
            .where(object : TypeParameter<E>() {}, TypeToken.of(arg) as TypeToken<E>)
    }
}
