package de.zendenia.tellero.app.util.extensions

import android.text.SpannableString
import android.text.style.ClickableSpan
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Replacements run in map iteration order, and each one sees the output of the one before: {"a" to
 * "b", "b" to "c"} turns "a" into "c".
 */
fun String.replace(map: Map<String, String>) =
    map.entries.fold(this) { acc, cur ->
        acc.replace(cur.key, cur.value)
    }

/**
 * executes passed lambda with this String if it is not empty
 */
fun String.ifNotEmpty(transform: (String) -> String) = if (this.isNotEmpty()) {
    transform(this)
} else {
    this
}

fun String.containsOneOf(vararg strings: String) = strings.any { this.contains(it) }

/**
 * Markers pair up, and span i covers the text between marker 2i and marker 2i+1, so each span
 * needs two markers.
 */
fun String.toSpannableWithLink(marker: String, vararg clickableSpans: ClickableSpan) = if (isEmpty()) {
    SpannableString("")
} else {
    val markerIndexes = mutableListOf<Int>()
    val rawString = cleanUpMarkers(this, markerIndexes, marker)
    val formattedString = SpannableString(rawString)

    /*
     * Even positions in markerIndexes hold section starts, odd positions hold section ends
     */
    var evenIndexes = (0..markerIndexes.size).filter { it % 2 == 0 }.toMutableList()
    var oddIndexes = (0..markerIndexes.size).filter { it % 2 != 0 }.toMutableList()

    /*
     * Each clickable span is applied to the next marked section
     */
    clickableSpans.forEach { clickableSpan ->
        val start = evenIndexes.first()
        val end = oddIndexes.first()

        formattedString.setSpan(
            clickableSpan,
            markerIndexes[start],
            markerIndexes[end],
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        /*
         * Next section starts at the following start/end pair in markerIndexes
         */
        evenIndexes.removeFirst()
        oddIndexes.removeFirst()
    }

    formattedString
}

/**
 * The ellipsis is added on top, so the result can be maxLength + 1 characters long.
 */
fun String.withEllipsisAfter(maxLength: Int) = if (this.length > maxLength) {
    "${take(maxLength)}…"
} else this

/**
 * Each index is taken after earlier markers are removed, so it is a position in the cleaned
 * string: "x#ab#" with "#" gives [1, 3] and "xab".
 */
private fun cleanUpMarkers(
    rawString: String,
    markerIndexes: MutableList<Int>,
    sectionMarker: String,
): String {
    var workingString = rawString

    while (workingString.contains(sectionMarker)) {
        markerIndexes.add(workingString.indexOf(sectionMarker))
        workingString = workingString.replaceFirst(sectionMarker, "")
    }
    return workingString
}

fun String.decodeUrl(): String {
    return URLDecoder.decode(this, StandardCharsets.UTF_8.displayName())
}
