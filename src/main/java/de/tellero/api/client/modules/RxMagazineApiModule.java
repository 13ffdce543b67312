package de.tellero.api.client.modules;

import de.tellero.api.model.magazine.HomeClientMagazineTeasers;
import de.tellero.api.model.magazine.HomeMagazineTeasers;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.GET;

import rx.Observable;

/**
 * The Rx form of the magazine teaser calls. Every call returns a Result, so HTTP and network
 * failures arrive as values; pair with ErrorHandler.unwrap(). The paths name the teaser types that
 * the responses hold (teaser_type_app_tip, teaser_type_homepage_client_lead).
 */
public interface RxMagazineApiModule {

    @GET("magazine/teasers/app-tip")
    Observable<Result<HomeMagazineTeasers>> getMagazineTeasers();

    @GET("magazine/teasers/homepage-client-lead")
    Observable<Result<HomeClientMagazineTeasers>> getClientLeadMagazineTeaser();
}
