/*
 * Rewrites a TextView's URL spans so link taps reach a callback: each URLSpan becomes a
 * ClickableSpan with the same range and flags, and LinkMovementMethod is set so taps are
 * dispatched to those spans.
 */
package de.zendenia.tellero.app.util.extensions

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

fun TextView.setTextWithLinkSupport(
    callback: (url: String) -> Unit,
) {
    val strBuilder = SpannableStringBuilder(text)
    strBuilder.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
        makeLinkClickable(strBuilder, span, callback)
    }
    text = strBuilder
    movementMethod = LinkMovementMethod.getInstance()
}

private fun makeLinkClickable(
    strBuilder: SpannableStringBuilder,
    span: URLSpan,
    callback: (String) -> Unit,
) {
    val start = strBuilder.getSpanStart(span)
    val end = strBuilder.getSpanEnd(span)
    val flags = strBuilder.getSpanFlags(span)
    val clickable = object : ClickableSpan() {
        override fun onClick(view: View) {
            // A span without a URL does nothing when tapped.
            span.url?.let { callback(it) }
        }
    }
    strBuilder.setSpan(clickable, start, end, flags)
    // Removing the URLSpan keeps its default click from also opening the link.
    strBuilder.removeSpan(span)
}
