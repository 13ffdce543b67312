/*
 * Declares a parameterless marker annotation.
 */
package de.zendenia.tellero.app.screen.compose.resources

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * RUNTIME retention keeps it readable through reflection while running.
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class CkBackgroundPreviews
