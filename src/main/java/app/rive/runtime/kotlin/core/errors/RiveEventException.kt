/*
 * Exception subtype of RiveException that carries only a message.
 */
package app.rive.runtime.kotlin.core.errors

class RiveEventException(message: String): RiveException(message)
