package de.zendenia.tellero.app.redux.features.interfaces

import android.net.Uri

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

/**
 * This feature provides various file storage operations for conveinientally working with content provider files and the
 * filesystem.
 */
interface IFileStorageFeature {

  /** Returns the files root directory */
  val filesDir: File

  /**
   * Creates an empty file with given name in given parentDirectory, will be created if it doesn't exist. If a file with
   * given name already exists, nothing will be broken or overwritten, an existing file will just be returned.
   */
  fun createFile(parentDirectory: File, name: String): File

  /**
   * Returns a File located in given parent directory. If parentDirectory parent does not exist, it will be created.
   */
  fun getDir(parentDirectory: File, name: String): File

  /**
   * Returns the absolute file size in bytes for given [uri] if available, -1 otherwise.
   */
  fun getFileSize(uri: Uri): Long

  /**
   * Reads a [ByteArray] from given [uri], if present.
   */
  @Throws(FileNotFoundException::class)
  fun getByteArrayFromUri(uri: Uri): ByteArray?

  /**
   * Wraps a given [file] in a [FileProvider] managed [Uri].
   */
  fun getUriFromFile(file: File): Uri?

  /**
   * Copies a file from [uri] to [targetFile].
   */
  @Throws(IOException::class)
  fun importFileFromUri(uri: Uri, targetFile: File)

  @ExperimentalCompressApi
  @Throws(FileNotFoundException::class)
  fun importAndCompressImage(
    sourceUri: Uri,
    targetUri: Uri,
    maxFileSize: Int,
    compressQuality: Int = 70,
    minWidth: Int = 1024,
    minHeight: Int = 512
  )

  /**
   * Saves a file from [uri] to the cache directory.
   */
  fun saveFileToCacheDir(uri: Uri): File?

  /**
   * Deletes file from given [uri].
   */
  fun deleteFileFromUri(uri: Uri): Int
}
