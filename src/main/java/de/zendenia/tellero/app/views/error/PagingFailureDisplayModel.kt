/*
 * Holds the retry callback that a paging failure view binds to.
 */
package de.zendenia.tellero.app.views.error

class PagingFailureDisplayModel(
    val tryAgain: () -> Unit
)
