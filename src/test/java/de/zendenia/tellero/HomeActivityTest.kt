/*
 * Starts HomeActivity_ under TelleroApplication_ with Robolectric and checks its layout and its
 * event-bus behaviour. Each test first turns off automatic crash-report submission in the default
 * shared preferences, then builds the activity with setup(). One test checks the toolbar, the home
 * fragment and the drawer. The other adds views to the content and removes them again.
 */
package de.zendenia.tellero

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import de.greenrobot.event.EventBus
import de.zendenia.R
import de.zendenia.tellero.adapterview.RecipeTileView_
import de.zendenia.tellero.ads.AdHolder
import de.zendenia.tellero.ads.AdHolder_
import de.zendenia.tellero.event.Events_
import de.zendenia.tellero.util.singleton.TrackingSingleton_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The oldest version's launcher screen opens in its own application: toolbar, home content and the
 * navigation drawer with its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelleroApplication_::class)
class HomeActivityTest {
    /**
     * The application's singletons live on across tests in the same JVM, so the tracking
     * registration is undone after each test to let the next application register it again.
     */
    @After
    fun endTrackingRegistration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Events_.getInstance_(context).unregister(TrackingSingleton_.getInstance_(context))
    }

    @Test
    fun homeOpensWithToolbarAndDrawer() {
        // the user's setting: no crash reports (the tree's crash reporter has no app id)
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("pref_key_auto_submit_crash_reports", false).commit()

        // setup() drives the activity through create, start, resume and visible. Idling the main
        // looper then runs posted work, such as fragment transactions, before the checks.
        val activity = Robolectric.buildActivity(HomeActivity_::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(activity.toolbar, activity.findViewById(R.id.toolbar))
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is de.zendenia.tellero.fragment.home.HomeFragment)
        // The drawer content must sit directly inside the drawer layout.
        assertEquals(activity.drawerLayout, activity.drawerContent.parent)
        val drawer = activity.supportFragmentManager.findFragmentById(R.id.drawerContent) as de.zendenia.tellero.fragment.NavigationDrawerFragment
        assertEquals(View.VISIBLE, drawer.navView.visibility)
        assertTrue(drawer.navView.menu.findItem(R.id.nav_home).isChecked)
    }

    @Test
    fun recipeTileAndAdHolderLeaveTheEventBusWhenTheirScreenDropsThem() {
        PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
            .edit().putBoolean("pref_key_auto_submit_crash_reports", false).commit()
        val activity = Robolectric.buildActivity(HomeActivity_::class.java).setup().get()
        val content = activity.findViewById(android.R.id.content) as ViewGroup

        // Each view is built in code and only attached here, so the checks show that registration
        // follows attachment: registered after addView, unregistered after removeView.
        for (view in listOf(RecipeTileView_.build(activity), AdHolder_.build(activity, "x", AdHolder.Position.TOP_VISIBLE, "", false, false))) {
            content.addView(view)
            assertTrue(EventBus.getDefault().isRegistered(view))
            content.removeView(view)
            assertFalse(EventBus.getDefault().isRegistered(view))
        }
    }
}
