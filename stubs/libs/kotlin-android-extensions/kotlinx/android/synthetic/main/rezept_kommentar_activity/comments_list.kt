// Stand-in for the Kotlin Android Extensions property of layout rezept_kommentar_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.rezept_kommentar_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import kotlinx.android.synthetic.syntheticView

val Activity.comments_list: RecyclerView get() = syntheticView("comments_list")
val Activity.add_comment: FloatingActionButton get() = syntheticView("add_comment")
