/*
 * Models a parse-ingredients reply: each result pairs an optional structured amount and unit with
 * a food, its property strings and text for display.
 */
package de.tellero.api.model.cookbook.recipecreate

data class ApiCookbookParseIngredientsResponse(val results: List<Ingredient>) {

    data class Ingredient(
            val amount: Double?,
            val unit: Unit?,
            val food: Food,
            val properties: List<String>,
            val display: DisplayInformation
    ) {
        /**
         * Every display field is a non-null String, even where the structured amount or unit above
         * is null.
         */
        data class DisplayInformation(
            val amount: String,
            val unit: String,
            val food: String,
            val properties: String,
            val accessibilityLabel: String
        )

        data class Food(
            val id: String?,
            val name: String,
            val nameSingular: String,
            val namePlural: String
        )

        /**
         * Unit ids are non-null Ints, while Food ids are nullable Strings.
         */
        data class Unit(
            val id: Int,
            val nameSingular: String,
            val namePlural: String
        )
    }
}
