/*
 * Gives typed access to the app's stored settings, spread over three private SharedPreferences
 * files: general app state, user credentials and profile, and developer switches. Every accessor
 * builds a fresh Pref wrapper around an RxSharedPreferences entry for a fixed key and default, so
 * wrappers for the same key share one stored value and change stream. Nothing is cached in the
 * service; reads, writes and subscriptions go straight to the underlying preference. Some
 * accessors append a caller's string to a prefix, giving one stored flag per distinct key.
 */
package de.zendenia.tellero.app.preferences;

import android.content.Context;

import com.f2prateek.rx.preferences.Preference;
import com.f2prateek.rx.preferences.RxSharedPreferences;

import de.tellero.api.model.user.Profile;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.inject.AppContext;
import de.zendenia.tellero.app.preferences.adapter.ProfilePrefAdapter;
import de.zendenia.tellero.app.preferences.adapter.UserInfoPrefAdapter;
import de.zendenia.tellero.app.screen.kochansicht.RecipeCookTextSizeInteractor;
import de.zendenia.tellero.app.service.user.UserInfo;

import rx.Observable;
import rx.functions.Action1;

public class PreferencesService {

    /**
     * General app settings and one-off flags; most accessors below read from here.
     */
    private final RxSharedPreferences telleroRxPreferences;
    /**
     * Holds login tokens, user info and profile.
     */
    private final RxSharedPreferences userRxPreferences;
    /**
     * Developer settings such as ad test switches, endpoint choice and feature flag overrides.
     */
    private final RxSharedPreferences devSettingsRxPreferences;

    /**
     * MODE_PRIVATE limits the three files to this app; the file names must stay the same or values
     * stored earlier are no longer found.
     */
    public PreferencesService(@AppContext Context appContext) {
        this.telleroRxPreferences = RxSharedPreferences.create(appContext.getSharedPreferences("TelleroPreferences", Context.MODE_PRIVATE));
        this.userRxPreferences = RxSharedPreferences.create(appContext.getSharedPreferences("tellero.TelleroApplication__UserPreferences", Context.MODE_PRIVATE));
        this.devSettingsRxPreferences = RxSharedPreferences.create(appContext.getSharedPreferences("DevSettingsPreferences", Context.MODE_PRIVATE));
    }

    public Pref<Boolean> isAnalyticsEnabled() {
        // Boolean settings from here through isShoppingListScreenAlwaysOn default to true, so they
        // count as on until false is stored.
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_key_analytics", true));
    }

