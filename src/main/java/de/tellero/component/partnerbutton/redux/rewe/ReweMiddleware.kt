package de.tellero.component.partnerbutton.redux.rewe

interface ReweMiddleware {

  /**
   * Typed Any? in and out, so callers must cast whatever it returns.
   */
  val all: (Any?) -> Any?
}
