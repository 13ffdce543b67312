/*
 * A category row's data. For example, level 3 gets eight leading spaces, level 1 none, and only
 * level 1 is bold.
 */
package de.zendenia.tellero.app.screen.categories

data class RecipeCategoryDisplayModel(val id: String, val text: String, val parentId: String?, val level: Int) {

  fun formattedText(): String {
    if (level == 0) return text
    val spaces = StringBuilder()
    (1 until level).forEach { _ ->
      spaces.append("    ")
    }
    return "$spaces$text"
  }

  fun isBold() = level == 1
}
