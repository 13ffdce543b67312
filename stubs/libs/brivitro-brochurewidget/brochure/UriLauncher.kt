// Stand-in for the brochure widget SDK's link opener (brochure.UriLauncher, missing from the tree).
package brochure

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log

object UriLauncher {
    /** Opens the URI in the app that handles it; nothing happens when no app does. */
    @JvmStatic
    fun launch(context: Context, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Log.d("BrochureWidget", "No app opens $uri", e)
        }
    }
}
