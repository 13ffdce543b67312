/*
 * Downloads the datastore, a JSON array of items, from the API through the shared Volley queue and
 * keeps the parsed result in memory. Loading starts in init and runs again whenever the connection
 * singleton reports a change while no datastore has arrived yet. The response is scanned once to
 * pick out the app config and the magazine articles. The accessors read config flags, promoted GUI
 * content and per-device ad providers from that config. Observers get DATASTORE_WORKING,
 * DATASTORE_IDLE or DATASTORE_ERROR as the notify argument when a load starts, succeeds or fails.
 */
package de.zendenia.tellero.util.singleton;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.zendenia.tellero.log.Logging;
import de.tellero.api.model.datastore.AppConfig;
import de.tellero.api.model.datastore.AppConfigDataAdvertising;
import de.tellero.api.model.datastore.AppConfigDataGuiContent;
import de.tellero.api.model.datastore.DatastoreItem;
import de.tellero.api.model.datastore.MagazineArticle;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.json.GsonRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

@EBean(scope = EBean.Scope.Singleton)
public class DatastoreSingleton extends Observable implements Observer {
    @RootContext
    public Context context;

    @Bean
    public ConnectionSingleton connectionSingleton;
    @Bean
    public VolleySingleton volleySingleton;

    /**
     * Tracks the last load outcome; it starts idle until init triggers the first load.
     */
    private int state = DATASTORE_IDLE;

    public static final int DATASTORE_WORKING = 1;
    public static final int DATASTORE_IDLE = 2;
    public static final int DATASTORE_ERROR = 3;

    /**
     * Stays null until the first successful response; isLoaded and the reconnect check in update
     * both rely on that. A failed load leaves it as it was.
     */
    private List<DatastoreItem> datastore;
    private AppConfig appConfig;
    /**
     * Appended to on each successful load; getArticles hands out this same list object.
     */
    private final ArrayList<MagazineArticle> articles = new ArrayList<>();

    /**
     * Chooses whether the ad lookups read the smartphone or the tablet ad configs.
     */
    private boolean isPhone;

    @AfterInject
    public void init() {
        // The first download starts right away; registering with the connection singleton
        // afterwards lets a later connection change retry if this load fails.
        loadDatastore();
        connectionSingleton.addObserver(this);
        isPhone = DeviceTypeHelper.isPhone();
    }

    public void loadDatastore() {
        // Observers hear WORKING before the field changes, so a listener that calls getState
        // inside its callback still sees the previous state.
        setChanged();
        notifyObservers(DATASTORE_WORKING);
        state = DATASTORE_WORKING;

        // Cancels any request still in flight with this bean's tag, so only the newest load
        // delivers a response.
        volleySingleton.getRequestQueue().cancelAll(this);

        GsonRequest<DatastoreItem[]> request = new GsonRequest<>(Request.Method.GET,
            ApiHelper.getDatastoreUrl(), DatastoreItem[].class, null,
            new Response.Listener<DatastoreItem[]>() {
                @Override
                public void onResponse(DatastoreItem[] response) {
                    loadDatastoreSuccess(response);
                }
            }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                loadDatastoreError(error);
            }
        });

        // cancelAll(this) matches on this tag, both in loadDatastore and in update.
        request.setTag(this);

        volleySingleton.getRequestQueue().add(request);
    }

    private void loadDatastoreSuccess(DatastoreItem[] response) {
        // A null body becomes an empty datastore, which still counts as loaded for isLoaded.
        if (response == null) {
            datastore = new ArrayList<>(0);
        } else {
            datastore = Arrays.asList(response);
        }

        // If several AppConfig items arrive, the last one wins; every MagazineArticle is appended
        // in response order.
        for (DatastoreItem item : datastore) {
            if (item instanceof AppConfig) {
                appConfig = (AppConfig) item;
            }

            if (item instanceof MagazineArticle) {
                articles.add((MagazineArticle) item);
            }
        }

        // Unlike loadDatastore, the field is set before notifying, so observers read IDLE from
        // getState during the callback.
        state = DATASTORE_IDLE;

        setChanged();
        notifyObservers(DATASTORE_IDLE);
    }

    private void loadDatastoreError(VolleyError error) {
        Logging.e("CK", "error loading datastore", error);
        // datastore keeps its old value, so if nothing has loaded yet, the next connection change
        // reaching update starts a new load.
        state = DATASTORE_ERROR;
        setChanged();
        notifyObservers(DATASTORE_ERROR);
    }

    public int getState() {
        return state;
    }

    public boolean isLoaded() {
        return datastore != null;
    }

    public AppConfig getAppConfig() {
        return appConfig;
    }

    public boolean webtrekkIsEnabled() {
        // These three flags read false while no config is loaded.
        return appConfig != null && appConfig.getData().getAndroid().getWebtrekkEnabled();
    }

    public boolean szmIsEnabled() {
        return appConfig != null && appConfig.getData().getAndroid().getSzmEnabled();
    }

    public boolean adsAreEnabled() {
        return appConfig != null && appConfig.getData().getAndroid().getAdsEnabled();
    }

    public ArrayList<AppConfigDataGuiContent> getGuiContent() {
        // Returns null, not an empty list, while no config is loaded.
        return appConfig != null ? appConfig.getData().getGui().getPromotedContent() : null;
    }

    public ArrayList<MagazineArticle> getArticles() {
        return articles;
    }

    /**
     * Uses isPhone to pick the smartphone or the tablet map and returns its entry for id; with no
     * config loaded it returns an empty list from Collections.emptyList.
     */
    public List<AppConfigDataAdvertising.AdProvider> getAdProvidersById(String id) {
        List<AppConfigDataAdvertising.AdProvider> providers;

        if (getAppConfig() != null) {
            AppConfigDataAdvertising.AppConfigDataAdAndroid adAndroid = getAppConfig()
                .getData().getAdvertising().adAndroid;

            if (isPhone) {
                providers = adAndroid.smartphone.adConfigs.get(id);
            } else {
                providers = adAndroid.tablet.adConfigs.get(id);
            }

        } else {
            providers = Collections.emptyList();
        }

        return providers;
    }

    /**
     * The same lookup as getAdProvidersById, reduced to whether the entry for id is non-null;
     * false while no config is loaded.
     */
    public boolean containsAdById(String id) {
        boolean contains = false;

        if (getAppConfig() != null) {
            AppConfigDataAdvertising.AppConfigDataAdAndroid adAndroid = getAppConfig()
                .getData().getAdvertising().adAndroid;

            if (isPhone) {
                contains = adAndroid.smartphone.adConfigs.get(id) != null;
            } else {
                contains = adAndroid.tablet.adConfigs.get(id) != null;
            }

        }

        return contains;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (connectionSingleton.getState() == ConnectionSingleton.STATE_CONNECTED &&
            datastore == null) {
            // we got connection now, try to load
            volleySingleton.getRequestQueue().cancelAll(this);
            loadDatastore();
        }
    }

}
