/*
 * Request body for creating a private cookbook recipe. Only the title is required; every other
 * top-level field defaults to null. The nested classes model ingredient groups, instruction
 * sections, the source and the preview image.
 */
package de.tellero.api.model.cookbook.recipecreate

data class ApiCookbookPrivateRecipeRequest(
    val title: String,
    val subtitle: String? = null,
    val servings: Int? = null,
    val difficulty: Int? = null,
    val preparationTime: Int? = null,
    val cookingTime: Int? = null,
    val restingTime: Int? = null,
    val instructions: String? = null,
    val kCalories: Int? = null,
    val recipeIngredientGroups: List<IngredientGroups>? = null,
    val recipeInstructions: List<Instructions>? = null,
    val source: Source? = null,
    val previewImage: PreviewImage? = null,
    val miscellaneousText: String? = null,
) {
    data class IngredientGroups(
        val header: String?,
        val ingredients: List<Ingredient>
    ) {
        /**
         * Every field except properties is nullable, so an ingredient may carry only its
         * originalInput text.
         */
        data class Ingredient(
            val unitId: Int?,
            val food: Food?,
            val amount: Double?,
            val properties: List<String>,
            val originalInput: String?
        ) {
            data class Food(val id: String?, val name: String?)
        }
    }

    data class Instructions(
        val header: String = "Abschnitt 1",
        val steps: List<InstructionsStep>
    ) {
        data class InstructionsStep(val text: String)
    }

    data class PreviewImage(val image: String)
    data class Source(val name: String?, val url: String?)
}
