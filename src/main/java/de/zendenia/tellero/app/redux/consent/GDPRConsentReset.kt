/*
 * Declares GDPRConsentReset, an Action type with no fields.
 */
package de.zendenia.tellero.app.redux.consent

import de.zendenia.tellero.app.redux.common.Action

class GDPRConsentReset: Action
