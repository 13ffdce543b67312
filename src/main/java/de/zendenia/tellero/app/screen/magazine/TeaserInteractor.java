/*
 * Reads magazine data from two back ends: promoted teaser content from the app configuration, and
 * single articles from the datastore API. Both methods return cold Observables, so nothing is
 * fetched until someone subscribes.
 */
package de.zendenia.tellero.app.screen.magazine;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.DatastoreItem;
import de.tellero.api.model.datastore.MagazineArticle;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.DatastoreService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class TeaserInteractor {

    private final ApiService apiService;
    private final DatastoreService datastoreService;

    public TeaserInteractor(ApiService apiService, DatastoreService datastoreService) {
        this.apiService = apiService;
        this.datastoreService = datastoreService;
    }

    public Observable<List<AppConfigDataGuiContent>> findTopTeaser() {
        // Any error while loading or mapping the config becomes an empty list, so subscribers
        // never receive onError from this stream.
        return datastoreService.appConfig()
                .<List<AppConfigDataGuiContent>>map(appConfig -> appConfig.getData().getGui().getPromotedContent())
                .onErrorReturn(throwable -> new ArrayList<>());
    }

    public Observable<MagazineArticle> findArticle(String articleId) {
        return apiService.client().datastore().api()
                .get(articleId)
                .compose(ErrorHandler.unwrap())
                .map((DatastoreItem item) -> {
                    // An exception thrown inside map reaches subscribers as onError; in the view
                    // model that error is handled by errorSupport.
                    if(!(item instanceof MagazineArticle)) {
                        throw new IllegalArgumentException("Requested DatastoreItem is not a MagazineArticle");
                    }
                    return (MagazineArticle)item;
                });
    }
}
