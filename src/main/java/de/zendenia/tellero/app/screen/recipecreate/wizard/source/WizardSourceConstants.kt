/*
 * Holds the character limit constant for the recipe wizard's source step.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.source

internal object WizardSourceConstants {

    const val MAX_CHAR_LENGTH = 150
}
