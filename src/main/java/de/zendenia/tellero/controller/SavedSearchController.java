/*
 * Wraps the saved-search REST calls in Volley requests. Each public method builds one GsonRequest,
 * attaches userSingleton's auth params, puts it on the shared queue from volleySingleton and tags
 * it with this controller, so cancelAllRequests can drop whatever this instance still has pending.
 * On success each callback first writes the current time into datasetChangeSingleton's
 * saved-searches timestamp and then calls the listener; on failure only the listener is told. A
 * null listener is allowed: the request still runs and a success still updates the timestamp.
 * Delete, edit and order hand the caller's own input back to both callbacks.
 */
package de.zendenia.tellero.controller;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.savedsearch.SavedSearch;
import de.zendenia.tellero.model.savedsearch.SavedSearchDeleteRequest;
import de.tellero.api.model.savedsearch.SavedSearchOrderRequest;
import de.tellero.api.model.savedsearch.SavedSearchResponse;
import de.tellero.api.model.search.Search;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.json.GsonRequest;
import de.zendenia.tellero.util.singleton.DatasetChangeSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;

import java.util.ArrayList;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * The annotated fields are filled by SavedSearchController_. An instance made with plain new has
 * null volleySingleton, userSingleton and datasetChangeSingleton, and every method here would fail
 * on them, so instances come from SavedSearchController_.getInstance_.
 */
@EBean
public class SavedSearchController {
    public static final int SAVED_SEARCH_LIMIT = 5;

    @RootContext
    public Context context;

    @Bean
    public DatasetChangeSingleton datasetChangeSingleton;
    @Bean
    public VolleySingleton volleySingleton;
    @Bean
    public UserSingleton userSingleton;

    /**
     * Cancels by tag. Every request queued below is tagged with this instance, so only this
     * controller's pending requests are dropped, and another controller instance keeps its own. A
     * cancelled request calls neither listener method.
     */
    public void cancelAllRequests() {
        volleySingleton.getRequestQueue().cancelAll(this);
    }

