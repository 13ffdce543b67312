package com.brivitro.brochurewidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import com.jakewharton.threetenabp.AndroidThreeTen;

import java.util.Locale;

import ads.Location;
import ads.LocationSource;
import brochure.BrochureUtils;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * Static wrapper around the most important API interfaces.
 */
public class BrivitroApi {
    /**
     * Written only under instanceLock in initialize(). isInitialized() reads it first without the
     * lock and falls back to a locked read.
     */
    private static volatile BrivitroApi instance;
    /**
     * HttpUrl.parse returns null for a malformed string, so these constants must stay valid
     * absolute URLs or every caller receives null.
     */
    private static final HttpUrl deliveryUrl = HttpUrl.parse("https://delivery.widget-service.example/");
    private static final HttpUrl trackingUrl = HttpUrl.parse("https://tracking.widget-service.example/trackings");
    private static final HttpUrl redirectUrl = HttpUrl.parse("https://offers-portal.example/api/redirect/discover");
    private static final Object instanceLock = new Object(); // guards singleton initialization
    private final String apiKey;
    private final String apiSecret;
    private final String userUuid;

    private OkHttpClient baseClient;
    private OkHttpClient client;
    private BrochureTracker trackingService;

    /**
     * Defaults to "DE". setLocationCountry replaces it only with "DE" or "AT".
     */
    private String locationCountry = "DE";


    private BrivitroApi(String apiKey, String apiSecret, String userUuid) {
        this.apiKey = apiKey;
        this.apiSecret = apiSecret;
        this.userUuid = userUuid;
    }

    /**
     * Returns the persisted user UUID and creates it on first use. A legacy visitor_id, when
     * present, is migrated instead of generating a fresh one, so an existing user keeps the same
     * identity. After this, "user_uuid" is always present in these preferences.
     */
    private static String loadUserUuid(Context context) {
        SharedPreferences settings = context.getSharedPreferences("com.brivitro.brochurewidget", Context.MODE_PRIVATE);

        if (!settings.contains("user_uuid")) {
            SharedPreferences.Editor editor;
            String uuid;

            if (settings.contains("visitor_id")) {
                String visitorId = settings.getString("visitor_id", null);

                editor = settings.edit();
                uuid = UuidProvider.migrateVisitorId(visitorId);
            } else {
                editor = settings.edit();
                uuid = UuidProvider.generate(context);
            }

            // apply() writes to disk asynchronously but updates the in-memory preferences at once,
            // so the getString below already sees the new value.
            editor.putString("user_uuid", uuid).apply();
        }

        return settings.getString("user_uuid", null);
    }

    /**
     * Get the singleton object.
     *
     * @return BrivitroApi singleton.
     * @throws IllegalStateException   if called before initialization.
     */
    public static BrivitroApi getInstance() {
        if (!isInitialized()) {
            throw new IllegalStateException("Folio API singleton is not initialized yet");
        }

        return instance;
    }

    /**
     * Initialize the API with the API key found in the resources.
     *
     * @param context Context
     * @return BrivitroApi singleton.
     */
    public static BrivitroApi initialize(Context context) {
        // Resources are looked up by name in the host app's package, so the app supplies the key
        // and secret. getIdentifier returns 0 when no resource has that name.
        Resources resources = context.getResources();
        String packageName = context.getPackageName();
        int stringId = resources.getIdentifier("brivitro_api_key", "string", packageName);
        int secretId = resources.getIdentifier("brivitro_api_secret", "string", packageName);
        String key;
        String secret;

        // The key is checked before the secret, so when both are missing the error names only the
        // key.
        if (stringId == 0) {
            throw new IllegalArgumentException("The string resource brivitro_api_key does not exist and BrivitroApi was not initialized manually!");
        } else if (secretId == 0) {
            throw new IllegalArgumentException("The string resource brivitro_api_secret does not exist and BrivitroApi was not initialized manually!");
        } else {
            key = resources.getString(stringId);
            secret = resources.getString(secretId);
        }

        // The overload still rejects key or secret values that resolve to empty strings.
        return initialize(context, key, secret);
    }

