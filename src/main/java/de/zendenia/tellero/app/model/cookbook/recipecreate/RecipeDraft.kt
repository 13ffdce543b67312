/*
 * Models an editable recipe draft that can be serialized to JSON, and converts it between the
 * loaded private recipe screen, the ingredient-parsing response and the create or update request
 * body. A draft is built from a CookbookPrivateRecipeScreen with asRecipeDraft, edited as
 * immutable copies, compared with an earlier draft by its JSON encoding, and turned into a request
 * with toApiCookbookPrivateRecipeRequest. Ingredients are kept as one flat list in which Section
 * entries act as headers for the Item entries after them. mapIngredients regroups that flat list
 * into header-plus-items groups for the request, and IngredientGroups.map flattens stored groups
 * back out.
 */
package de.zendenia.tellero.app.model.cookbook.recipecreate

import android.net.Uri
import android.webkit.URLUtil
import androidx.annotation.StringRes
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookParseIngredientsResponse
import de.tellero.api.model.cookbook.recipecreate.ApiCookbookPrivateRecipeRequest
import de.tellero.feature.cookbook.util.PersistentListSerializer
import de.tellero.feature.cookbook.util.UriSerializer
import de.tellero.foundation.dsy.util.ImageCropFormat
import de.tellero.foundation.dsy.util.ImageProcessorUtil
import de.tellero.foundation.util.collection.takeIfNotEmpty
import de.zendenia.R
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipe
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeImages
import de.zendenia.tellero.app.model.cookbook.privaterecipe.CookbookPrivateRecipeScreen
import java.util.UUID
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json

/**
 * Every property has a default, so RecipeDraft() is the empty draft that isEmpty compares against,
 * with servings 4 and difficulty NORMAL.
 */
