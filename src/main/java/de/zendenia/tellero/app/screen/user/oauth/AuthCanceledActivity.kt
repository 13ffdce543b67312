/*
 * Closes an OAuth attempt that ended in an error: it reads an AuthorizationException from the
 * launching intent, and when the error is a user cancellation it dispatches UserLoginCanceled to
 * the injected store and finishes. Every exception found is logged at error priority,
 * cancellations included. An intent without extras or without an exception does nothing, and the
 * activity stays open.
 */
package de.zendenia.tellero.app.screen.user.oauth

import android.content.Intent
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.asLog
import de.tellero.foundation.logging.logger.className
import de.zendenia.R
import de.zendenia.tellero.app.redux.app.AppState
import de.zendenia.tellero.app.redux.user.UserLoginCanceled
import javax.inject.Inject
import net.openid.appauth.AuthorizationException
import org.obratra.TypedStore

@AndroidEntryPoint
class AuthCanceledActivity : Hilt_AuthCanceledActivity() {

    @Inject lateinit var store: TypedStore<AppState, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.oauth_title)
        processIntentData(intent)
    }

    private fun processIntentData(data: Intent?) {
        if (data == null) {
            return
        }
        if (data.extras == null) {
            return
        }

        AuthorizationException.fromIntent(data)?.let {
            // Only the user-cancelled code finishes the activity; other error codes leave it open
            // and are only logged.
            if (it.code == AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.code) {
                store.dispatch(UserLoginCanceled())
                finish()
            }

            CkLogger.instance.log(CkLogPriority.Error, className(), it.asLog())
        }
    }
}
