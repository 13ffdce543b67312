// Stand-in for the video-ad core's URL helper (missing from the tree).
package tv.zenvotor.smartclientcore.utils

import java.net.URL

fun String.toURL(): URL? = runCatching { URL(this) }.getOrNull()