@Serializable
data class RecipeDraft(
  val recipeId: String? = null,
  val title: String = "",
  val servings: Int = DEFAULT_SERVINGS,
  val difficulty: Difficulty = Difficulty.NORMAL,
  val sourceName: String = "",
  val sourceUrl: String = "",
  val preparationTime: Int? = null,
  val cookingTime: Int? = null,
  val restingTime: Int? = null,
  @Serializable(with = PersistentListSerializer::class)
  val recipeInstructionSteps: PersistentList<InstructionStep> = persistentListOf(),
  @Serializable(with = PersistentListSerializer::class)
  val ingredients: PersistentList<Ingredient> = persistentListOf(),
  val kCalories: Int? = null,
  val subtitle: String = "",
  val miscellaneousText: String? = null,
  @Serializable(with = PersistentListSerializer::class)
  val images: PersistentList<Image> = persistentListOf(),
) {
  
  /**
   * Removed images stay in the list with isDeleted set, so getImagesToBeDeleted and
   * getImagesToBeKept can split the list later.
   */
  @Serializable
  data class Image(
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val isDeleted: Boolean = false,
    @Transient
    val lazyColumnKey: String = UUID.randomUUID().toString(),
    val imageId: String? = null,
  ) {
    /**
     * Computed once from the URI: http and https URIs count as remote, anything else, such as a
     * content URI, as local. Being declared in the body, it is not part of equals, hashCode or the
     * copy parameters.
     */
    val isLocalImage: Boolean = !URLUtil.isNetworkUrl(uri.toString())
  }
  
  /**
   * The transient lazyColumnKey gives each step its own list key, and that key is never written to
   * JSON.
   */
  @Serializable
  data class InstructionStep(
    val text: String,
    @Transient val lazyColumnKey: String = UUID.randomUUID().toString()
  )
  
  /**
   * The random lazyColumnKey is assigned in the superclass constructor and marked transient, so it
   * is neither serialized nor part of the subclasses' data-class equality.
   */
  @Serializable
  sealed class Ingredient(@Transient val lazyColumnKey: String = UUID.randomUUID().toString()) {
    
    /**
     * A header entry: in mapIngredients it closes the group being built and names the items that
     * follow it.
     */
    @Serializable
    data class Section(
      val text: String
    ) : Ingredient() {
      
      override val displayText: AnnotatedString
        @Composable get() = AnnotatedString(text)
      
      override val textToEdit: String
        get() = text
    }
    
    /**
     * Carries structured fields that go into the request alongside preformatted display strings
     * that are used only on screen.
     */
    @Serializable
    data class Item(
      val amount: Double?,
      val unit: Unit?,
      val food: Food,
      @Serializable(with = PersistentListSerializer::class)
      val properties: PersistentList<String>,
      val originalInput: String,
      
      /** Preformatted texts used for displaying the ingredient in the ui. */
      val display: DisplayInformation
    ) : Ingredient() {
      
      override val displayText: AnnotatedString
        /**
         * Builds a semibold amount and unit, then the food after a space, then the properties in
         * caption style on a new line; a separator is added only when text already precedes it.
         * Example: amount "200", unit "g", food "flour", properties "sifted" gives bold "200 g",
         * then " flour", then a line break and "sifted".
         */
        @Composable get() = buildAnnotatedString {
          withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(amountAndUnit)
          }
          if (display.food.isNotBlank()) {
            // isNotBlank checks the text built so far, so no leading space appears when amount and
            // unit are both blank.
            if (isNotBlank()) {
              appendSpace()
            }
            append(display.food)
          }
          if (display.properties.isNotBlank()) {
            withStyle(MaterialTheme.typography.caption.toSpanStyle()) {
              if (isNotBlank()) {
                append('\n')
              }
              append(display.properties)
            }
          }
        }
      
      private fun Appendable.appendSpace(): Appendable = append(" ")
      
      /**
       * Checks the builder's content so far by turning it into an AnnotatedString.
       */
      private fun AnnotatedString.Builder.isNotBlank(): Boolean = toAnnotatedString().isNotBlank()
      
      override val textToEdit: String
        get() = buildString {
          append(amountAndUnit)
          if (foodAndProperties.isNotBlank()) {
            if (isNotBlank()) {
              appendSpace()
            }
            append(foodAndProperties)
          }
        }
      
      /**
       * Joins display.amount and display.unit with a space and skips blank parts; amount "" with
       * unit "pinch" gives "pinch" with no leading space.
       */
      val amountAndUnit: String
        get() = buildString {
          if (display.amount.isNotBlank()) {
            append(display.amount)
          }
          if (display.unit.isNotBlank()) {
            if (isNotBlank()) {
              appendSpace()
            }
            append(display.unit)
          }
        }
      
      /**
       * Food and properties separated by ", ", again skipping blanks; food "" with properties
       * "sifted" gives "sifted".
       */
      private val foodAndProperties: String
        get() = buildString {
          if (display.food.isNotBlank()) {
            append(display.food)
          }
          if (display.properties.isNotBlank()) {
            if (isNotBlank()) {
              append(", ")
            }
            append(display.properties)
          }
        }
      
      @Serializable
      data class DisplayInformation(
        val amount: String,
        val unit: String,
        val food: String,
        val properties: String,
        val accessibilityLabel: String
      )
      
      /**
       * The id is nullable; only id and name are sent in the request by Food.map.
       */
      @Serializable
      data class Food(
        val id: String?,
        val name: String,
        val nameSingular: String,
        val namePlural: String
      )
      
      /**
       * Only the id goes into the request; the singular and plural names stay in the draft.
       */
      @Serializable
      data class Unit(
        val id: Int,
        val nameSingular: String,
        val namePlural: String
      )
    }
    
    /**
     * Text placed in the edit field when an entry is edited; a Section returns its text unchanged.
     */
    abstract val textToEdit: String
    
    /**
     * Composable because Item reads MaterialTheme typography to style its properties.
     */
    abstract val displayText: AnnotatedString
      @Composable get
  }
  
  /**
   * value is the numeric difficulty used both when matching a loaded recipe and in the request
   * body.
   */
  enum class Difficulty(val value: Int, @StringRes val stringId: Int) {
    SIMPLE(1, R.string.cookbook_create_recipe_difficulty_simple),
    NORMAL(2, R.string.cookbook_create_recipe_difficulty_normal),
    CLEVER(3, R.string.cookbook_create_recipe_difficulty_clever)
  }
  
  /**
   * Transient lazyColumnKey values are left out, so two drafts that differ only in those keys
   * encode the same.
   */
  fun encodeToString() = Json.encodeToString(RecipeDraft.serializer(), this)
  fun getImagesToBeDeleted() = images.filter { it.isDeleted }.toImmutableList()
  fun getImagesToBeKept() = images.filter { !it.isDeleted }.toImmutableList()
  /**
   * Uses data-class equality with the all-default draft, so any changed field or non-empty list
   * makes the draft non-empty.
   */
  fun isEmpty() = this == RecipeDraft()
  fun isNotEmpty() = !isEmpty()
  /**
   * Compares JSON encodings rather than equals, so the random transient keys of steps, images and
   * ingredients do not count as a change; a null previous draft yields false.
   */
  infix fun notEquals(previousDraft: RecipeDraft?) = when {
    previousDraft == null -> false
    else -> previousDraft.encodeToString() != encodeToString()
  }
  
  companion object {
    private const val DEFAULT_SERVINGS = 4
  }
}

