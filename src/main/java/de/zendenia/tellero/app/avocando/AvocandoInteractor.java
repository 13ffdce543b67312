/*
 * Sends one recipe to a remote recipe-transfer service over HTTP and, on success, opens the URL
 * the service returns. The constructor builds the error support with AvocandoErrorMapping and then
 * the Retrofit client, so both exist before transferRecipe can be called. transferRecipe posts an
 * AvocandoRequest and lets the error support turn failures into a null response. It then emits
 * true after opening the link, or false after pushing a snackbar error.
 */
package de.zendenia.tellero.app.avocando;

import de.tellero.api.model.recipe.Recipe;
import de.tellero.raclette.ContextProvider;
import de.zendenia.tellero.app.avocando.model.AvocandoRequest;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.web.ChromeCustomTabInteractor;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.schedulers.Schedulers;

public class AvocandoInteractor {
    private AvocandoModule apiModule;
    private final ResourcesService resources;
    private final ContextProvider contextProvider;
    private final ChromeCustomTabInteractor chromeCustomTabInteractor;
    private ErrorSupport errorSupport;

    public AvocandoInteractor(EventBus eventBus,
                              ResourcesService resources,
                              ContextProvider contextProvider,
                              ChromeCustomTabInteractor chromeCustomTabInteractor
    ) {
        this.resources = resources;
        this.contextProvider = contextProvider;
        this.chromeCustomTabInteractor = chromeCustomTabInteractor;

        // Wires the 422 snackbar mapping into the error support, so failures in transferRecipe
        // reach the event bus through it.
        errorSupport = new ErrorSupport(eventBus, new AvocandoErrorMapping(resources));

        initClient();
    }

    /**
     * Emits true after opening the returned transfer URL, or false when the response arrives as
     * null. A null servings keeps the recipe's own servings in the request.
     */
    public Observable<Boolean> transferRecipe(Recipe recipe, Integer servings) {
        return apiModule.transferRecipe(new AvocandoRequest(recipe, servings))
                .subscribeOn(Schedulers.io())
                // in case of an error return an AvocandoResponse with null object
                .compose(errorSupport.unwrapAndApply())
                .flatMap(response -> {
                    // A null response is the error case. The event pushed here uses the same
                    // resource text as the 422 mapping, so the user sees one message either way.
                    if (response == null) {
                        errorSupport.pushError(
                                UiErrorEvent.create()
                                        .text(resources.string(2131820608))
                                        .asSnackbar()
                        );
                        return Observable.just(false);
                    }

                    openAvocandoLink(response.getTransfer_url());
                    return Observable.just(true);
                });
    }

    private void initClient() {
        OkHttpClient client = new OkHttpClient.Builder().build();

        // Gson converts the request and response by field name, and the RxJava adapter makes the
        // AvocandoModule interface return Observables.
        apiModule = new Retrofit.Builder()
                .baseUrl("https://" + "recipe-transfer.simplora.de/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build()
                .create(AvocandoModule.class);

    }

    private void openAvocandoLink(String link) {
        chromeCustomTabInteractor.openUrl(link);
    }
}
