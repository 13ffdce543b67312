/*
 * Saves developer settings taken from one store through DevSettingsDataStore, then loads them into
 * a second, fresh store that runs devSettingsReducer. The first store's reducer ignores every
 * action and only holds the initial settings to save. The second starts from default state, so the
 * assertions show what the loaded action brought back. The test-interstitials flag was never set,
 * and it is expected back as false.
 */
package de.tellero.feature.devsettings.redux

import androidx.test.core.app.ApplicationProvider
import de.tellero.foundation.redux.CkAppState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.obratra.createStore
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DevSettingsDataStoreTest {
    private data class State(override val devSettingsState: DevSettingsState = DevSettingsState()) : DevSettingsAppState

    @Test
    fun savedDeveloperSettingsComeBackIntoTheNextStore() = runBlocking {
        val dataStore = DevSettingsDataStore(ApplicationProvider.getApplicationContext())
        val before = createStore<CkAppState>({ state, _ -> state }, State(DevSettingsState(isShowTestPreroll = true, customOffering = "test")))
        dataStore.save(dataStore.selectSubState(before))

        val after = createStore<CkAppState>({ state, action -> State(devSettingsReducer((state as State).devSettingsState, action)) }, State())
        // If load() returns null, the !! throws and fails the test. Otherwise loadActionFactory
        // turns the loaded value into an action for the reducer.
        after.dispatch(dataStore.loadActionFactory(dataStore.load()!!))

        assertEquals(true, after.state.selectIsShowTestPreroll())
        assertEquals("test", after.state.selectCustomOffering())
        assertEquals(false, after.state.selectIsShowTestInterstitials())
    }
}
