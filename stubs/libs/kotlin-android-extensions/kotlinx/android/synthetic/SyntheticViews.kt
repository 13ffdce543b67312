// Stand-in for the generated view properties of the removed Kotlin Android Extensions plugin
// (kotlinx.android.synthetic.main.<layout>): each property finds the view whose id resource has the
// property's name, in the activity or below the view it is read on.
package kotlinx.android.synthetic

import android.app.Activity
import android.view.View

fun <T : View> Activity.syntheticView(idName: String): T =
    findViewById<T>(resources.getIdentifier(idName, "id", packageName))!!

fun <T : View> View.syntheticView(idName: String): T =
    findViewById<T>(resources.getIdentifier(idName, "id", context.packageName))!!
