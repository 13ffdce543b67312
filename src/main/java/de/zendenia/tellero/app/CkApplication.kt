package de.zendenia.tellero.app

import dagger.hilt.android.HiltAndroidApp
import de.zendenia.tellero.app.inject.AppComponent
import de.zendenia.tellero.app.inject.OlderVersionMiddleware
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.util.lifecycle.AppLifecycleObserver
import javax.inject.Inject
import org.obratra.TypedStore

/**
 * The program's application. Hilt_CkApplication builds the component and injects the store before
 * onCreate continues; creating the store dispatches the start-up actions.
 */
@HiltAndroidApp
class CkApplication : Hilt_CkApplication() {

    @Inject
    lateinit var store: TypedStore<AppState, Any>

    override fun onCreate() {
        super.onCreate()
        // Foreground/background and Adjust resume/pause actions follow the activities' lifecycle.
        registerActivityLifecycleCallbacks(AppLifecycleObserver(store))
        // The older screens (raclette routes, data binding) take their graph from here; it reads the
        // store and the services it shares with the program through Hilt entry points.
        TelleRoApplication.appComponent = AppComponent.Initializer.create(this)
        // From here on the older screens' actions also reach their own middlewares in that store.
        OlderVersionMiddleware.older = TelleRoApplication.appComponent.provideOlderMiddleware()
    }
}
