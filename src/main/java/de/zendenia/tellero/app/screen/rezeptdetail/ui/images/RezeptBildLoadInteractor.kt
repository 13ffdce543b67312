/*
 * Decides whether a recipe image is shown from an offline file or from a URL. It writes the chosen
 * source into the caller's reactive value and emits a code saying which one was picked.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images

import de.tellero.api.model.recipe.RecipeBase
import de.tellero.raclette.rx.Value
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore
import java.io.File
import rx.Observable

class RezeptBildLoadInteractor(private val offlineImageFileStore: OfflineImageFileStore) {

  companion object {
    /**
     * Codes emitted by load to tell the caller which of the two values was written.
     */
    const val URL_LOADED = 1
    const val FILE_LOADED = 2
  }

  // Uses the stored offline file if present, otherwise falls back to the image URL
  fun load(cachedImageUrl: String?, imageUrlValue: Value<String>, offlineFileValue: Value<File>,
           customImageUrl: String?): Observable<Int> {

    return offlineImageFileStore.get(cachedImageUrl)
      .flatMap { offlineImage ->
        if (offlineImage.exists()) {
          offlineFileValue.set(offlineImage.file)
          Observable.just(FILE_LOADED)
        } else {
          // A non-null customImageUrl wins. For example, custom null with cached "a" sets "a",
          // while custom "b" sets "b".
          imageUrlValue.set(customImageUrl ?: cachedImageUrl)
          Observable.just(URL_LOADED)
        }
      }
  }

  fun load(recipeBase: RecipeBase, imageUrlValue: Value<String>, offlineFileValue: Value<File>,
           customImageUrl: String?): Observable<Int> {
    return load(getCacheUrl(recipeBase), imageUrlValue, offlineFileValue, customImageUrl)
  }

  /**
   * The store builds the cache key from the recipe id, the preview image id and the private flag.
   */
  fun getCacheUrl(recipeBase: RecipeBase): String {
    return offlineImageFileStore.urlForDetail(recipeBase.getId(), recipeBase.getPreviewImageId(), recipeBase.isPrivateRecipe())
  }
}
