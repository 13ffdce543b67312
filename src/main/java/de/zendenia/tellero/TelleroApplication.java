/*
 * Application class that runs the app-wide startup sequence and provides shared constants and
 * static helpers. onCreate stores a static reference and sets the debug config and file logging.
 * It then migrates old preferences, records the first launch time, sets up the measurement
 * session, installs leak watching and initializes the injected beans in a fixed order. A
 * configuration change triggers a broadcast that refreshes the home screen widgets.
 */
package de.zendenia.tellero;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.support.multidex.MultiDex;

import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.webtrekk.webtrekksdk.WebtrekkApplication;

import de.infonline.lib.IOLSession;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.controller.RecipeController;
import de.zendenia.tellero.greendao.PersistenceService;
import de.zendenia.tellero.iab.IabService;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.preferences.TelleroPreferences_;
import de.zendenia.tellero.prefs.OldTelleroPreferences;
import de.zendenia.tellero.util.ApiEndpoint;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.DebugConfig;
import de.zendenia.tellero.util.RecipeOfTheDayNotification;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.widget.TelleroWidgetProvider_;

import java.util.Date;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EApplication;
import org.androidannotations.annotations.sharedpreferences.Pref;

@EApplication
public class TelleroApplication extends WebtrekkApplication {

    /**
     * Set at the start of onCreate, so getAppCtx returns null before that.
     */
    private static TelleroApplication appCtx;

    public static final int RECIPE_IMAGE_LIMIT = 50;
    public static final int RECIPE_IMAGE_FULLSCREEN_LIMIT = 50;
    public static final int VIDEO_FORMAT_LIMIT = 50;
    public static final int RECIPE_SIMILAR_COUNT = 14;
    public static final int COOKBOOK_CATEGORY_RECIPE_LIMIT = 300;
    public static final int RECENT_RECIPES_LIMIT = 50;
    public static final int RECIPE_COMMENTS_LIMIT = 30;
    public static final int SEARCH_RECIPE_LIMIT = 100;

    @Pref TelleroPreferences_ prefs;
    @Bean RecipeOfTheDayNotification recipeOfTheDayNotification;
    @Bean TrackingSingleton trackingSingleton;
    @Bean IabService iabService;
    @Bean CampaignController campaignController;
    @Bean public RecipeController recipeController;
    @Bean public ApiEndpoint apiEndpoint;
    @Bean PersistenceService persistenceService;

    private RefWatcher refWatcher;

    /**
     * Reads the debuggable flag from the manifest.
     */
    public static boolean isDebug(final Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Judges by package name alone, independent of isDebug. A package ending in ".debug" is not a
     * release; any other package is.
     */
    public static boolean isRelease(final Context context) {
        return !context.getPackageName().endsWith(".debug");
    }

    public static TelleroApplication getAppCtx() {
        return appCtx;
    }

    /**
     * Use this on Activity.onCreate() and Fragement.onCreate() to implement the
     * {@link com.squareup.leakcanary.RefWatcher#watch(Object)} method.
     */
    public static RefWatcher getRefWatcher(final Context applicationContext) {
        // Throws ClassCastException if the application object is not a TelleroApplication, and
        // returns null before onCreate has installed LeakCanary.
        WebtrekkApplication application = (WebtrekkApplication) applicationContext.getApplicationContext();
        return ((TelleroApplication) application).refWatcher;
    }

    @Override
    protected void attachBaseContext(final Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed in this earliest hook, before any code from secondary dex
        // files is loaded.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appCtx = this;

        DebugConfig.init(isRelease(this));
        Logging.initFilelog(Logging.getFileLogDir(getBaseContext()));
        Logging.i("App gestartet");

        // Migration runs before any preference read below, so first_app_launch and pref_key_szm
        // already hold the migrated values.
        checkAndDoPreferencesMigration();

        // -1 is treated as not yet recorded, so the current time is stored only once and later
        // starts keep the first value.
        if (prefs.first_app_launch().get() == -1) {
            Date now = new Date();
            prefs.first_app_launch().put(now.getTime());
            Logging.i("First App Launch:" + now);
        }

        // The session is always initialized, then ended again when the pref_key_szm preference is
        // off.
        IOLSession.initIOLSession(this, "YOUR_IOL_OFFER_ID", isDebug(this));
        if (!prefs.pref_key_szm().get()) {
            IOLSession.terminateSession();
        }

        refWatcher = LeakCanary.install(this);
        trackingSingleton.init();
        campaignController.init();

        persistenceService.init(this);
        recipeOfTheDayNotification.init();

        // Started at launch with an empty callback, so its result is not used here.
        iabService.getAboPurchase(Callback.EMPTY);
        apiEndpoint.init();
    }

    public PersistenceService getPersistenceService() {
        return persistenceService;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateWidget();
    }

    /**
     * Broadcasts an update that carries every widget id of the provider, so all placed widgets
     * redraw after a configuration change.
     */
    private void updateWidget() {
        Intent intent = new Intent(this, TelleroWidgetProvider_.class);
        intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
        ComponentName widget = new ComponentName(getApplicationContext(), TelleroWidgetProvider_.class);
        int[] ids = AppWidgetManager.getInstance(getApplicationContext()).getAppWidgetIds(widget);
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        sendBroadcast(intent);
    }

    /**
     * Runs once in practice. The migrated flag is set only after migrateTo returns, so if
     * migrateTo throws, the migration is tried again on the next start.
     */
    void checkAndDoPreferencesMigration() {
        OldTelleroPreferences oldPrefs = new OldTelleroPreferences(this);
        if (!prefs.migrated().get()) {
            Logging.i("Preferences werden migriert");
            oldPrefs.migrateTo(prefs);
            prefs.migrated().put(true);
        }
    }
}
