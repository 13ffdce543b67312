// Stand-in for the Kotlin Android Extensions property of layout all_categories_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.all_categories_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.list: RecyclerView get() = syntheticView("list")
