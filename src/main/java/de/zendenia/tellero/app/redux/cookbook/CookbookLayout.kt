/*
 * Enum of the two cookbook layouts, each with a tracking label.
 */
package de.zendenia.tellero.app.redux.cookbook

enum class CookbookLayout {
  Tile,
  List;

  val isTile get() = this == Tile

  val trackingName: String
    get() = when (this) {
      Tile -> "kachel"
      List -> "liste"
    }
}
