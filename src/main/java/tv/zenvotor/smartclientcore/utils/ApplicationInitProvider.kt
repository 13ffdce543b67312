// Stand-in for the video-ad core's start-up hook (missing from the tree; it sets the tree's internal
// _appliation): a content provider that hands the Application to ApplicationProvider when the app
// starts. The app's manifest declares it.
package tv.zenvotor.smartclientcore.utils

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class ApplicationInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        _appliation = context?.applicationContext as? Application
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
