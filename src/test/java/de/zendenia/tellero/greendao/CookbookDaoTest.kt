package de.zendenia.tellero.greendao

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import com.google.gson.Gson
import de.tellero.api.model.cookbook.CookbookCategory
import de.zendenia.tellero.event.Events_
import de.zendenia.tellero.util.singleton.TrackingSingleton_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import de.zendenia.tellero.TelleroApplication_

/** The oldest version's local cookbook store (greenDAO), as its cookbook screens read it, in
 * the oldest version's own application. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelleroApplication_::class)
class CookbookDaoTest {
    /** The application's singletons outlive it in the test JVM (see RecipeImageFullscreenActivityTest). */
    @After
    fun endTrackingRegistration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Events_.getInstance_(context).unregister(TrackingSingleton_.getInstance_(context))
    }

    @Test
    fun categoryFromTheServerIsStoredAndFoundByItsServerId() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val persistence = PersistenceService_.getInstance_(context).apply { init(context) }
        val cookbook = persistence.cookbook()
        val category = Gson().fromJson("""{"id":"c1","name":"Pasta","recipeCount":2}""", CookbookCategory::class.java)

        cookbook.createCookbookCategory(category)

        assertEquals("Pasta", cookbook.findCategory("c1").name)
        assertEquals(1, cookbook.countAllCookbookCategories())
        assertNull(cookbook.findCategory("c2"))
        assertFalse(cookbook.isRecipeInCategory("c1", "100001"))
    }
}
