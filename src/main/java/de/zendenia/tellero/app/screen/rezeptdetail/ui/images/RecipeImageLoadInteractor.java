/*
 * Works out which image a recipe detail screen shows. It asks OfflineImageFileStore for the entry
 * under a cache URL, writes either the local file or a remote URL into the caller's Value holders,
 * and emits a code saying which one it chose. The RecipeBase overload first derives that cache URL
 * through the store, so both overloads share the same lookup.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.images;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import java.io.File;

import rx.Observable;

public class RecipeImageLoadInteractor
{
    /**
     * Result codes emitted by load. Each branch sets only the Value holder that matches its code.
     */
    public static final int URL_LOADED = 1;
    public static final int FILE_LOADED = 2;

    private final OfflineImageFileStore offlineImageFileStore;

    public RecipeImageLoadInteractor(OfflineImageFileStore offlineImageFileStore)
    {
        this.offlineImageFileStore = offlineImageFileStore;
    }

    public Observable<Integer> load(
        String cacheUrl, Value<String> imageUrl, Value<File> imageFile, String detailImageUrl)
    {
        return offlineImageFileStore.get(cacheUrl).flatMap(file -> {
            if (file.exists())
            {
                imageFile.set(file.getFile());
                return Observable.just(FILE_LOADED);
            }
            else
            {
                // Without a detail URL the cache URL itself is loaded remotely. For example, a
                // null detailImageUrl and a cacheUrl X set imageUrl to X.
                final String urlToSet = (detailImageUrl != null) ? detailImageUrl : cacheUrl;
                imageUrl.set(urlToSet);
                return Observable.just(URL_LOADED);
            }
        });
    }

    public Observable<Integer> load(
        RecipeBase recipe, Value<String> imageUrl, Value<File> imageFile, String detailImageUrl)
    {
        String cacheUrl = getCacheUrl(recipe);
        return this.load(cacheUrl, imageUrl, imageFile, detailImageUrl);
    }

    public String getCacheUrl(RecipeBase recipe)
    {
        return offlineImageFileStore.urlForDetail(
            recipe.getId(), recipe.getPreviewImageId(), recipe.isPrivateRecipe());
    }
}
