/*
 * Declares one property, all, a Middleware<Any> each implementation supplies.
 */
package de.tellero.component.partnerbutton.redux.rewe

import org.obratra.Middleware

interface ReweMiddleware {

  val all: Middleware<Any>
}
