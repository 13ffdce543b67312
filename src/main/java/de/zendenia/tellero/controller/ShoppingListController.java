/*
 * Sends the shopping list to the server and fetches a printable HTML view of it. Both requests go
 * through the shared Volley queue tagged with this controller, so cancelAllRequests drops only its
 * own. A sync wraps the products and a Device description in a ShoppingListRequest, sends it with
 * userSingleton's auth params, and on success calls the listener and then clears the
 * shoppinglist_dirty preference. The print call attaches no auth params; the list id and token go
 * into the URL instead.
 */
package de.zendenia.tellero.controller;

import android.os.Build;
import android.provider.Settings;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.tellero.api.model.shoppinglist.Device;
import de.tellero.api.model.shoppinglist.Product;
import de.tellero.api.model.shoppinglist.ShoppingListRequest;
import de.tellero.api.model.shoppinglist.ShoppingListResponse;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.HtmlRequest;
import de.zendenia.tellero.util.json.GsonGzipPutRequest;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.sharedpreferences.Pref;

/**
 * prefs is package-private, unlike the public bean fields. ShoppingListController_ fills it with a
 * fresh TelleroPreferences_.
 */
@EBean
public class ShoppingListController {
    @Bean
    public VolleySingleton volleySingleton;
    @Bean
    public UserSingleton userSingleton;
    @Pref
    TelleroPreferences_ prefs;

    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    /**
     * The device name joins manufacturer and model with a space, so MANUFACTURER "maker" and MODEL
     * "m1" give "maker m1". MODEL on its own is also passed as the third field.
     */
    public void syncShoppingList(final ShoppingListSyncListener listener, ArrayList<Product> products) {
        ShoppingListRequest slr = new ShoppingListRequest(new Device(Settings.Secure.ANDROID_ID,
                Build.MANUFACTURER + " " + Build.MODEL,
                Build.MODEL
        ), products);
        GsonGzipPutRequest<ShoppingListResponse> pr = new GsonGzipPutRequest<>(ApiHelper.getShoppingListUrl(),
                null,
                slr,
                ShoppingListResponse.class,
                userSingleton.getAuthParams(),
                new Response.Listener<ShoppingListResponse>() {
                    @Override
                    public void onResponse(ShoppingListResponse response) {
                        if (listener != null) {
                            listener.shoppingListSyncResponse(response);
                            // The flag is cleared after the listener returns, and only when a
                            // listener was given. With a null listener, or if the listener throws,
                            // shoppinglist_dirty keeps its old value. A failure never touches it.
                            prefs.shoppinglist_dirty().put(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.shoppingListSyncError(error);
                        }
                    }
                });

        volleySingleton.getRequestQueue().add(pr).setTag(this);
    }

    /**
     * The token travels in the URL that ApiHelper builds, not as auth params. The raw response
     * body is handed to the listener as a String.
     */
    public void getShoppingListProductPrintHtml(final ShoppingListProductPrintHtmlListener listener, String listId, String token) {
        HtmlRequest hr = new HtmlRequest(ApiHelper.getShoppingListProductPrintUrl(listId, token),
                null,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        if (listener != null) {
                            listener.shoppingListProductPrintHtmlResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.shoppingListProductPrintHtmlError(error);
                        }
                    }
                });

        volleySingleton.getRequestQueue().add(hr).setTag(this);
    }

    public interface ShoppingListSyncListener {
        /**
         * response handling
         *
         * @param response
         */
        void shoppingListSyncResponse(ShoppingListResponse response);

        /**
         * error handling
         *
         * @param ve
         */
        void shoppingListSyncError(VolleyError ve);
    }

    public interface ShoppingListProductPrintHtmlListener {
        /**
         * response handling
         *
         * @param response
         */
        void shoppingListProductPrintHtmlResponse(String response);

        /**
         * error handling
         *
         * @param ve
         */
        void shoppingListProductPrintHtmlError(VolleyError ve);
    }
}
