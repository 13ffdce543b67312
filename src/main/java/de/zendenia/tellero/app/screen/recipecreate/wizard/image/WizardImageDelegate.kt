/*
 * Creates an empty JPEG file with a random name in the wizard image directory under the app's
 * files directory, then returns its Uri, all through the injected file storage feature.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard.image

import android.net.Uri

import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.screen.recipecreate.wizard.WizardConstants

import java.util.UUID

class WizardImageDelegate(
    private val fileStorageFeature: IFileStorageFeature
) : IWizardImageDelegate {

    override fun createUriForNewFile(): Uri {
        fileStorageFeature.apply {
            val imagesDir = getDir(filesDir, name = WizardConstants.IMAGE_DIR)
            // The random UUID name keeps each new file from clashing with images created earlier.
            val newFile = createFile(imagesDir, UUID.randomUUID().toString() + ".jpg")
            return getUriFromFile(newFile)!!
        }
    }
}
