// Stand-in for the Kotlin Android Extensions property of layout rds_similar_recipes_view (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.rds_similar_recipes_view.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val View.recipesList: RecyclerView get() = syntheticView("recipesList")
