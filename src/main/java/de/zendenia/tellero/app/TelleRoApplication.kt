/*
 * Sets up the application at process start by building the dependency graph and running one-time
 * setup in a fixed order. onCreate first stores the AppComponent in the companion so other code
 * can reach it statically. It then injects the two lateinit fields that the logging and RevenueCat
 * steps use. The later steps set the build environment flags, logging, date-time support, eager
 * service creation, the Outbrain SDK and activity lifecycle tracking, then fire an app-created
 * event and clear older push subscriptions and WorkManager jobs.
 */
package de.zendenia.tellero.app

import androidx.multidex.MultiDexApplication
import androidx.work.WorkManager

import com.jakewharton.threetenabp.AndroidThreeTen
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.OutbrainException

import de.zendenia.tellero.app.event.AppCreatedEvent
import de.zendenia.tellero.app.inject.AppComponent
import de.zendenia.tellero.app.log.FileLogTree
import de.zendenia.tellero.app.redux.purchases.PurchasesLoad
import de.zendenia.tellero.app.service.RevenueCatService
import de.zendenia.tellero.app.util.lifecycle.AppLifecycleObserver

import javax.inject.Inject

import timber.log.Timber

class TelleRoApplication : MultiDexApplication() {

    companion object {
        /**
         * Set once in onCreate, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent
    }

    @Inject
    lateinit var fileLogTree: FileLogTree
    @Inject
    lateinit var revenueCatService: RevenueCatService

    override fun onCreate() {
        super.onCreate()

        // This must come before inject and every init step, because they all read from
        // appComponent.
        appComponent = AppComponent.Initializer.create(this)
        appComponent.inject(this)

        initEnvironment()
        // This runs after inject because fileLogTree is an injected field that is still unset
        // before then.
        initTimber()
        initThreeTen()
        initServices()
        initRevenueCat()
        initOutbrain()
        initLifecycle()
        initEventBus()
        removeSubscriptionForOldPushTopic()
        removeScheduledRdtWork()
    }

    private fun initLifecycle() {
        // The observer gets the shared store, so activity callbacks work against the same state
        // instance as the rest of the app.
        val store = appComponent.provideStore()
        registerActivityLifecycleCallbacks(AppLifecycleObserver(store))
    }

    private fun initEnvironment()
    {
        // A package name ending in ".dev" or ".staging" marks a dev build, so "x.y.staging" sets
        // true and "x.y" sets false.
        if (packageName.endsWith(".dev") || packageName.endsWith(".staging")) {
            Environment.setIsDevBuild(true);
        } else {
            Environment.setIsDevBuild(false);
        }

        Environment.appPackageName = packageName;
    }

    // Instantiates the services eagerly at startup
    private fun initServices()
    {
        appComponent.provideRealTrackingService() // init RealTrackingService
        appComponent.provideRemoteConfigService()
        appComponent.provideFirebaseService()
        appComponent.provideOfflineService()
        appComponent.provideBiddingPartnerService()
        appComponent.provideUserMediator()
        appComponent.provideIabBridgeService()
        appComponent.provideTelleroWidgetService()
        appComponent.provideToastService().init()
        // Each push event is passed to the store as an action through dispatch.
        appComponent.providePushService().init { appComponent.provideStore().dispatch(it) }
        appComponent.provideStore()
    }

    private fun initTimber()
    {
        val debugTree = object : Timber.DebugTree() {
            override fun createStackElementTag(element: StackTraceElement): String? {
                // Tags take the form "(Main.kt:42)::onCreate [main]", which gives the file, line,
                // method and current thread name.
                return "(${element.fileName}:${element.lineNumber})::${element.methodName} [${Thread.currentThread().name}]"
            }
        }

        // Every log call goes to both trees, the debug tree for logcat and the injected file tree.
        Timber.plant(debugTree, fileLogTree)
    }

    private fun initThreeTen()
    {
        AndroidThreeTen.init(this)
    }

    private fun initRevenueCat() {
        // The callback ignores its argument and always dispatches PurchasesLoad to the store.
        revenueCatService.init { _ -> appComponent.provideStore().dispatch(PurchasesLoad()) }
    }

    private fun initOutbrain()
    {
        // OutbrainException is caught and printed, so a failed registration does not stop the rest
        // of onCreate.
        try {
            Outbrain.register(this, "OUTBRAIN_APP_KEY")
            Outbrain.setTestMode(false)
        } catch (e: OutbrainException) { e.printStackTrace() }
    }

    private fun initEventBus()
    {
        if(appComponent.provideEventBus() != null)
        {
            appComponent.provideEventBus().fire(AppCreatedEvent());
        }
    }

    private fun removeSubscriptionForOldPushTopic() {
        // This runs on every launch, and cancelling a tag with no matching work does nothing, so
        // repeat runs are harmless.
        appComponent.providePushService().unsubscribeFromTopic("rezept_des_tages")
        WorkManager.getInstance(this).cancelAllWorkByTag("rdt-notification")
    }

    private fun removeScheduledRdtWork() {
        // Cancels every job tagged "RecipeOfTheDayNotificationService", and does nothing when none
        // is queued.
        WorkManager.getInstance(this).cancelAllWorkByTag("RecipeOfTheDayNotificationService")
    }
}
