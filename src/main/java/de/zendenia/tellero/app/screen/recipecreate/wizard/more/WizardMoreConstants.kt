/*
 * Holds the length limit of five for the kcal entry.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.more

object WizardMoreConstants {
    const val MAX_KCAL_LENGTH: Int = 5
}
