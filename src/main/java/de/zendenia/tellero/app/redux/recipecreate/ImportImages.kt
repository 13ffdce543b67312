/*
 * Copies each picked image Uri into the middleware's image directory as a compressed file, one at
 * a time. A failure affects only that image: it is reported and counted, and the loop moves on.
 * Each success is added to the recipe draft on the main context. After the loop, the error count
 * is handed once to showImportErrorSnackbar on the main context.
 */
package de.zendenia.tellero.app.redux.recipecreate

import android.net.Uri
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.navigation.extensions.encodeStringParam
import de.zendenia.tellero.app.redux.app.AppState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import org.obratra.TypedStore
import java.util.UUID

internal suspend fun CoroutineScope.importImages(
  middleware: RecipeCreateMiddleware,
  imagesToImport: List<Uri>,
  store: TypedStore<AppState, Any>,
) {
  // Read only after the loop, so the snackbar call covers the whole batch rather than each image.
  var errorCount = 0

  imagesToImport.forEach { uri ->
    runCatching {
      // Names the file from the encoded source path plus .jpg; a Uri with a null path gets a
      // random UUID name instead.
      val file = with(middleware) {
        fileStorageFeature.createFile(
          imageDir,
          uri.path
            ?.encodeStringParam()
            ?.plus(".jpg")
            ?: (UUID.randomUUID().toString() + ".jpg")
        )
      }
      // A null Uri throws here, which runCatching turns into a counted failure for this image
      // only.
      val imageUri = with(middleware) {
        fileStorageFeature.getUriFromFile(file)
      }!!
      with(middleware) {
        // source images are limited to 10 MiB
        fileStorageFeature.importAndCompressImage(uri, imageUri, 10485760)
      }
      imageUri
    }
      .onFailure { exception ->
        Firebase.crashlytics.recordException(exception)
        val priority = CkLogPriority.Error
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
          logger.log(priority, className(), null.plusError(exception))
        }
        errorCount++
      }
      .onSuccess { imageUri ->
        withContext(middleware.coroutineContextProvider.main) {
          // Store changes run on the main context, and the loop resumes in the caller's context
          // afterwards.
          addImageToDraft(store, imageUri)
        }
      }
  }

  withContext(middleware.coroutineContextProvider.main) {
    showImportErrorSnackbar(errorCount, store)
  }
}
