/*
 * Exposes one middleware, typed over Any, through a single property.
 */
package de.tellero.component.partnerbutton.redux.bring

import org.obratra.Middleware

interface BringMiddleware {
    val all: Middleware<Any>
}
