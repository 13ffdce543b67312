package de.zendenia.tellero.app.sh24.service;

import de.zendenia.tellero.app.sh24.model.Sh24ProductsResponse;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.Result;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Loads the Shopping24 products that fit a recipe page, through Shopping24ApiModule.
 */
public class Shopping24Service {
    static final String BASE_URL = "https://shopping24.example/";

    private final Shopping24ApiModule apiModule = new Retrofit.Builder()
            .baseUrl(BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .client(new OkHttpClient.Builder().build())
            .build()
            .create(Shopping24ApiModule.class);

    /**
     * All products for the recipe page at recipeSiteUrl, in one page.
     */
    public Observable<Result<Sh24ProductsResponse>> getProducts(String recipeSiteUrl) {
        return apiModule.getProducts(recipeSiteUrl, null);
    }
}
