/*
 * Wraps Firebase Remote Config: the constructor applies the fetch settings, then registers
 * defaults from FeatureFlag and RemoteConfig, and then dispatches the current values to the Redux
 * store before the first fetch. Each AppStartedEvent and each update call starts another fetch,
 * which an atomic flag limits to one at a time. A successful fetch and activate dispatches the
 * values again, this time marked as not the initial defaults. Readers query the live Firebase
 * instance, with flag and variant parsing done on its pipe-separated strings.
 */
package de.zendenia.tellero.app.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.event.AppStartedEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigStateUpdated;
import de.zendenia.tellero.app.redux.remoteconfig.RemoteConfigs;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;

import timber.log.Timber;

public class RemoteConfigService {

    /**
     * Passed as the minimum fetch interval, so Firebase may serve cached values for up to 3600
     * seconds between fetches.
     */
    private static final long CACHE_EXPIRATION_DURATION_SECONDS = 3600; // 1h

    private static final boolean DEVELOPER_MODE = false;

    private FirebaseRemoteConfig remoteConfig;

    /**
     * True while a fetchAndActivate is in flight; it keeps overlapping fetch calls from starting a
     * second request.
     */
    private AtomicBoolean currentlyFetching = new AtomicBoolean(false);

    public RemoteConfigService(EventBus eventBus, @AppContext Context context) {
        try {
            remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(getCacheExpirationTime())
                    .setDeveloperModeEnabled(DEVELOPER_MODE);
            // The steps are nested so that defaults are set only after the settings task
            // completes, and the store sees values only once the defaults exist.
            remoteConfig.setConfigSettingsAsync(configSettings.build()).addOnCompleteListener(task -> {
                           remoteConfig.setDefaultsAsync(findDefaults()).addOnCompleteListener(task1 -> {
                               TelleRoApplication.appComponent
                                               .provideStore()
                                               .getDispatch()
                                               .invoke(new RemoteConfigStateUpdated(values(), true));
                               // The first fetch waits until the store has received the
                               // default-based values marked true.
                               fetch();
                           });
                       });
        } catch (Exception e) {
            // A failure is only logged, and the constructor goes on to subscribe to app start
            // events anyway.
            Timber.e(e, "RemoteConfigService init failed.");
        }

        eventBus.observe(AppStartedEvent.class).subscribe(new SubscriberAdapter<AppStartedEvent>() {
            @Override public void onNext(AppStartedEvent appStartedEvent) {
                // Called on each app start; fetch ignores it if a fetch is still running.
                update();
            }
        });
    }

    public void update() {
        fetch();
    }

    public boolean isFeatureEnabled(FeatureFlag featureFlag) {
        return isFeatureEnabled(featureFlag.key());
    }

    public boolean isFeatureEnabled(String key) {
        // Firebase turns Boolean defaults into "true" or "false", so isOn reads Boolean and String
        // defaults alike.
        return isOn(remoteConfig.getString(key));
    }

    public String getFeatureVariant(String key) {
        // For example, "on | variant=green" gives "green", and "off" gives null.
        return variant(remoteConfig.getString(key));
    }

    public Set<String> getKeysByPrefix(String prefix) {
        return remoteConfig.getKeysByPrefix(prefix);
    }

    public RemoteConfigs values() {
        Map<String, String> configs = new HashMap<>();
        // Copies every active key, including defaults, as strings into a new map for the store.
        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : remoteConfig.getAll().entrySet()) {
            configs.put(entry.getKey(), entry.getValue().asString());
        }
        return new RemoteConfigs(configs);
    }

    public String getConfig(String key) {
        return remoteConfig.getString(key);
    }

    public String getConfig(RemoteConfig config) {
        return remoteConfig.getString(config.key());
    }

    public Observable<String> getConfigJust(RemoteConfig config) {
        // Emits only the value present at call time; later fetches do not reach this observable.
        return Observable.just(remoteConfig.getString(config.key()));
    }

    private Map<String, Object> findDefaults() {
        FeatureFlag[] featureFlags = FeatureFlag.values();
        RemoteConfig[] configs = RemoteConfig.values();

        // The capacity is sized for flags only; the map grows as the RemoteConfig entries are
        // added.
        Map<String, Object> defaults = new HashMap<>(featureFlags.length);
        for (FeatureFlag feature : featureFlags) {
            defaults.put(feature.key(), feature.defaultValue());
        }
        for (RemoteConfig feature : configs) {
            defaults.put(feature.key(), feature.defaultValue());
        }
        return defaults;
    }

    /**
     * We define a feature flag as turned on if the string starts with "on" or "true"
     */
    private static boolean isOn(String value) {
        // Case-sensitive prefix check: "on | periodDays=7" is on, while "off | variant=default"
        // and "false" are off.
        return value != null && (value.startsWith("on") || value.startsWith("true"));
    }

    /**
     * Returns the trimmed text after "variant=" within a pipe separated value string,
     * or null if there is none.
     */
    private static String variant(String value) {
        if (value != null) {
            // Segments keep their spaces, which is why the result is trimmed below.
            String[] parts = value.split("\\|");
            if (parts.length > 0) {
                for (String s : parts) {
                    if (s.contains("variant=")) {
                        // Takes text after the first "=" in the first segment holding "variant=",
                        // so " variant=green" gives "green".
                        return s.substring(s.indexOf("=") + 1).trim();
                    }
                }
            }
        }
        return null;
    }

    private void fetch() {
        // Only the caller that flips the flag from false to true starts a request; the others
        // return at once.
        if (currentlyFetching.compareAndSet(false, true)) {
            remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                            // The flag is cleared before the success check, so a failed fetch does
                            // not block later ones.
                            currentlyFetching.set(false);
                            // On failure nothing is dispatched, and the store keeps its earlier
                            // values.
                            if (task.isSuccessful()) {
                                TelleRoApplication.appComponent
                                    .provideStore()
                                    .getDispatch()
                                    .invoke(new RemoteConfigStateUpdated(values(), false));
                            }
            });
        }
    }

    private long getCacheExpirationTime() {
        return CACHE_EXPIRATION_DURATION_SECONDS;
    }
}
