/*
 * Maps each consent source to the string exposed through value.
 */
package de.tellero.api.model.agb

enum class Source(val value: String) {
    EMAIL("email"),
    PAYMENT("payment"),
    REGISTRATION("registration"),
    LOGIN("login"),
    BANNER("banner");
}
