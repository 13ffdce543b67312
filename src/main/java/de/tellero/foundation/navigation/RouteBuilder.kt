/*
 * Builds route strings in two forms: a pattern with {name} placeholders for registering a
 * destination, and a concrete route with values for navigating to it. Both forms sort arguments so
 * that required ones become '/'-separated path segments and nullable ones become a query string,
 * which keeps the two forms aligned.
 */
package de.tellero.foundation.navigation

import android.net.Uri
import androidx.navigation.NamedNavArgument
import com.google.gson.Gson

public abstract class RouteBuilder {

    public fun buildBaseRoute(
        screenRoute: String,
        arguments: List<NamedNavArgument>
    ): String = buildString {
        append(screenRoute)
        var isFirstOptional = true

        // sortedBy is stable and false sorts before true, so required arguments keep their order
        // and all come first. For screen profile with a required id and a nullable tab, the result
        // is profile/{id}?tab={tab}.
        arguments
            .sortedBy { it.argument.isNullable }
            .forEach { namedNavArgument ->
                if (namedNavArgument.argument.isNullable) {
                    appendOptionalArgument(
                        isFirstOptional = isFirstOptional,
                        name = namedNavArgument.name,
                        value = "{${namedNavArgument.name}}",
                    )
                    // After the first optional argument, each later one is joined with & instead
                    // of ?.
                    isFirstOptional = false
                } else {
                    appendParam("{${namedNavArgument.name}}")
                }
            }
    }

    public fun buildRouteToNavigate(
        screenRoute: String,
        vararg destinationParams: DestinationParam
    ): String = buildString {
        append(screenRoute)
        var isFirstOptional = true

        destinationParams
            .sortedBy { it.namedNavArgument.argument.isNullable }
            .forEach { destinationParam ->
                destinationParam.value?.let {
                    val value =
                        if (destinationParam.needsEncoding) {
                            encodeArgument(it)
                        } else {
                            destinationParam.value.toString()
                        }
                    when {
                        destinationParam.namedNavArgument.argument.isNullable -> {
                            appendOptionalArgument(
                                isFirstOptional = isFirstOptional,
                                name = destinationParam.namedNavArgument.name,
                                value = value,
                            )
                            isFirstOptional = false
                        }

                        else -> {
                            appendParam(value)
                        }
                    }
                }
            }
    }

    private fun StringBuilder.appendOptionalArgument(
        isFirstOptional: Boolean,
        name: String,
        value: String
    ) = append("${optionalArgumentSeparator(isFirstOptional)}$name=$value")

    private fun optionalArgumentSeparator(isFirstOptional: Boolean) = if (isFirstOptional) "?" else "&"

    private fun StringBuilder.appendParam(value: String) = append("/$value")

    /**
     * Each call creates a new Gson. A String value becomes quoted JSON text before Uri.encode
     * percent-encodes it.
     */
    private fun encodeArgument(value: Any): String {
        val json = Gson().toJson(value)
        return Uri.encode(json)
    }

    /**
     * needsEncoding defaults to false, so a value enters the route through toString unless
     * encoding is requested.
     */
    public data class DestinationParam(
        public val value: Any?,
        public val namedNavArgument: NamedNavArgument,
        public val needsEncoding: Boolean = false
    )
}
