/*
 * Decides whether a recipe image is shown from a stored offline file or from a URL. load asks
 * OfflineImageFileStore for the entry under the cache URL, writes the result into one of the two
 * Value holders the caller passes, and emits a code saying which one was filled.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.image;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFile;
import de.zendenia.tellero.app.service.offline.store.OfflineImageFileStore;

import java.io.File;

import rx.Observable;
import rx.functions.Func1;

public class RecipeImageLoadInteractor {


    public static final int URL_LOADED = 1;
    public static final int FILE_LOADED = 2;

    private final OfflineImageFileStore offlineImageFileStore;


    public RecipeImageLoadInteractor(OfflineImageFileStore offlineImageFileStore) {
        this.offlineImageFileStore = offlineImageFileStore;
    }

    public Observable<Integer> load(final String cacheUrl,
                                    final Value<String> url,
                                    final Value<File> file,
                                    final String fallbackUrl) {

        return offlineImageFileStore.get(cacheUrl)
                .flatMap(new Func1<OfflineImageFile, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> call(OfflineImageFile offlineImageFile) {
                        // Only one holder is set per store result; the other keeps its previous
                        // value.
                        if (offlineImageFile.exists()) {
                            file.set(offlineImageFile.getFile());
                            return Observable.just(FILE_LOADED);
                        } else {
                            // Without an offline file the fallback URL is used, or the cache URL
                            // itself if the fallback is null; for example, cacheUrl A with
                            // fallback null gives url A and emits 1.
                            url.set(fallbackUrl == null ? cacheUrl : fallbackUrl);
                            return Observable.just(URL_LOADED);
                        }
                    }
                });

    }

    public Observable<Integer> load(RecipeBase recipeBase,
                                    final Value<String> url,
                                    final Value<File> file,
                                    final String fallbackUrl) {

        String cacheUrl = getCacheUrl(recipeBase);
        return load(cacheUrl, url, file, fallbackUrl);
    }

    /**
     * Builds the detail-size cache key from the recipe's id, preview image id and private flag.
     */
    public String getCacheUrl(RecipeBase recipeBase) {
        return offlineImageFileStore.urlForDetail(recipeBase.getId(), recipeBase.getPreviewImageId(), recipeBase.isPrivateRecipe());
    }
}
