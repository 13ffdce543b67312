/*
 * Dispatches navigation to the feedback and support route without request params.
 */
package de.zendenia.tellero.app.redux.navigation

import de.tellero.raclette.routing.Routes

class FeedbackAndSupportOpen : RoutingAction(Routes.feedbackAndSupport().request())
