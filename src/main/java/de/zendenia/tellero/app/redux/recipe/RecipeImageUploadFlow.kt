/*
 * Uploads a local image file to one recipe as a multipart request and emits the raw API result
 * into the surrounding flow. The file path and recipe id come from the RecipeImageUpload action,
 * and the auth token is read from the store state. Errors from the API call are not caught here
 * and propagate to the flow's caller.
 */
package de.zendenia.tellero.app.redux.recipe

import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.recipe.imagegallery.RecipeImageUpload
import de.zendenia.tellero.app.redux.user.selectOAuthTokenThreadSafe
import de.zendenia.tellero.app.util.extensions.getMimeType
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.obratra.TypedStore
import java.io.File

internal suspend fun FlowCollector<Any?>.uploadRecipeImageFlow(
    middleware: RecipeMiddleware,
    store: TypedStore<AppState, Any>,
    action: RecipeImageUpload,
) {
    val file = File(action.filePath)

    // The media type comes from the file's own MIME type. OkHttp's toMediaType throws if that
    // string is not a valid media type, so the request fails before any network call.
    val requestFile: RequestBody =
        file
            .asRequestBody(file.getMimeType().toMediaType())
    val body =
        MultipartBody.Part.createFormData("image", "image", requestFile)

    // The accompanying image part is the literal text "image", sent as form data.
    val description = "image".toRequestBody(MultipartBody.FORM)

    val result = middleware.api
        .recipe
        .uploadRecipeImage(
            authToken = selectOAuthTokenThreadSafe(
                middleware.coroutineContextProvider.main,
                store.state
            ),
            recipeId = action.recipeId,
            image = description,
            file = body
        )

    emit(result)
}
