package de.zendenia.tellero.app.inject

import javax.inject.Scope

/**
 * Bindings carrying this annotation are created once per FragmentComponent instance and reused
 * within it.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
