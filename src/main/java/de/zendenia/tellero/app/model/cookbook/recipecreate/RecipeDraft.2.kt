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
import de.tellero.feature.cookbook.util.PersistentListSerializer
import de.tellero.feature.cookbook.util.UriSerializer
import de.zendenia.R
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.json.Json
import java.util.UUID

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
  
  @Serializable
  data class Image(
    @Serializable(with = UriSerializer::class)
    val uri: Uri,
    val isDeleted: Boolean = false,
    @Transient
    val lazyColumnKey: String = UUID.randomUUID().toString(),
    val imageId: String? = null,
  ) {
    val isLocalImage: Boolean = !URLUtil.isNetworkUrl(uri.toString())
  }
  
  @Serializable
  data class InstructionStep(
    val text: String,
    @Transient val lazyColumnKey: String = UUID.randomUUID().toString()
  )
  
  @Serializable
  sealed class Ingredient(@Transient val lazyColumnKey: String = UUID.randomUUID().toString()) {
    
    @Serializable
    data class Section(
      val text: String
    ) : Ingredient() {
      
      override val displayText: AnnotatedString
        @Composable get() = AnnotatedString(text)
      
      override val textToEdit: String
        get() = text
    }
    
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
      
      /**
       * The same parts give a bold "2 cups", then " flour", then "sifted" on a new caption-styled
       * line.
       */
      override val displayText: AnnotatedString
        @Composable get() = buildAnnotatedString {
          withStyle(SpanStyle(fontWeight = FontWeight.SemiBold)) {
            append(amountAndUnit)
          }
          if (display.food.isNotBlank()) {
            // Checks the builder so far, so a space is added only when amount or unit text
            // precedes the food.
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
       * Builds the whole annotated string on each call.
       */
      private fun AnnotatedString.Builder.isNotBlank(): Boolean = toAnnotatedString().isNotBlank()
      
      /**
       * Amount "2", unit "cups", food "flour" and properties "sifted" give "2 cups flour, sifted".
       * Blank parts are skipped without leaving stray separators.
       */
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
      
      @Serializable
      data class Food(
        val id: String?,
        val name: String,
        val nameSingular: String,
        val namePlural: String
      )
      
      @Serializable
      data class Unit(
        val id: Int,
        val nameSingular: String,
        val namePlural: String
      )
    }
    
    abstract val textToEdit: String
    
    abstract val displayText: AnnotatedString
      @Composable get
  }
  
  /**
   * value runs from 1 to 3, kept apart from the ordinal.
   */
  enum class Difficulty(val value: Int, @StringRes val stringId: Int) {
    SIMPLE(1, R.string.cookbook_create_recipe_difficulty_simple),
    NORMAL(2, R.string.cookbook_create_recipe_difficulty_normal),
    CLEVER(3, R.string.cookbook_create_recipe_difficulty_clever)
  }
  
  fun encodeToString() = Json.encodeToString(RecipeDraft.serializer(), this)
  fun getImagesToBeDeleted() = images.filter { it.isDeleted }.toImmutableList()
  fun getImagesToBeKept() = images.filter { !it.isDeleted }.toImmutableList()
  /**
   * True only when every field matches the constructor defaults, including servings 4 and NORMAL
   * difficulty. Any image or step makes it false, because the default lists are empty.
   */
  fun isEmpty() = this == RecipeDraft()
  fun isNotEmpty() = !isEmpty()
  /**
   * Compares JSON encodings rather than using equals, so the transient random lazyColumnKey values
   * are ignored. A null previous draft never counts as different.
   */
  infix fun notEquals(previousDraft: RecipeDraft?) = when {
    previousDraft == null -> false
    else -> previousDraft.encodeToString() != encodeToString()
  }
  
  companion object {
    private const val DEFAULT_SERVINGS = 4
  }
}
