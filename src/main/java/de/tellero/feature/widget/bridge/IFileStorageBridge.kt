/*
 * Contract for widget image storage: clearing all saved images, and saving a stream as a file
 * keyed by recipe id, which may throw IOException.
 */
package de.tellero.feature.widget.bridge

import java.io.File
import java.io.IOException
import java.io.InputStream

interface IFileStorageBridge {
    fun cleanWidgetImages()
    @Throws(IOException::class)
    fun saveFile(inputStream: InputStream, recipeId: String): File
}
