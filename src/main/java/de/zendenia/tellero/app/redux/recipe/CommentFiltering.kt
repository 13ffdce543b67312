/*
 * Integer-coded comment filter choices, sent with the comment request.
 */
package de.zendenia.tellero.app.redux.recipe

enum class CommentFiltering(val value: Int) {
    ALL(0),
    ONLY_HELPFUL(1)
}