    /**
     * Initialize the API singleton.
     *
     * @param context Context
     * @param apiKey   your API key
     * @param apiSecret   your API secret
     * @return BrivitroApi singleton.
     */
    public static BrivitroApi initialize(Context context, String apiKey, String apiSecret) {
        // Arguments are validated before the lock is taken, so bad input never creates or blocks
        // the singleton.
        if (TextUtils.isEmpty(apiKey)) {
            throw new IllegalArgumentException("API key cannot be empty!");
        } else if (TextUtils.isEmpty(apiSecret)) {
            throw new IllegalArgumentException("API secret cannot be empty!");
        }

        // A second call throws instead of replacing the instance. Key, secret and user UUID
        // therefore stay fixed once set.
        synchronized (instanceLock) {
            if (instance != null) {
                throw new IllegalStateException("Folio API singleton was already initialized!");
            }

            // The UUID is read, migrated or generated under the lock, so two racing
            // initializations cannot both create one.
            String userUuid = loadUserUuid(context);

            // Runs only on the first successful initialization, together with creating the
            // instance.
            AndroidThreeTen.init(context);

            instance = new BrivitroApi(apiKey, apiSecret, userUuid);
        }

        return instance;
    }

    /**
     * Determine whether the singleton is initialized.
     *
     * @return true if singleton was initialized, false otherwise
     */
    public static boolean isInitialized() {
        // Fast path without locking. A null here is re-checked under the lock in case another
        // thread is initializing.
        if (instance != null) {
            return true;
        } else {
            // wait for possible initialization on other thread
            synchronized (instanceLock) {
                return instance != null;
            }
        }
    }

    /**
     * Build a redirect URL for a brochure.
     *
     * @param brochureId brochure ID of the URL
     * @return redirect URL
     */
    String buildRedirectUrl(long brochureId) {
        return BrochureUtils.buildBrochureUrl(redirectUrl, brochureId, userUuid, apiKey);
    }

    /**
     * @return HTTP URL to the ads delivery API
     */
    HttpUrl getDeliveryUrl() {
        return deliveryUrl;
    }

    /**
     * Set an IP based location.
     *
     * @param latitude  latitude value of the IP location
     * @param longitude longitude value of the IP location
     */
    synchronized void setIpLocation(float latitude, float longitude) {
        // Coordinates outside RegionBounds are ignored silently; no exception is thrown and the
        // previous primary location stays.
        if (!RegionBounds.INSTANCE.isInBounds(latitude, longitude)) return;

        LocationChecker.INSTANCE.setPrimaryLocation(new Location(latitude, longitude, LocationSource.IP_ADDRESS));
    }

    /**
     * @return locations coordinate in a URL encodable representation
     */
    synchronized String getLocationCoordinates() {
        // Locale.ENGLISH forces '.' as the decimal separator, so the comma only separates the
        // pair. Example: 52.52, 13.405 gives "52.5200,13.4050". Throws IllegalStateException when
        // no location is set.
        return String.format(Locale.ENGLISH, "%.4f,%.4f", getLocationLatitude(), getLocationLongitude());
    }

    /**
     * Set the location (latitude,longitude) to the one provided.
     *
     * @param latitude  location's latitude
     * @param longitude location's longitude
     */
    synchronized void setUserLocation(float latitude, float longitude) {
        // Stored as the cached location, which outranks primary and user locations in every getter
        // below.
        LocationChecker.INSTANCE.setCachedLocation(new Location(latitude, longitude, LocationSource.USER_INPUT));
    }

    /**
     * @return the country of the current location as ISO 3166-1 alpha-2 code
     */
    String getLocationCountry() {
        return locationCountry;
    }

    /**
     * @return the location source of the best currently available geolocation
     */
    synchronized LocationSource getLocationSource() {
        // Priority is cached, then primary, then user location. The latitude and longitude getters
        // use the same order and must stay in sync with this one.
        LocationChecker locationChecker = LocationChecker.INSTANCE;
        if (locationChecker.getCachedLocation() != null) {
            return locationChecker.getCachedLocation().getStrategy();
        } else if (locationChecker.getPrimaryLocation() != null) {
            return locationChecker.getPrimaryLocation().getStrategy();
        } else if (locationChecker.getUserLocation() != null) {
            return locationChecker.getUserLocation().getStrategy();
        } else {
            // Callers must ensure some location is set first, for example via setDefaultLocation.
            throw new IllegalStateException("Can't get location strategy while unset!");
        }
    }

