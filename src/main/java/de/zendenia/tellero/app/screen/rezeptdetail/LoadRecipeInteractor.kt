/*
 * Loads a recipe screen for the detail view from the API, using the authenticated endpoint for ids
 * containing "user-" or "draft-" and the public one otherwise. Each online result that carries a
 * recipe id is saved to the offline service. A separate offline path reads that stored copy and
 * attaches a locally stored preview image when one exists. It also lists the cookbook collections
 * a recipe is in, caching the cookbook id in preferences.
 */
package de.zendenia.tellero.app.screen.rezeptdetail

import de.tellero.api.model.recipe.RecipeScreenV4
import de.zendenia.tellero.app.preferences.PreferencesService
import de.zendenia.tellero.app.redux.kochbuch.KochbuchState.Sammlung
import de.zendenia.tellero.app.service.ApiService
import de.zendenia.tellero.app.service.offline.Entry
import de.zendenia.tellero.app.service.offline.OfflineService
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore
import de.zendenia.tellero.app.util.coroutine.CoroutineContextProvider
import de.zendenia.tellero.app.util.extensions.hasPreviewImageId

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class LoadRecipeInteractor(
  private val api: ApiService,
  private val offlineService: OfflineService,
  private val coroutineContextProvider: CoroutineContextProvider,
  private val offlineImageFileStore: OfflineImageFileStore,
  private val preferencesService: PreferencesService
) {

  fun loadRecipeV4(recipeId: String): Flow<RezeptLoadResult> = flow {
    // user and draft recipes are only available through the authenticated endpoint
    if (recipeId.contains("user-") || recipeId.contains("draft-")) {
      emit(
        api.klient().intent().api()
          .getPrivateRecipeScreenV4(authToken = api.authToken, recipeId = recipeId)
      )
    } else {
      emit(api.klient().intent().api().getPublicRecipeScreenV4(recipeId = recipeId))
    }
  }.map {
    val result = RezeptLoadResult.fromOnline(it)
    // The screen is stored under the id inside the returned recipe, not the requested recipeId;
    // results without a recipe id are not stored.
    result.recipeScreen?.recipe?.id?.let { id ->
      offlineService.update(result.recipeScreen!!, id)
    }
    result
  }

  suspend fun loadRecipeCollection(recipeId: String): List<Sammlung> {
    // The cached id is used first; only when it is absent is the cookbook fetched and its id
    // saved, so later calls skip that request.
    var cookbookId = preferencesService.myCookbookId().get()
    if (cookbookId == null) {
      cookbookId = api.klient().cookbook().api()
        .getMyCookbook(authToken = api.authToken).id
      cookbookId?.let { preferencesService.myCookbookId().set(it) }
    }

    // If neither preferences nor the API yield an id, the recipe has no collections.
    if (cookbookId == null) return emptyList()

    return api.klient().cookbook().api()
      .getCategoriesByRecipe(
        authToken = api.authToken,
        cookbookId = cookbookId,
        recipeId = recipeId
      ).filter { it.recipeId == recipeId }
      .map {
        // Entries for other recipes are dropped first; then each category becomes a Sammlung and
        // all are flattened, so two matching entries with 2 and 1 categories give 3 items.
        it.categories.map { category ->
          Sammlung(
            id = category.id,
            name = category.name,
            isHauptkategorie = category.isDefault
          )
        }
      }
      .flatten()
  }

  fun loadOfflineRezept(recipeId: String, throwable: Throwable): Flow<RezeptLoadResult> {
    return flow {
      // Any failure here becomes an empty Entry, which maps to offlineNoResult carrying the
      // caller's throwable.
      emit(offlineService.load<RecipeScreenV4>(type = RecipeScreenV4::class.java, id = recipeId).toBlocking().first())
    }
      .flowOn(coroutineContextProvider.io)
      .catch { emit(Entry.empty<RecipeScreenV4>()) }
      .map { entry ->
        if (entry.isNotNull()) {
          entry.loadOfflineRezeptLoadResult()
        } else {
          RezeptLoadResult.offlineNoResult(recipeId, throwable)
        }
      }
  }

  private suspend fun Entry<RecipeScreenV4>.loadOfflineRezeptLoadResult(): RezeptLoadResult {
    var result: RezeptLoadResult? = null
    value.recipe.let { recipe ->
      if (recipe.hasPreviewImageId()) {
        // An image lookup error turns into null, so the recipe still loads without an image.
        val file = loadOfflineImage(recipe.id, recipe.previewImageId, recipe.isPrivateRecipe)
          .flowOn(coroutineContextProvider.io)
          .catch { emit(null) }
          .firstOrNull()
        result = RezeptLoadResult.fromOffline(value, file)
      }
    }

    // Recipes without a preview image id leave result null and fall back here with no file.
    return result ?: RezeptLoadResult.fromOffline(value, null)
  }

  private fun loadOfflineImage(
    id: String,
    imageId: String,
    isPrivate: Boolean
  ): Flow<File?> {
    val url = offlineImageFileStore.urlForDetail(id, imageId, isPrivate)
    return flow {
      emit(
        offlineImageFileStore.get(url)
          .toBlocking().first()
      )
    }
      .map { it.takeIf { file -> file.exists() }?.file }
  }
}
