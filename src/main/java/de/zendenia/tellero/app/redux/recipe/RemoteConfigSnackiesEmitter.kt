/*
 * Decodes the configuration JSON string with the default Json settings and emits the result.
 * Malformed or mismatched JSON throws instead of emitting.
 */
package de.zendenia.tellero.app.redux.recipe

import kotlinx.serialization.json.Json
import de.zendenia.tellero.app.model.recipe.SnackiesConfiguration
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<SnackiesConfiguration?>.emitSnackiesConfiguration(middleware: RecipeMiddleware, configuration: String) =
    emit(Json.decodeFromString(SnackiesConfiguration.serializer(), configuration))
