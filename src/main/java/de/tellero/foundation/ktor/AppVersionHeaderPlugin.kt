/*
 * Mutable configuration holding the header value that AppVersionPlugin sends.
 */
package de.tellero.foundation.ktor

class AppVersionHeaderPlugin {
    var headerValue: String = ""
}
