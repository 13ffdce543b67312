// Stand-in for the Kotlin Android Extensions property of layout latest_recipe_images_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.latest_recipe_images_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.latest_recipe_images_list: RecyclerView get() = syntheticView("latest_recipe_images_list")
