/*
 * Lists five sources, each paired with its lowercase string in value.
 */
package de.tellero.api.model.user

enum class ApiAgbSource(val value: String) {
    EMAIL("email"),
    PAYMENT("payment"),
    REGISTRATION("registration"),
    LOGIN("login"),
    BANNER("banner")
}
