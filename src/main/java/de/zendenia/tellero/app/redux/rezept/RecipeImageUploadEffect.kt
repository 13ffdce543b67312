/*
 * Uploads a local image file to a recipe as a multipart request and reports progress and outcome
 * to the store as notifications. The request runs in a one-value flow whose upstream is moved to
 * the IO context. Any exception is logged and turned into a failure notice, with a separate
 * message for HTTP 403. A successful response shows a success notice and then reloads the recipe's
 * images. run suspends until the upload succeeds or fails.
 */
package de.zendenia.tellero.app.redux.rezept

import de.tellero.api.client.modules.KRecipeApiModule
import de.zendenia.R
import de.zendenia.tellero.app.error.logException
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.rezept.imagegallery.RecipeImagesLoad
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationDuration
import de.zendenia.tellero.app.redux.shared.localnotification.LocalNotificationShow
import de.zendenia.tellero.app.util.extensions.getMimeType
import java.io.File
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.obratra.Store
import retrofit2.HttpException

internal class RecipeImageUploadEffect(
    private val middleware: RezeptMiddleware,
    private val store: Store<*>,
    private val action: RecipeImageUpload
) {
    suspend fun run() {
        // This is dispatched before the flow is built, so the in-progress notice appears even when
        // the upload fails at once.
        store.dispatch(LocalNotificationShow(R.string.recipe_image_upload_in_progress))

        // flowOn moves only the request to the IO context; catch and collect run in the caller's
        // context, so every dispatch happens there.
        flow {

            // The path is not checked here. Any exception raised while reading or sending the file
            // is caught below and ends in the generic failure notice.
            val image = File(action.filePath)
            // Both the form field name and the file name are "image". If the MIME string can't be
            // parsed, toMediaTypeOrNull yields null and the part carries no content type.
            val imagePart = MultipartBody.Part.createFormData(
                "image", "image",
                RequestBody.create(image.getMimeType().toMediaTypeOrNull(), image)
            )
            // This separate form-typed body is passed as the image argument, while the file itself
            // goes as file.
            val requestBody = RequestBody.create(MultipartBody.FORM, "image")

            // If the api is not a KRecipeApiModule, the cast throws and the catch treats it as a
            // generic failure. Emitting the response makes collect run once.
            emit(
                (middleware.apiService.klient().recipe().api() as KRecipeApiModule).uploadRecipeImage(
                    apiToken = middleware.userService.token,
                    accessToken = middleware.apiService.authToken,
                    recipeId = action.recipeId,
                    image = requestBody,
                    file = imagePart
                )
            )
        }.flowOn(middleware.coroutineContextProvider.io)
            .catch { t ->
                logException(t)
                // 403: the user may not upload another image for this recipe
                if ((t as? HttpException)?.code() == 403) {
                    // Only the catch runs on failure, so the images are not reloaded.
                    store.dispatch(
                        LocalNotificationShow(
                            R.string.recipe_image_multiple_upload_failed,
                            LocalNotificationDuration.LONG
                        )
                    )
                } else {
                    // This covers every other HTTP code and all non-HTTP exceptions.
                    store.dispatch(
                        LocalNotificationShow(
                            R.string.recipe_image_upload_failed,
                            LocalNotificationDuration.LONG
                        )
                    )
                }

            }
            .collect {
                store.dispatch(
                    LocalNotificationShow(
                        R.string.recipe_image_upload_successful,
                        LocalNotificationDuration.LONG
                    )
                )
                // The reload comes after the success notice so the gallery picks up the new image.
                store.dispatch(RecipeImagesLoad(action.recipeId))
            }
    }
}
