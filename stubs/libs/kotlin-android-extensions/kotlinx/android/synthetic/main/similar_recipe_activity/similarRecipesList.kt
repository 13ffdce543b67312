// Stand-in for the Kotlin Android Extensions property of layout similar_recipe_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.similar_recipe_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.similarRecipesList: RecyclerView get() = syntheticView("similarRecipesList")
