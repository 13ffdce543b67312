/*
 * Robolectric tests run in the older application class. One stores a category parsed from
 * server-style JSON and checks the lookups by server id. One fires 200 favorite updates whose
 * callbacks are counted while the main looper is pumped. One round-trips `SelectionHelper` through
 * Java serialization. After each test, the tracking singleton is unregistered from the event
 * singleton.
 */
package de.zendenia.tellero.greendao

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import android.os.Looper
import android.util.SparseBooleanArray
import com.google.gson.Gson
import de.tellero.api.model.cookbook.CookbookCategory
import de.tellero.api.model.recipe.RecipeBase
import de.zendenia.tellero.model.SelectionHelper
import de.zendenia.tellero.util.singleton.FavoriteSingleton_
import de.zendenia.tellero.event.Events_
import de.zendenia.tellero.util.singleton.TrackingSingleton_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import de.zendenia.tellero.TelleroApplication_
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

/** The oldest version's local cookbook store (greenDAO), as its cookbook screens read it, its
 * favorites file and a list selection kept across recreation, in the oldest version's own application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelleroApplication_::class)
class CookbookDaoTest {
    /** The application's singletons outlive it in the test JVM (see RecipeImageFullscreenActivityTest). */
    @After
    fun endTrackingRegistration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both singletons are fetched from the same application context, so the registration
        // removed is the one made for it.
        Events_.getInstance_(context).unregister(TrackingSingleton_.getInstance_(context))
    }

    @Test
    fun categoryFromTheServerIsStoredAndFoundByItsServerId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // `init` must run before `cookbook()` is used.
        val persistence = PersistenceService_.getInstance_(context).apply { init(context) }
        val cookbook = persistence.cookbook()
        // Gson fills `CookbookCategory` from the JSON fields by name, giving server id "c1" and
        // name "Pasta".
        val category = Gson().fromJson("""{"id":"c1","name":"Pasta","recipeCount":2}""", CookbookCategory::class.java)

        cookbook.createCookbookCategory(category)

        assertEquals("Pasta", cookbook.findCategory("c1").name)
        // Only one category was stored, so the count is 1, "c2" is not found and no recipe is
        // linked to "c1".
        assertEquals(1, cookbook.countAllCookbookCategories())
        assertNull(cookbook.findCategory("c2"))
        assertFalse(cookbook.isRecipeInCategory("c1", "100001"))
    }

    @Test
    fun favoritesSetFromManyBackgroundCallsAtOnceAreAllKept() {
        val favorites = FavoriteSingleton_.getInstance_(ApplicationProvider.getApplicationContext<Context>())
        val recipes = List(200) { RecipeBase().apply { id = "r$it" } }
        var answered = 0

        // Each of the 200 calls gets a callback that counts its answer; the calls return before
        // their answers arrive.
        recipes.forEach { favorites.setFavorite({ answered++ }, it) }
        val deadline = System.currentTimeMillis() + 10_000
        // Pumps the main looper every 10 ms, so answers posted to the main thread run, until all
        // 200 have answered or 10 seconds have passed.
        while (answered < recipes.size && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // If the deadline ended the loop, the count falls short here and the test fails.
        assertEquals(recipes.size, answered)
        assertTrue(recipes.all { favorites.isFavoriteImmediate(it) })
    }

    @Test
    fun selectionSurvivesSerialization() {
        // Key 3 is stored as true and key 7 as false, so the array holds two entries.
        val helper = SelectionHelper().apply { selection = SparseBooleanArray().apply { put(3, true); put(7, false) } }
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(helper) } }.toByteArray()

        val restored = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as SelectionHelper

        assertEquals(2, restored.selection.size())
        assertTrue(restored.selection.get(3))
        // The default of true would be returned for a missing key, so getting false shows that key
        // 7 came back with its stored value.
        assertFalse(restored.selection.get(7, true))
    }
}
