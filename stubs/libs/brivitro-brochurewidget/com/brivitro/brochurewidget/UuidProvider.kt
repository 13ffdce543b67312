// Stand-in for the brochure widget SDK's user id helper (com.brivitro.brochurewidget.UuidProvider, missing from the tree).
package com.brivitro.brochurewidget

import android.content.Context
import java.util.UUID

object UuidProvider {
    /** A new random user id. */
    @JvmStatic
    fun generate(context: Context): String = UUID.randomUUID().toString()

    /** Keeps an old visitor id that is already a UUID; any other (or none) is replaced by a new one. */
    @JvmStatic
    fun migrateVisitorId(visitorId: String?): String =
        visitorId?.let { runCatching { UUID.fromString(it).toString() }.getOrNull() } ?: UUID.randomUUID().toString()
}
