/*
 * Opens RecipeImageFullscreenActivity_ under TelleroApplication_ with a LatestRecipeImage that
 * Gson parses from JSON and the intent carries as an extra. The first test checks that the pager
 * shows a single page with an image view. The second sets a vote on that page's fragment,
 * recreates the activity and checks that the new fragment still has a vote and shows the owner
 * text. After each test the tracking singleton is unregistered from the app's Events instance.
 */
package de.zendenia.tellero

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import de.tellero.api.model.Vote
import de.tellero.api.model.recipe.LatestRecipeImage
import de.zendenia.R
import de.zendenia.tellero.event.Events_
import de.zendenia.tellero.fragment.recipe.RecipeImageFullscreenFragment
import de.zendenia.tellero.util.singleton.TrackingSingleton_
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A screen of the oldest version (support-library AppCompat) opens in its own application: the
 * full-screen recipe image, as a latest-recipe-image card of its home screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TelleroApplication_::class)
class RecipeImageFullscreenActivityTest {
    /** The application's singletons outlive it in the test JVM: the next application's start
     * registers its tracking again, as a new process would on an empty bus. */
    @After
    fun endTrackingRegistration() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Events_.getInstance_(context).unregister(TrackingSingleton_.getInstance_(context))
    }

    @Test
    fun latestRecipeImageOpensAsOnePageOfThePager() {
        // Only the image id and recipe id are given; Gson leaves every other field at its default.
        val image = Gson().fromJson("""{"image":{"id":"i1"},"recipe":{"id":"100001"}}""", LatestRecipeImage::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), RecipeImageFullscreenActivity_::class.java)
            .putExtra("latestRecipeImage", image)

        val activity = Robolectric.buildActivity(RecipeImageFullscreenActivity_::class.java, intent).setup().get()
        // Idling the main looper lets the pager's adapter and page fragment attach before the
        // checks.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, activity.recipeImagePager.visibility)
        // One LatestRecipeImage gives exactly one page.
        assertEquals(1, activity.recipeImagePager.adapter!!.count)
        assertNotNull(activity.findViewById(R.id.recipeImageView))
    }

    @Test
    fun recreatedPageWithAKnownVoteStillShowsTheImagesOwner() {
        val image = Gson().fromJson("""{"image":{"id":"i1"},"recipe":{"id":"100001"}}""", LatestRecipeImage::class.java)
        val intent = Intent(ApplicationProvider.getApplicationContext(), RecipeImageFullscreenActivity_::class.java)
            .putExtra("latestRecipeImage", image)
        val controller = Robolectric.buildActivity(RecipeImageFullscreenActivity_::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        page(controller.get()).vote = Vote(4)

        // recreate() destroys the activity and builds a new one from saved state, so the page
        // found afterwards is a new fragment instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val restored = page(controller.get())
        assertNotNull(restored.vote)
        // The JSON names no owner, and the expected text formats "Unbekannt" into the owner
        // string.
        assertEquals(controller.get().getString(R.string.recipe_image_author_usertext, "Unbekannt"), restored.recipeImageOwner.text.toString())
    }

    /**
     * single() fails unless exactly one RecipeImageFullscreenFragment is attached to the activity.
     */
    private fun page(activity: RecipeImageFullscreenActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<RecipeImageFullscreenFragment>().single()
}
