package de.zendenia.tellero.app.redux.features

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import androidx.core.content.FileProvider
import de.zendenia.tellero.app.redux.features.interfaces.ExperimentalCompressApi
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

/**
 * Feature used to handle all the file management operations
 */
class FileStorageFeature(private val context: Context) : IFileStorageFeature {

    /**
     * App's internal storage folder (see [Context.getFilesDir]). This folder can be used to store and retrieve any
     * data the user or the app produced.
     */
    override val filesDir get() = context.filesDir

    /**
     * Internal [ContentResolver] used to access, store and manage files from any device, URI or content provider.
     */
    private val contentResolver get() = context.contentResolver

    /**
     * This method copies the specified file from the given [uri] to the cache directory (see
     * [Context.getCacheDir]). If a file gets successfully copied and saved to the cache directory, it is returned.
     * Otherwise null is returned.
     */
    override fun saveFileToCacheDir(uri: Uri): File? {
        // Every call writes to this same fixed name, so each call overwrites the file returned by
        // the previous one.
        val targetFile = File("${context.cacheDir.path}/tmp")
        targetFile.delete()

        // If the copy throws, the partly written file is deleted. The error is swallowed, and the
        // caller only sees null.
        runCatching { importFileFromUri(uri, targetFile) }.onFailure { targetFile.delete() }
        return targetFile.takeIf { it.exists() }
    }

    /**
     * For a given [file], the system asks the [FileProvider] to get a [Uri] for it. This operation can fail,
     * if the file is somehow invalid.
     */
    override fun getUriFromFile(file: File): Uri? = runCatching {
        FileProvider.getUriForFile(context, "de.zendenia.tellero.fileprovider", file)
    }.getOrNull()

    /**
     * Creates a File with given [name] inside the [parentDirectory]
     * once created it will also be automatically created as new directory if there is no file associated
     */
    override fun getDir(

        parentDirectory: File,
        name: String,
    ): File = createFile(parentDirectory, name).also { if (!it.exists()) it.mkdir() }

    /**
     * Creates a File with given [name] inside the [parentDirectory]
     */
    override fun createFile(parentDirectory: File, name: String): File = File(parentDirectory, name)

    /**
     * Does nothing when the resolver returns no stream for the uri. Otherwise FileOutputStream
     * truncates an existing target before the copy.
     */
    @Throws(IOException::class)
    override fun importFileFromUri(uri: Uri, targetFile: File) {
        contentResolver.openInputStream(uri)?.use { inputStream ->
            FileOutputStream(targetFile).use { outputStream ->
                inputStream.copyTo(outputStream)
            }
        }
    }

    /**
     * Checks the size of the file represented by the [uri]. If the size cannot be determined, -1 is returned.
     */
    override fun getFileSize(uri: Uri): Long = contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
        ?.use { cursor -> cursor.getColumnIndex(OpenableColumns.SIZE).let { cursor.takeIf { cursor.moveToFirst() }?.getLong(it) ?: -1L } }
        ?: -1L

    /**
     * This method copies the image from the given [sourceUri] to [targetUri] as JPEG with [compressQuality]. The image
     * is downscaled by half if its width is larger than twice [minWidth] and its height larger than twice [minHeight].
     * If the result exceeds [maxFileSize], it is compressed again with a quality of 90, unless this pass already used
     * a quality of 90 without downscaling.
     */
    @ExperimentalCompressApi
    @Throws(FileNotFoundException::class)
    override fun importAndCompressImage(
        sourceUri: Uri,
        targetUri: Uri,
        maxFileSize: Int,
        compressQuality: Int,
        minWidth: Int,
        minHeight: Int,
    ) {
        var downscaled = false
        // Decode bitmap size
        contentResolver.openInputStream(sourceUri).use {
            // Check dimensions using options
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // With inJustDecodeBounds set, only outWidth and outHeight are filled and no bitmap is
            // allocated. This consumes the stream, so a second stream is opened for the real
            // decode.
            BitmapFactory.decodeStream(it, null, options)
            // Both sides must exceed twice the minimum. For example, 4000x3000 with minimums of
            // 1000x1000 exceeds 2000x2000, so a sample size of 2 decodes it as 2000x1500.
            var inSampleSize = 1

            // Check for image size to increase/set inSampleSize
            if (options.outWidth > (minWidth * 2) && options.outHeight > (minHeight * 2)) inSampleSize = 2
            downscaled = inSampleSize > 1

            // Decode image with selected inSampleSize
            contentResolver.openInputStream(sourceUri).use { decodingStream ->
                val end = BitmapFactory.Options().apply {
                    inJustDecodeBounds = false
                    this.inSampleSize = inSampleSize
                }
                // decodeStream returns null when the data cannot be decoded as an image, and the
                // !! then throws NullPointerException.
                val decodedImage = BitmapFactory.decodeStream(decodingStream, null, end)!!
                contentResolver.openOutputStream(targetUri)?.use { outputStream ->
                    decodedImage.compress(Bitmap.CompressFormat.JPEG, compressQuality, outputStream)
                    // The bitmap is only needed for this one compression, so its pixel memory is
                    // released right after writing.
                    decodedImage.recycle()
                }
            }
        }

        // Check size and re-compress if needed
        if (this.getFileSize(targetUri) > maxFileSize && (downscaled || compressQuality != 90)) {
            // The written target becomes the new source and is re-encoded at quality 90. The same
            // size check then runs again on that result.
            importAndCompressImage(targetUri, targetUri, maxFileSize, 90)
        }
    }

    /**
     * Deletes the file represented by the provided [uri] and returns the number of deleted rows.
     */
    override fun deleteFileFromUri(uri: Uri): Int = context.contentResolver.delete(uri, null, null)

    /**
     * Takes the content of the file represented by the [uri] and returns a ByteArray containing all the file content.
     * If no stream can be opened for the given [Uri], null is returned; if it cannot be found, an exception is thrown.
     */
    @Throws(FileNotFoundException::class)
    override fun getByteArrayFromUri(uri: Uri): ByteArray? =
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
}
