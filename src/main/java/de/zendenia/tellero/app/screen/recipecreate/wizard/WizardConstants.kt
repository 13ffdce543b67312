/*
 * Holds shared wizard values: the image count limit, the image directory name, the JPEG MIME type
 * and the text input debounce.
 */
package de.zendenia.tellero.app.screen.recipecreate.wizard

internal object WizardConstants {
    const val MAX_LIMIT_IMAGES: Int = 10

    const val IMAGE_DIR = "recipeCreateImages"

    const val MIME_TYPE_JPEG = "image/jpeg"

    const val TEXT_INPUT_DEBOUNCE = 250L
}
