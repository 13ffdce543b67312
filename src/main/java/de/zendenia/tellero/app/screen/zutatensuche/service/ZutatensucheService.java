/*
 * Builds a Retrofit client for the ingredient-search API at construction and exposes two calls
 * that return Rx observables of Retrofit results. Recipe suggestions are requested with sets of
 * included and excluded ingredients. Each set is first copied into a list sorted without regard to
 * case, and a request object then formats the lists into query strings.
 */
package de.zendenia.tellero.app.screen.zutatensuche.service;

import de.tellero.ingredientsearch.IngredientsResponse;
import de.tellero.ingredientsearch.ZutatensucheRequest;
import de.tellero.ingredientsearch.ZutatensucheResponse;
import de.zendenia.oauth.client.OkHttpClientFactory;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;

public class ZutatensucheService {

    private ZutatensucheApi zutatensucheApi;

    public ZutatensucheService() {
        setupRetrofit();
    }

    /**
     * The OkHttp client factory can throw the two caught security exceptions; when it does, the
     * stack trace is printed and zutatensucheApi is left null.
     */
    private void setupRetrofit() {
        final Retrofit.Builder builder = new Retrofit.Builder();
        try {
            builder.baseUrl("https://api.tellero.de/v2/");
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());
            builder.client(OkHttpClientFactory.create());

            zutatensucheApi = builder.build().create(ZutatensucheApi.class);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        }
    }

    public Observable<Result<ZutatensucheResponse>> getRecipeSuggestions(final Set<String> included,
                                                                         final Set<String> excluded) {

        // Sorting makes the query independent of set iteration order, so for example the set
        // {"tomate", "Apfel"} always yields the list [Apfel, tomate].
        final ArrayList<String> sortedIncluded = new ArrayList<>(included);
        Collections.sort(sortedIncluded, (String::compareToIgnoreCase));
        final ArrayList<String> sortedExcluded = new ArrayList<>(excluded);
        Collections.sort(sortedExcluded, (String::compareToIgnoreCase));

        final ZutatensucheRequest request = new ZutatensucheRequest(sortedIncluded, sortedExcluded);
        return zutatensucheApi.getRecipeSuggestions(request.includedAsString(), request.excludedAsString());

    }

    /**
     * Passes straight through to the API, which takes no parameters for this call.
     */
    public Observable<Result<IngredientsResponse>> getIngredients() {
        return zutatensucheApi.getIngredients();
    }
}
