/*
 * Shorthand setters for a view's visibility. The conditional variants show the view only when the
 * flag is exactly true, so false and null both hide it, either as gone or as invisible.
 */
@file:JvmName("ViewExtensionsKt")

package de.zendenia.tellero.app.util.extensions

import android.view.View

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visibleOrGone(visible: Boolean?) {
    if (visible == true) {
        visible()
    } else {
        gone()
    }
}

fun View.visibleOrInvisible(visible: Boolean?) {
    if (visible == true) {
        visible()
    } else {
        invisible()
    }
}