    /**
     * POSTs the Search object as the body to the create URL and parses the reply as an
     * AbstractNotification.
     */
    public void saveSearch(final SavedSearchSaveListener listener, Search search) {
        GsonRequest<AbstractNotification> posr = new GsonRequest<AbstractNotification>(Request.Method.POST,
                ApiHelper.getSavedSearchCreateUrl(),
                null,
                search,
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        // The stamp is written before the listener runs, so the new time is
                        // already stored when the listener reacts. It is written even when
                        // listener is null, while an error leaves it unchanged.
                        datasetChangeSingleton.setSavedSearchesTs(System.currentTimeMillis());
                        if (listener != null) {
                            listener.savedSearchSaveResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.savedSearchSaveError(error);
                        }
                    }
                });
        // add returns the queued request, so the tag is set immediately after queueing, and
        // cancelAll(this) matches on it.
        volleySingleton.getRequestQueue().add(posr).setTag(this);
    }

    /**
     * A GET with no body; the whole list comes back as one SavedSearchResponse. A successful load
     * also refreshes the timestamp, the same as the write calls do.
     */
    public void loadSearches(final SavedSearchLoadListener listener) {
        GsonRequest<SavedSearchResponse> posr = new GsonRequest<SavedSearchResponse>(Request.Method.GET,
                ApiHelper.getSavedSearchUrl(),
                SavedSearchResponse.class,
                userSingleton.getAuthParams(),
                new Response.Listener<SavedSearchResponse>() {
                    @Override
                    public void onResponse(SavedSearchResponse response) {
                        datasetChangeSingleton.setSavedSearchesTs(System.currentTimeMillis());
                        if (listener != null) {
                            listener.savedSearchLoadResponse(response);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.savedSearchLoadError(error);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(posr).setTag(this);
    }

    /**
     * The ids are wrapped in one SavedSearchDeleteRequest, so all of them travel in a single POST.
     * An empty list is still sent as it is.
     */
    public void deleteSearches(final SavedSearchDeleteListener listener, final ArrayList<String> savedSearchIds) {
        SavedSearchDeleteRequest ssdr = new SavedSearchDeleteRequest(savedSearchIds);
        GsonRequest<AbstractNotification> posr = new GsonRequest<AbstractNotification>(Request.Method.POST,
                ApiHelper.getSavedSearchDeleteUrl(),
                null,
                ssdr,
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        datasetChangeSingleton.setSavedSearchesTs(System.currentTimeMillis());
                        if (listener != null) {
                            // savedSearchIds is the same list instance the caller passed in, so
                            // changes the caller makes to it before the reply arrives are visible
                            // to the listener.
                            listener.savedSearchDeleteResponse(response, savedSearchIds);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.savedSearchDeleteError(error, savedSearchIds);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(posr).setTag(this);
    }

    /**
     * A PUT of the whole SavedSearch to an edit URL built from its id. savedSearch.getId() is
     * called while the request is being built, so a null savedSearch throws here before anything
     * is queued.
     */
    public void editSearch(final SavedSearchEditListener listener, final SavedSearch savedSearch) {
        GsonRequest<AbstractNotification> posr = new GsonRequest<AbstractNotification>(Request.Method.PUT,
                ApiHelper.getSavedSearchEditUrl(savedSearch.getId()),
                null,
                savedSearch,
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        datasetChangeSingleton.setSavedSearchesTs(System.currentTimeMillis());
                        if (listener != null) {
                            listener.savedSearchEditResponse(response, savedSearch);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.savedSearchEditError(error, savedSearch);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(posr).setTag(this);
    }

    /**
     * A PUT of the ids wrapped in a SavedSearchOrderRequest. The list order is the order sent; for
     * example, passing [b, a, c] sends b first.
     */
    public void orderSearches(final SavedSearchOrderListener listener, final ArrayList<String> orderedSavedSearchIds) {
        SavedSearchOrderRequest ssor = new SavedSearchOrderRequest(orderedSavedSearchIds);
        GsonRequest<AbstractNotification> posr = new GsonRequest<AbstractNotification>(Request.Method.PUT,
                ApiHelper.getSavedSearchOrderUrl(),
                null,
                ssor,
                AbstractNotification.class,
                userSingleton.getAuthParams(),
                new Response.Listener<AbstractNotification>() {
                    @Override
                    public void onResponse(AbstractNotification response) {
                        datasetChangeSingleton.setSavedSearchesTs(System.currentTimeMillis());
                        if (listener != null) {
                            listener.savedSearchOrderResponse(response, orderedSavedSearchIds);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        if (listener != null) {
                            listener.savedSearchOrderError(error, orderedSavedSearchIds);
                        }
                    }
                });
        volleySingleton.getRequestQueue().add(posr).setTag(this);
    }

    /**
     * Callback for saveSearch. For a request that is not cancelled, Volley calls exactly one of
     * the two methods.
     */
    public interface SavedSearchSaveListener {
        /**
         * response handling
         *
         * @param response
         */
        void savedSearchSaveResponse(AbstractNotification response);

        /**
         * error handling
         *
         * @param ve
         */
        void savedSearchSaveError(VolleyError ve);
    }

    public interface SavedSearchLoadListener {
        /**
         * response handling
         *
         * @param response
         */
        void savedSearchLoadResponse(SavedSearchResponse response);

        /**
         * error handling
         *
         * @param ve
         */
        void savedSearchLoadError(VolleyError ve);
    }

    /**
     * Both methods get back the id list that was passed to deleteSearches, on success and on
     * failure.
     */
    public interface SavedSearchDeleteListener {
        /**
         * response handling
         *
         * @param response
         */
        void savedSearchDeleteResponse(AbstractNotification response, ArrayList<String> savedSearchIds);

        /**
         * error handling
         *
         * @param ve
         */
        void savedSearchDeleteError(VolleyError ve, ArrayList<String> savedSearchIds);
    }

    /**
     * Both methods receive the SavedSearch object passed to editSearch, not an object parsed from
     * the reply.
     */
    public interface SavedSearchEditListener {
        /**
         * response handling
         *
         * @param response
         */
        void savedSearchEditResponse(AbstractNotification response, SavedSearch savedSearch);

        /**
         * error handling
         *
         * @param ve
         */
        void savedSearchEditError(VolleyError ve, SavedSearch savedSearch);
    }

    /**
     * Both methods receive the ordered id list passed to orderSearches, so the caller can restore
     * or confirm that order.
     */
    public interface SavedSearchOrderListener {
        /**
         * response handling
         *
         * @param response
         */
        void savedSearchOrderResponse(AbstractNotification response, ArrayList<String> orderedSavedSearchIds);

        /**
         * error handling
         *
         * @param ve
         */
        void savedSearchOrderError(VolleyError ve, ArrayList<String> orderedSavedSearchIds);
    }
}
