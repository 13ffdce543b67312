package de.zendenia.tellero.app.util.extensions

import android.webkit.MimeTypeMap
import java.io.File
import java.util.Locale

/**
 * The extension is lowercased before lookup. No extension or an unknown type yields the fallback.
 */
fun File.getMimeType(fallback: String = "image/*"): String {
    return MimeTypeMap.getFileExtensionFromUrl(toString())
        ?.run { MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowercase(Locale.getDefault())) }
        ?: fallback // You might set it to */* to get all types of files
}
