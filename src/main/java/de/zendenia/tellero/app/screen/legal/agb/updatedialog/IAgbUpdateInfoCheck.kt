/*
 * Contract for deciding whether to open the update info screen.
 */
package de.zendenia.tellero.app.screen.legal.agb.updatedialog

import de.zendenia.tellero.app.model.user.User

interface IAgbUpdateInfoCheck {

    fun checkNewAgb(agbStatus: User.TermsOfUse.Status?, onOpenAgbUpdateInfo: (canDelay: Boolean) -> Unit)
}
