// Stand-in for the Kotlin Android Extensions property of layout rds_how_to_videos (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.rds_how_to_videos.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val View.videoList: RecyclerView get() = syntheticView("videoList")
