// Stand-in for the Kotlin Android Extensions property of layout image_gallery_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.image_gallery_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.gallery: RecyclerView get() = syntheticView("gallery")
