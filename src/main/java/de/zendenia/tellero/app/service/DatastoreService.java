/*
 * Caches the app configuration fetched from the datastore API and serves it as an observable. A
 * request starts on reload(), or when no configuration is held or the last successful load is over
 * 15 minutes old. While one request runs, further requests are skipped. A successful single
 * AppConfig item is pushed into a behavior relay that replays the latest value to subscribers.
 * Failures are logged and kept as the last error.
 */
package de.zendenia.tellero.app.service;

import com.google.common.base.Optional;
import com.jakewharton.rxrelay.BehaviorRelay;

import de.tellero.api.client.ErrorHandler;
import de.tellero.api.client.modules.DatastoreApiModule;
import de.tellero.api.model.datastore.AppConfig;
import de.tellero.api.model.datastore.DatastoreItem;
import de.zendenia.tellero.app.error.ServiceException;

import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

import timber.log.Timber;

public class DatastoreService {

    private static final long DefaultMaxCacheTime = TimeUnit.MINUTES.toMillis(15);

    /**
     * Never completes, so the streams from appConfig() never end, and the relay keeps the latest
     * value for late subscribers.
     */
    private final BehaviorRelay<AppConfig> appConfigSubject = BehaviorRelay.create();
    private final AtomicBoolean isAppConfigLoading = new AtomicBoolean();
    private final ApiService apiService;
    /**
     * Set only on a successful load; failures leave it unchanged, so an expired cache keeps
     * triggering retries.
     */
    private long cacheTimestamp;
    private long maxCacheTime = DefaultMaxCacheTime;
    private Throwable lastError;

    public DatastoreService(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Returns an infinite stream
     */
    public Observable<AppConfig> appConfig() {
        // The stale value is still returned at once: a config loaded at minute 0 and read at
        // minute 16 starts a reload, and subscribers see the old value first and then the new one.
        if (!hasAppConfig() || cacheExpired()) {
            loadAppConfig();
        }
        return appConfigSubject.asObservable();
    }

    public void reload() {
        loadAppConfig();
    }

    /**
     * Emits the cached value if one is held; otherwise it waits for the first successful load and
     * emits nothing if that load fails.
     */
    public Observable<AppConfig> appConfigOnce() {
        return appConfig().take(1);
    }

    public boolean hasAppConfig() {
        final Optional<AppConfig> appConfig = getAppConfig();
        return appConfig != null && appConfig.isPresent();
    }

    public Throwable getLastError() {
        return lastError;
    }

    private Optional<AppConfig> getAppConfig() {
        return Optional.fromNullable(appConfigSubject.getValue());
    }

    private void setAppConfig(final AppConfig appConfig) {
        cacheTimestamp = System.currentTimeMillis();
        appConfigSubject.call(appConfig);
    }

    private void handleError(Throwable e) {
        Timber.e(e.getMessage());
        lastError = e;
    }

    private boolean cacheExpired() {
        return cacheTimestamp + maxCacheTime < System.currentTimeMillis();
    }

    /**
     * Synchronized together with the flag so that only one request is in flight; doOnTerminate
     * clears the flag both on completion and on error.
     */
    private synchronized void loadAppConfig() {
        if (isAppConfigLoading.get()) {
            return; // skip loading, because app config is already loading
        }

        isAppConfigLoading.set(true);
        final DatastoreApiModule datastore = apiService.client().datastore()
                .api();

        datastore.get("appconfig", null)
                .subscribeOn(Schedulers.io())
                .compose(ErrorHandler.unwrap())
                .doOnTerminate(() -> isAppConfigLoading.set(false))
                .subscribe(new Subscriber<List<DatastoreItem>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        handleError(new ServiceException("Failed loading AppConfig from DataStore.", e));
                    }

                    @Override
                    public void onNext(List<DatastoreItem> datastoreItems) {
                        // Zero items or several items count as an error, while a single item that
                        // is not an AppConfig is ignored without recording an error.
                        if (datastoreItems.size() != 1) {
                            handleError(new ServiceException("Ambiguous number of DatastoreItems found. Expected one AppConfig."));
                        } else {
                            DatastoreItem item = datastoreItems.get(0);
                            if (item instanceof AppConfig) {
                                setAppConfig((AppConfig) item);
                            }
                        }
                    }
                });
    }
}