    public Pref<Boolean> isSZMenabled() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_key_szm", true));
    }

    public Pref<Boolean> isNotifyRecipeOfTheDay() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_notify_recipe_of_the_day", true));
    }

    public Pref<Boolean> isPersonalizedAds() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_personalized_ads", true));
    }

    /**
     * Consent from the user whether the app is allowed to track anything in Firebase.
     */
    public Pref<Boolean> isFirebaseAnalyticsEnabled() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_firebase_analytics_enabled", true));
    }

    public Pref<Boolean> isFacebookAnalyticsEnabled() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_facebook_analytics_enabled", true));
    }

    public Pref<Boolean> isFacebookAudienceNetworkEnabled() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_facebook_audience_network_enabled", true));
    }

    /**
     * Same key and default as the oldest version's setting, so a stored choice carries over.
     */
    public Pref<Boolean> isRecipeScreenAlwaysOn() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_recipe_screen_always_on", true));
    }

    public Pref<Boolean> isShoppingListScreenAlwaysOn() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_shopping_list_screen_always_on", true));
    }

    public Pref<Long> lastKnownActiveProAbo() {
        return RxPreference.wrap(telleroRxPreferences.getLong("pref_last_known_active_pro_abo", 0L));
    }

    /**
     * Generic boolean lookup for a caller-chosen key in the general file; the caller's default
     * applies whenever the key is unset.
     */
    public Pref<Boolean> is(String key, boolean defaultValue) {
        return RxPreference.wrap(telleroRxPreferences.getBoolean(key, defaultValue));
    }

    /**
     * Stores the option as its enum constant name; with nothing stored, get() returns "LARGE".
     */
    public Pref<String> recipeCookMediumTextSizeName() {
        return RxPreference.wrap(telleroRxPreferences.getString("recipe_cook_medium_textsize_name",
                RecipeCookTextSizeInteractor.TextSizeMenuOption.LARGE.name()));
    }

    public Pref<String> kochansichtVerweildauer() {
        // Null default, so get() yields null until a value has been written.
        return RxPreference.wrap(telleroRxPreferences.getString("kochansicht_verweildauer", null));
    }

    /**
     * Shares key and default with recipe_of_the_day_notification_count(), so both accessors read
     * and write one counter.
     */
    public Pref<Long> recipeOfTheDayNotificationCount() {
        return RxPreference.wrap(telleroRxPreferences.getLong("recipe_of_the_day_notification_count", 0L));
    }

    public Pref<String> cookbookCategoryViewType() {
        return RxPreference.wrap(telleroRxPreferences.getString("pref_cookbook_category_view_type", "tile"));
    }

    public Pref<Boolean> isDevSettingsIsVisible() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("pref_is_dev_settings_is_visible", false));
    }

    public Pref<Long> lastSync() {
        return RxPreference.wrap(telleroRxPreferences.getLong("last_sync", 0L));
    }

    public Pref<Long> firstAppLaunch() {
        // Defaults to -1 rather than 0, so an unset value reads differently from a stored time of
        // 0.
        return RxPreference.wrap(telleroRxPreferences.getLong("first_app_launch", -1L));
    }

    public Pref<String> lastReadDeviceNotification() {
        return RxPreference.wrap(telleroRxPreferences.getString("last_read_device_notification", ""));
    }

    public Pref<Long> lastInterstitialShownTimestamp() {
        // Likewise -1 when no interstitial time has been stored.
        return RxPreference.wrap(telleroRxPreferences.getLong("last_interstitial_shown", -1L));
    }

    public Pref<Long> recipe_of_the_day_notification_count() {
        return RxPreference.wrap(telleroRxPreferences.getLong("recipe_of_the_day_notification_count", 0L));
    }

    public Pref<Boolean> isFirstV3StartCookbookSynced() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("first_v3_start_cookbook_synced", false));
    }

    public Pref<Boolean> isFirstFavSaved() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("first_favorite_saved", false));
    }

    public Pref<Boolean> hasVotedFor(String key) {
        // Key is the prefix plus the caller's key, e.g. hasVotedFor("poll") reads has_voted_poll;
        // each distinct key is its own flag.
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_voted_" + key, false));
    }

    public Pref<Boolean> hasClickedOnNewAdFreeShop() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_clicked_on_new_adfree_shop", false));
    }

    public Pref<Boolean> hasClickedOnce(String key) {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_clicked_once_" + key, false));
    }

    public Pref<Boolean> hasDismissed(String key) {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_dismissed_" + key, false));
    }

    public Pref<Boolean> hasDismissedOrUsed(String key) {
        // Here the prefix has no trailing underscore: key "tip" gives has_dismissed_or_usedtip.
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_dismissed_or_used" + key, false));
    }

    public Pref<Boolean> hasParticipatedMerkzettelSurvey() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_participated_merkzettel_survey", false));
    }

    public Pref<Boolean> hasParticipatedRezeptMerkenSurvey() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("has_participated_rezept_merken_survey", false));
    }

    public Pref<String> authToken() {
        // Token values live in the user file; each reads as null until first stored.
        return RxPreference.wrap(userRxPreferences.getString("authToken", null));
    }

    public Pref<String> oauthRefreshToken() {
        return RxPreference.wrap(userRxPreferences.getString("oauthRefreshToken", null));
    }

    public Pref<String> oauthAccessToken() {
        return RxPreference.wrap(userRxPreferences.getString("oauthAccessToken", null));
    }

    public Pref<Long> oauthAccessTokenExpiresTime() {
        // A Long with a null default, so an unset expiry time reads as null and unboxing it to
        // long would throw.
        return RxPreference.wrap(userRxPreferences.getLong("oauthAccessTokenExpiresTime", null));
    }

    public Pref<UserInfo> userInfo() {
        // Stored as an object through UserInfoPrefAdapter, which converts between UserInfo and its
        // stored form.
        return RxPreference.wrap(userRxPreferences.getObject("userInfo", new UserInfoPrefAdapter()));
    }

    public Pref<Profile> profile() {
        return RxPreference.wrap(userRxPreferences.getObject("profile", new ProfilePrefAdapter()));
    }

    public Pref<String> myCookbookId() {
        return RxPreference.wrap(telleroRxPreferences.getString("myCookbookId", null));
    }

    public Pref<Boolean> shouldShowOnboarding(String key) {
        // Unlike the other prefixed flags this defaults to true, so onboarding for a new key
        // counts as due until false is stored.
        return RxPreference.wrap(telleroRxPreferences.getBoolean("shouldShowOnboarding_" + key, true));
    }

    public Pref<Long> adfreePromoPopupLastShow() {
        return RxPreference.wrap(telleroRxPreferences.getLong("adfreePromoPopupLastShow", 0L));
    }

    public Pref<Boolean> adfreeConvertedToProPopupAlreadyShown() {
        return RxPreference.wrap(telleroRxPreferences.getBoolean("adfreeConvertedToProPopupAlreadyShown", false));
    }

    public Pref<Boolean> newProFeatureInfoAlreadyShown(String key) {
        // Key joins prefix and caller key with an underscore, e.g. "x" gives
        // newProFeatureInfoAlreadyShown_x.
        return RxPreference.wrap(telleroRxPreferences.getBoolean("newProFeatureInfoAlreadyShown" + "_" + key, false));
    }

    public Pref<Boolean> isAlwaysShowAdBanner() {
        // From here on the ad and preroll switches read the developer file; all default to false
        // except isShowFbNativeAds.
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("always_show_adbanner", false));
    }

    public Pref<Boolean> isShowAdBannerDebugInfo() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("show_adbanner_debug_info", false));
    }

    public Pref<Boolean> isShowTestInterstitial() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("show_test_interstitial", false));
    }

    public Pref<Boolean> isAlwaysShowInterstitial() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("always_show_interstitial", false));
    }

    public Pref<Boolean> isShowFbNativeAds() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("show_fb_native_ad", true));
    }

    public Pref<Boolean> isShowTestPreroll() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("show_test_preroll", false));
    }

    public Pref<Boolean> isAlwaysShowPreroll() {
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean("always_show_preroll", false));
    }

    public Pref<Integer> selectedEndpointMappingKey() {
        // Defaults to 0 when no endpoint choice is stored.
        return RxPreference.wrap(devSettingsRxPreferences.getInteger("selected_endpoint_mapping_key", 0));
    }


    public Pref<Boolean> isRemoteConfigDevOverriddenForFlag(FeatureFlag flag) {
        // Uses the flag's own key, unprefixed, with a null default, giving three states: null
        // means no developer override, true or false is the overriding value.
        return RxPreference.wrap(devSettingsRxPreferences.getBoolean(flag.key(), null));
    }

    /**
     * Adapts an rx-preferences Preference to the Pref interface by delegating every call one to
     * one.
     */
    private static final class RxPreference<T> implements Pref<T> {

        public static <T> RxPreference<T> wrap(final Preference<T> preference) {
            return new RxPreference<>(preference);
        }

        final Preference<T> preference;

        private RxPreference(final Preference<T> preference) {
            this.preference = preference;
        }

        @Override
        public T get() {
            return preference.get();
        }

        @Override
        public void set(final T value) {
            preference.set(value);
        }

        @Override
        public Observable<T> asObservable() {
            // Emits the current value on subscribe and again after each change to the key,
            // including changes made through another wrapper.
            return preference.asObservable();
        }

        @Override
        public Action1<? super T> asAction() {
            // An Action1 that stores each value it receives, for use as a subscriber.
            return preference.asAction();
        }
    }
}
