/*
 * Supplies a fresh Uri where a new wizard image can be written.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import android.net.Uri

interface IWizardImageDelegate {
    fun createUriForNewFile(): Uri
}
