/*
 * Hashes the string's UTF-8 bytes with SHA-1 into 40 lowercase hex characters.
 */
package de.tellero.component.partnerbutton.util

import java.security.MessageDigest

internal fun String.toSHA1(): String =
    MessageDigest
        .getInstance("SHA-1")
        .digest(this.toByteArray())
        .joinToString("") { "%02x".format(it) }
