/*
 * Stores widget images as files under a widget_images folder in the app cache, one file per recipe
 * id. It can also delete that folder wholesale. Both operations resolve the folder through
 * getWidgetImageRootDir, which creates it when missing.
 */
package de.tellero.feature.widget.bridge

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileStorageBridge(
    private val context: Context
): IFileStorageBridge {
    override fun cleanWidgetImages() {
        // Removes the folder and every saved image, and the next save recreates it.
        context.getWidgetImageRootDir().deleteRecursively()
    }

    @Throws(IOException::class)
    override fun saveFile(inputStream: InputStream, recipeId: String): File {
        val file = context.getWidgetImageFile(recipeId)

        // Both streams are closed even if copying throws. Saving the same recipeId again truncates
        // and overwrites the earlier file.
        inputStream.use { input ->
            FileOutputStream(file).use { output ->
                input.copyTo(output)
            }
        }

        return file
    }

    private fun Context.getWidgetImageRootDir(): File {
        return File(this.applicationContext.cacheDir, "widget_images").apply {
            if (!this.exists()) {
                this.mkdir()
            }
        }
    }

    private fun Context.getWidgetImageFile(recipeId: String): File {
        return File(this.getWidgetImageRootDir(), "widget_rdt_image_$recipeId")
    }
}
