/*
 * Declares Retrofit endpoints for listing, fetching, creating, deleting and updating datastore
 * items under the datastore path. Each returns an Observable of Result, so network failures and
 * non-2xx replies arrive as values until ErrorHandler.unwrap turns them into a body or an error.
 * Writes answer with a NotificationMessage rather than the item.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.datastore.DatastoreItem;
import de.tellero.api.model.notification.NotificationMessage;

import java.util.List;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public interface DatastoreApiModule {

    /**
     * Retrofit omits a query parameter whose argument is null, so either filter can be left out.
     */
    @GET("datastore")
    Observable<Result<List<DatastoreItem>>> get(@Query("type") String type, @Query("labels") String labels);

    @GET("datastore/{id}")
    Observable<Result<DatastoreItem>> get(@Path("id") String key);

    @POST("datastore")
    Observable<Result<NotificationMessage>> create(@Body DatastoreItem datastoreItem);

    @DELETE("datastore/{id}")
    Observable<Result<NotificationMessage>> delete(@Path("id") String key);

    @PUT("datastore")
    Observable<Result<NotificationMessage>> update(@Body DatastoreItem datastoreItem);
}
