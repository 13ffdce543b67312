/*
 * Captures the system default zone on first use; later changes to the default are not seen.
 */
package de.tellero.foundation.util.date

import java.time.ZoneId
import java.util.TimeZone

val internalZoneId by lazy { ZoneId.systemDefault() }
val internalTimeZone by lazy { TimeZone.getTimeZone(internalZoneId) }