/**
 * Builds an editable draft from a loaded recipe, with image URLs built for the given crop format.
 * migratedIngredients is used only when the recipe has no extended data.
 */
fun CookbookPrivateRecipeScreen.asRecipeDraft(
    format: ImageCropFormat,
    migratedIngredients: PersistentList<RecipeDraft.Ingredient>
): RecipeDraft {
    // Difficulty is matched by its numeric value and falls back to NORMAL when it is missing or
    // unmatched, so 3 gives CLEVER and 5 gives NORMAL; a missing source name or url becomes an
    // empty string.
    return RecipeDraft(
        recipeId = recipe.id,
        title = recipe.title,
        servings = recipe.servings,
        difficulty = RecipeDraft.Difficulty.entries.firstOrNull { it.value == recipe.difficulty?.value }
            ?: RecipeDraft.Difficulty.NORMAL,
        sourceName = recipe.source?.name.orEmpty(),
        sourceUrl = recipe.source?.url.orEmpty(),
        preparationTime = recipe.preparationTime,
        cookingTime = recipe.cookingTime,
        restingTime = recipe.restingTime,
        recipeInstructionSteps = if (recipe.hasExtendedData || recipe.instructions.isBlank()) {
            // Structured steps are used when extended data exists or the plain instructions text
            // is blank, and the steps of all instruction blocks are flattened into one list.
            recipe.recipeInstructions.flatMap(CookbookPrivateRecipe.Instructions::map).toPersistentList()
        } else {
            // Otherwise the whole plain instructions text becomes a single step.
            persistentListOf(RecipeDraft.InstructionStep(recipe.instructions))
        },
        ingredients = if (recipe.hasExtendedData) {
            // Each stored group is flattened into an optional Section followed by its Items.
            recipe.recipeIngredientGroups.flatMap(CookbookPrivateRecipe.IngredientGroups::map).toPersistentList()
        } else {
            // Without extended data, the stored groups are ignored and the caller's ingredients
            // are used.
            migratedIngredients
        },
        kCalories = recipe.kCalories,
        subtitle = recipe.subtitle,
        miscellaneousText = recipe.miscellaneousText,
        images = images.results.mapNotNull {
            // When getRecipeImageUrl returns null, mapNotNull drops that image from the draft.
            ImageProcessorUtil.getRecipeImageUrl(
                recipe.id, it.imageUrlTemplate, it.id, format
            )?.let { url -> Uri.parse(url) }?.let { uri ->
                RecipeDraft.Image(
                    uri = uri,
                    imageId = it.id,
                )
            }
        }.toPersistentList(),
    )
}

/**
 * Wraps every step in one Instructions block, so blocks that asRecipeDraft flattened are sent back
 * as a single block.
 */
fun PersistentList<RecipeDraft.InstructionStep>.mapInstructionSteps(): List<ApiCookbookPrivateRecipeRequest.Instructions> {
    return listOf(
        ApiCookbookPrivateRecipeRequest.Instructions(
            steps = map {
                ApiCookbookPrivateRecipeRequest.Instructions.InstructionsStep(
                    text = it.text,
                )
            }
        )
    )
}

/**
 * Regroups the flat list: each Section closes the group being built and starts a new one with its
 * text as header, and Items before the first Section form a group with a null header. Example:
 * [Item a, Section X, Item b] gives (null, [a]) and (X, [b]); [Section X, Section Y] gives (X, [])
 * and (Y, []).
 */
fun PersistentList<RecipeDraft.Ingredient>.mapIngredients(): List<ApiCookbookPrivateRecipeRequest.IngredientGroups> {
    val result = mutableListOf<ApiCookbookPrivateRecipeRequest.IngredientGroups>()

    var section: String? = null
    var items = mutableListOf<ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient>()

    for (it in this) {
        when (it) {
            is RecipeDraft.Ingredient.Section -> {
                // This is false only at the very start with nothing collected, so a leading
                // Section does not emit an empty headerless group.
                if (section != null || items.isNotEmpty()) {
                    result.add(
                        ApiCookbookPrivateRecipeRequest.IngredientGroups(
                            header = section,
                            ingredients = items,
                        )
                    )
                    // A new list is assigned instead of clearing the old one, because the emitted
                    // group still holds the old list.
                    items = mutableListOf()
                }
                section = it.text
            }

            is RecipeDraft.Ingredient.Item -> {
                items.add(it.map())
            }
        }
    }

    // Flushes the last group; an empty input leaves the result empty.
    if (section != null || items.isNotEmpty()) {
        result.add(
            ApiCookbookPrivateRecipeRequest.IngredientGroups(
                header = section,
                ingredients = items,
            )
        )
    }

    return result
}

