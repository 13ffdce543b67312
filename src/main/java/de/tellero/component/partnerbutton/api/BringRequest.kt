/*
 * Declares Ktor type-safe resource paths for the recipe deeplink endpoints, nesting each route
 * under the bringrecipes segment.
 */
package de.tellero.component.partnerbutton.api

import io.ktor.resources.Resource
import kotlinx.serialization.Serializable

internal class BringRequest {

    @Serializable
    @Resource("bringrecipes")
    data object Recipes {

        /**
         * Keeping the parent object as a property makes Ktor build the path bringrecipes/deeplink.
         */
        @Serializable
        @Resource("deeplink")
        data class Deeplink(
            val bringRecipes: Recipes = Recipes
        )

        @Serializable
        @Resource("collection/deeplink")
        data class CollectionDeeplink(
            val bringRecipes: Recipes = Recipes
        )
    }
}
