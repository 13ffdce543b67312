/*
 * Keeps downloaded images on local storage, keyed by their URL, so they can be shown offline. save
 * fetches an image through ImageLoader and copies the resulting file into a private app directory.
 * get looks that copy up and wraps it as an OfflineImageFile, and delete removes it. All three
 * find the file through fileFor and run lazily on the RxJava io scheduler, while the two url
 * builders pass straight through to RecipeImageUrlInteractor.
 */
package de.zendenia.tellero.app.service.offline.store;

import android.content.Context;

import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.images.RecipeImageUrlInteractor;
import de.zendenia.tellero.app.util.FileUtils;
import de.zendenia.tellero.app.util.HashUtil;
import de.zendenia.tellero.app.util.ui.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import rx.Observable;
import rx.schedulers.Schedulers;

public class OfflineImageFileStore {
    private final Context context;
    private final RecipeImageUrlInteractor recipeImageUrlInteractor;

    public OfflineImageFileStore(@AppContext Context context,
            RecipeImageUrlInteractor recipeImageUrlInteractor) {
        this.context = context;
        this.recipeImageUrlInteractor = recipeImageUrlInteractor;
    }

    /**
     * Emits true only when ImageLoader returned a file and the copy finished. A null file or any
     * exception, including a failed copy, emits false instead of an error. Because of defer, the
     * download runs again on each subscription rather than when save is called.
     */
    public Observable<Boolean> save(final String url) {
        return Observable
                .defer(() -> {
                    try {
                        File file = ImageLoader.loadAsFile(context, url);
                        if (file != null) {
                            saveToCache(file, url);
                        }
                        return Observable.just(file != null);
                    } catch (Exception e) {
                        return Observable.just(false);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Emits OfflineImageFile.empty() rather than an error when no copy exists for the url or the
     * file name cannot be built, so a subscriber gets exactly one item either way.
     */
    public Observable<OfflineImageFile> get(final String url) {
        return Observable.defer(() -> {
                    try {
                        File file = fileFor(url);
                        if (file.exists()) {
                            return Observable.just(OfflineImageFile.from(file));
                        }
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    return Observable.just(OfflineImageFile.empty());
                }
        ).subscribeOn(Schedulers.io());
    }

    /**
     * A null url emits true without touching disk. A url with no stored file also emits true,
     * because the result of File.delete is not checked. Only an exception yields false.
     */
    public Observable<Boolean> delete(final String url) {
        return Observable.defer(() -> {
                    if (url != null) {
                        try {
                            fileFor(url).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            return Observable.just(false);
                        }
                    }
                    return Observable.just(true);
                }
        ).subscribeOn(Schedulers.io());
    }

    public String urlForDetail(final String baseUrl, final String pictureId,
            final boolean isCrop) {
        return recipeImageUrlInteractor.urlForDetail(baseUrl, pictureId, isCrop);
    }

    public String urlForTile(final String baseUrl, final String pictureId, final boolean isCrop) {
        return recipeImageUrlInteractor.urlForTile(baseUrl, pictureId, isCrop);
    }

    private void saveToCache(final File source, final String url) throws IOException {
        final File target = fileFor(url);
        FileUtils.copy(source, target);
    }

    /**
     * save, get and delete all reach a url's copy through this one method, so changing how the
     * name is derived leaves files stored earlier unreachable.
     */
    private File fileFor(final String url) throws UnsupportedEncodingException {
        return new File(offlineDir(), HashUtil.encodeBase64(url));
    }

    /**
     * Context.getDir creates the directory on first use if it is absent, so callers never need to
     * create it.
     */
    private File offlineDir() {
        return context.getDir("offlineImageDir", Context.MODE_PRIVATE);
    }
}
