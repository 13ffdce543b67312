/*
 * Marker annotation, kept in compiled class files, that tags experimental compression calls.
 */
package de.zendenia.tellero.app.redux.features.interfaces

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalCompressApi
