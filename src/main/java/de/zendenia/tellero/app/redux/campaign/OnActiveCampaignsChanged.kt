/*
 * Payload-free action; as a plain class, separate instances never compare equal.
 */
package de.zendenia.tellero.app.redux.campaign

import de.tellero.foundation.redux.CkAction

class OnActiveCampaignsChanged : CkAction
