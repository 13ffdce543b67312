// Stand-in for the Kotlin Android Extensions property of layout hometab_wasmacheichheute_activity (see kotlinx/android/synthetic/SyntheticViews.kt).
package kotlinx.android.synthetic.main.hometab_wasmacheichheute_activity

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.syntheticView

val Activity.wasMacheIchHeuteList: RecyclerView get() = syntheticView("wasMacheIchHeuteList")
