/*
 * Top-level string constants, reachable from Java through the class
 * MagazineTrackingModelContentKt.
 */
@file:JvmName("MagazineTrackingModelContentKt")

package de.zendenia.tellero.app.redux.models.magazine

const val MAGAZINE_CONTENT_TYPE_ARTICLE = "magazine-article"
const val MAGAZINE_CONTENT_TYPE_CATEGORY = "magazine-category"
