// Stand-in for the Kotlin Android Extensions property of layout my_subscription_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.my_subscription_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.subscription_list: RecyclerView get() = syntheticView("subscription_list")