/**
 * Only the unit id and the food id and name are sent; the display strings stay in the draft.
 */
fun RecipeDraft.Ingredient.Item.map() =
    ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient(
        unitId = unit?.id,
        food = food.map(),
        amount = amount,
        properties = properties,
        originalInput = originalInput,
    )

fun RecipeDraft.Ingredient.Item.Food.map() =
    ApiCookbookPrivateRecipeRequest.IngredientGroups.Ingredient.Food(
        id = id,
        name = name,
    )

/**
 * Every resulting Item gets the same originalInput, even when the response holds several results.
 */
fun ApiCookbookParseIngredientsResponse.map(originalInput: String) = results.map {
    RecipeDraft.Ingredient.Item(
        amount = it.amount,
        unit = it.unit?.map(),
        food = it.food.map(),
        properties = it.properties.toPersistentList(),
        originalInput = originalInput,
        display = it.display.map(),
    )
}

fun ApiCookbookParseIngredientsResponse.Ingredient.Unit.map() =
    RecipeDraft.Ingredient.Item.Unit(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun ApiCookbookParseIngredientsResponse.Ingredient.Food.map() =
    RecipeDraft.Ingredient.Item.Food(
        id = id,
        name = name,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun ApiCookbookParseIngredientsResponse.Ingredient.DisplayInformation.map() =
    RecipeDraft.Ingredient.Item.DisplayInformation(
        amount = amount,
        unit = unit,
        food = food,
        properties = properties,
        accessibilityLabel = accessibilityLabel,
    )

/**
 * Empty ingredient or instruction lists become null through takeIfNotEmpty rather than empty
 * lists, and source is always sent, with empty strings when unset; recipeId and images are not
 * part of this request.
 */
fun RecipeDraft.toApiCookbookPrivateRecipeRequest(): ApiCookbookPrivateRecipeRequest {
    return ApiCookbookPrivateRecipeRequest(
        title = title,
        subtitle = subtitle,
        servings = servings,
        difficulty = difficulty.value,
        preparationTime = preparationTime,
        cookingTime = cookingTime,
        restingTime = restingTime,
        kCalories = kCalories,
        recipeIngredientGroups = ingredients.takeIfNotEmpty()?.mapIngredients(),
        recipeInstructions = recipeInstructionSteps.takeIfNotEmpty()?.mapInstructionSteps(),
        source = ApiCookbookPrivateRecipeRequest.Source(
            name = sourceName,
            url = sourceUrl,
        ),
        miscellaneousText = miscellaneousText
    )
}

fun CookbookPrivateRecipe.Instructions.map(): PersistentList<RecipeDraft.InstructionStep> {
    return steps.map {
        RecipeDraft.InstructionStep(
            text = it.text,
        )
    }.toPersistentList()
}

/**
 * A null or blank header adds no Section, so mapIngredients later joins these items to the
 * previous group; a null originalInput becomes an empty string.
 */
fun CookbookPrivateRecipe.IngredientGroups.map(): List<RecipeDraft.Ingredient> {
    return buildList {
        if (!header.isNullOrBlank()) {
            add(RecipeDraft.Ingredient.Section(header))
        }
        ingredients.forEach {
            add(
                RecipeDraft.Ingredient.Item(
                    amount = it.amount,
                    unit = it.unit?.map(),
                    food = it.food.map(it.display.food),
                    properties = it.properties.toPersistentList(),
                    originalInput = it.originalInput.orEmpty(),
                    display = it.display.map(),
                )
            )
        }
    }
}

fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Unit.map() =
    RecipeDraft.Ingredient.Item.Unit(
        id = id,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

/**
 * The name comes from the display string passed in, not from this Food, so it matches the text the
 * draft shows.
 */
fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Food.map(
    displayName: String
) =
    RecipeDraft.Ingredient.Item.Food(
        id = id,
        name = displayName,
        nameSingular = nameSingular,
        namePlural = namePlural,
    )

fun CookbookPrivateRecipe.IngredientGroups.Ingredient.Display.map() =
    RecipeDraft.Ingredient.Item.DisplayInformation(
        amount = amount,
        unit = unit,
        food = food,
        properties = properties,
        accessibilityLabel = accessibilityLabel,
    )