    /**
     * @return an OkHttpClient configured with the API key and secret
     */
    synchronized OkHttpClient getHttpClient() {
        // Built lazily, once. Every later call returns the same client, which carries the
        // key/secret interceptor.
        if (client == null) {
            if (baseClient == null) {
                baseClient = new OkHttpClient();
            }

            // newBuilder() shares the base client's connection pool and dispatcher while adding
            // the interceptor only to the derived client.
            client = baseClient.newBuilder()
                    .addInterceptor(new ApiInterceptor(apiKey, apiSecret))
                    .build();
        }

        return client;
    }

    /**
     * @return brochure statistics tracking service
     */
    synchronized BrochureTracker getTrackingService() {
        if (trackingService == null) {
            // The tracker gets the authenticated client, so tracking requests carry the same key
            // and secret.
            trackingService = new BrochureTracker(userUuid, getHttpClient(), trackingUrl);
        }

        return trackingService;
    }

    /**
     * @return the location's latitude
     */
    public synchronized float getLocationLatitude() {
        // Cached location first, then primary, then user, as in getLocationSource.
        LocationChecker locationChecker = LocationChecker.INSTANCE;
        if (locationChecker.getCachedLocation() != null) {
            return locationChecker.getCachedLocation().getLatitude();
        } else if (locationChecker.getPrimaryLocation() != null) {
            return locationChecker.getPrimaryLocation().getLatitude();
        } else if (locationChecker.getUserLocation() != null) {
            return locationChecker.getUserLocation().getLatitude();
        } else {
            throw new IllegalStateException("Can't get location while unset!");
        }
    }

    /**
     * @return the location's longitude
     */
    public synchronized float getLocationLongitude() {
        LocationChecker locationChecker = LocationChecker.INSTANCE;
        if (locationChecker.getCachedLocation() != null) {
            return locationChecker.getCachedLocation().getLongitude();
        } else if (locationChecker.getPrimaryLocation() != null) {
            return locationChecker.getPrimaryLocation().getLongitude();
        } else if (locationChecker.getUserLocation() != null) {
            return locationChecker.getUserLocation().getLongitude();
        } else {
            throw new IllegalStateException("Can't get location while unset!");
        }
    }

    /**
     * Check if a fallback location is set.
     *
     * @return true if a fallback location was configured, false otherwise
     */
    public synchronized boolean hasDefaultLocation() {
        // Only the user-location slot counts. It is filled by setDefaultLocation.
        return LocationChecker.INSTANCE.getUserLocation() != null;
    }

    /**
     * Set a fallback location to be used if device location is unavailable.
     *
     * @param latitude  latitude value of the fallback location
     * @param longitude longitude value of the fallback location
     */
    public synchronized void setDefaultLocation(float latitude, float longitude) {
        // Out-of-bounds coordinates are ignored. The fallback fills the lowest-priority slot, so
        // cached and primary locations still win.
        if (!RegionBounds.INSTANCE.isInBounds(latitude, longitude)) return;

        LocationChecker.INSTANCE.setUserLocation(new Location(latitude, longitude, LocationSource.FALLBACK));
    }

    /**
     * Manually set a location and disable the location checker.
     *
     * @param latitude  latitude value of the location
     * @param longitude longitude value of the location
     */
    public synchronized void setLocation(float latitude, float longitude) {
        if (!RegionBounds.INSTANCE.isInBounds(latitude, longitude)) return;

        LocationChecker locationChecker = LocationChecker.INSTANCE;
        // The checker is disabled first, then the manual value becomes the primary location with
        // source DEVICE. A cached location still outranks it in the getters.
        locationChecker.setEnabled(false);
        locationChecker.setPrimaryLocation(new Location(latitude, longitude, LocationSource.DEVICE));
    }

    /**
     * Set the country of the current location.
     *
     * @param country ISO 3166-1 alpha-2 country code, either "AT" or "DE"
     */
    public void setLocationCountry(String country) {
        if (country == null) throw new IllegalArgumentException("Country must not be null!");
        // Comparison is exact and case-sensitive, so "de" or "at" are rejected.
        if (!country.equals("DE") && !country.equals("AT")) throw new IllegalArgumentException("Unsupported country: " + country);

        this.locationCountry = country;
    }
}
