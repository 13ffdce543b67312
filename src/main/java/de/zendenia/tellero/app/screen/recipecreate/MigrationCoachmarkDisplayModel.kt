/*
 * Holds a coachmark's string resource id and the callback run on close.
 */
package de.zendenia.tellero.app.screen.recipecreate

data class MigrationCoachmarkDisplayModel(
    val textId: Int,
    val onClose: () -> Unit,
)
