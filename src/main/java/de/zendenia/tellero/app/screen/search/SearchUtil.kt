/*
 * Maps a result count to a label: counts above 50 become a bucket, such as 301–500 giving "300+",
 * and smaller counts print exactly.
 */
package de.zendenia.tellero.app.screen.search

internal fun getApproximatedResultCount(count: Int) =
    if (count > 900) { "900+" }
    else if (count > 700) { "700+" }
    else if (count > 500) { "500+" }
    else if (count > 300) { "300+" }
    else if (count > 100) { "100+" }
    else if (count > 50) { "50+" }
    else if (count == 1) { "1" }
    else if (count == 0) { "0" }
    else { count.toString() }
