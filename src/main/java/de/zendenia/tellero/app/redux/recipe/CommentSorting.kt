/*
 * Sort orders for comments; the integer value is sent with the comment request.
 */
package de.zendenia.tellero.app.redux.recipe

enum class CommentSorting(val value: Int) {
    ASC(1),
    DESC(0)
}
