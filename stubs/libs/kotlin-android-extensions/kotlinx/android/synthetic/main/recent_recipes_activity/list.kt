// Stand-in for the Kotlin Android Extensions property of layout recent_recipes_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.recent_recipes_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.list: RecyclerView get() = syntheticView("list")
