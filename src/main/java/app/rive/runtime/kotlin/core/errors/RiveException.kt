/*
 * Open exception base that each other error type here extends.
 */
package app.rive.runtime.kotlin.core.errors

open class RiveException(message: String): Exception(message)
