/*
 * Defines four text size steps, each with a scale factor that multiplies fixed print sizes and
 * selects separate string resources for the cook view and print menus.
 */
package de.zendenia.tellero.app.redux.models.settings

import androidx.annotation.StringRes
import de.zendenia.R

enum class TextSizeMenuOption(
  val scale: Float,
) {
  DEFAULT(
    scale = 1.0f,
  ),
  LARGE(
    scale = 1.2f,
  ),
  LARGER(
    scale = 1.4f,
  ),
  EXTRA_LARGE(
    scale = 1.7f,
  ),
  ;

  /**
   * Print sizes grow linearly with scale: for example, LARGE gives 1.2 × 24 = 28.8 for the header
   * and 1.2 × 18 = 21.6 for body text.
   */
  val printHeaderTextSize get() = scale * 24f
  val printHeaderLineHeight get() = scale * 28f
  val printTextSize get() = scale * 18f
  val printTextLineHeight get() = scale * 27f
  val printSmallTextSize get() = scale * 14f
  val printSmallTextLineHeight get() = scale * 19f

  @StringRes
  fun cookViewLabel() = when (this) {
    DEFAULT -> R.string.recipe_cook_view_text_size_default
    LARGE -> R.string.recipe_cook_view_text_size_large
    LARGER -> R.string.recipe_cook_view_text_size_larger
    EXTRA_LARGE -> R.string.recipe_cook_view_text_size_extra_large
  }

  @StringRes
  fun printLabel() = when (this) {
    DEFAULT -> R.string.recipe_print_text_size_default
    LARGE -> R.string.recipe_print_text_size_large
    LARGER -> R.string.recipe_print_text_size_larger
    EXTRA_LARGE -> R.string.recipe_print_text_size_extra_large
  }
}
