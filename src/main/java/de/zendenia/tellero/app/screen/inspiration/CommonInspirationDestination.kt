/*
 * Sends one inspiration content type's screen to a route under a separate common prefix.
 */
package de.zendenia.tellero.app.screen.inspiration

import de.zendenia.tellero.app.redux.inspiration.InspirationState

class CommonInspirationDestination(contentType: InspirationState.ContentType) : InspirationDestination(contentType) {

    /**
     * Overrides the base route "/rezepte/<value>" with "/common/rezepte/<value>".
     */
    override val screenRoute: String = "/common/rezepte/" + contentType.value

}
