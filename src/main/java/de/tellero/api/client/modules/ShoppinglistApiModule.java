/*
 * Declares the Retrofit endpoints for shopping lists. Each call returns an RxJava Observable that
 * emits a Result, which wraps either the parsed response body or the request failure. Both calls
 * send the API token in the same header and a request body bound from the model.
 */
package de.tellero.api.client.modules;

import de.tellero.api.model.shoppinglist.ActivateSharedShoppingListRequest;
import de.tellero.api.model.shoppinglist.ActivateSharedShoppinglistResponse;
import de.tellero.api.model.shoppinglist.ShoppingListRequest;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;

import retrofit2.adapter.rxjava.Result;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;

import rx.Observable;

public interface ShoppinglistApiModule {

    /**
     * PUT of the whole list model; the token goes in the X-Tellero-Api-Token header.
     */
    @PUT("shoppinglists/my")
    Observable<Result<ShoppingListResponse>> sync(@Header("X-Tellero-Api-Token") String token,
                                                  @Body ShoppingListRequest model);

    /**
     * Shares the list named in the request body; the reply carries a shoppingListId.
     */
    @POST("shoppinglists/share")
    Observable<Result<ActivateSharedShoppinglistResponse>> share(@Header("X-Tellero-Api-Token") String token,
                                                                 @Body ActivateSharedShoppingListRequest model);

}
