/*
 * Connects the app to Firebase Cloud Messaging topics and to the device's registration token. init
 * subscribes to the broadcast topics. Once Firebase returns the token, init logs it and passes
 * PushTokenReceived to the supplied dispatch function. Subscribe and unsubscribe calls return at
 * once; their results arrive later in listeners that log only failures.
 */
package de.zendenia.tellero.app.push

import com.google.firebase.messaging.FirebaseMessaging
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.zendenia.tellero.app.redux.settings.PushTokenReceived

class PushService {

    /**
     * dispatch is called only on success. If fetching the token fails, nothing is dispatched or
     * logged.
     */
    fun init(dispatch: (Any) -> Unit) {
        subscribeToTopic("all")
        subscribeToTopic("all-android")
        // The listener runs after init has returned, so callers cannot assume the token is already
        // in the store.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            val priority = CkLogPriority.Debug
            val logger = CkLogger.instance
            if (logger.isLoggable(priority)) {
                logger.log(priority, className(), "fms-token=$it")
            }
            dispatch(PushTokenReceived(it))
        }
    }

    /**
     * Calling this again for the same topic sends the Firebase request again. A failed
     * subscription is logged with its exception and not retried.
     */
    fun subscribeToTopic(topic: String) {
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "subscribe to topic $topic")
        }

        FirebaseMessaging.getInstance()
            .subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    val errorPriority = CkLogPriority.Error
                    val errorLogger = CkLogger.instance
                    if (errorLogger.isLoggable(errorPriority)) {
                        val msg = "error while subscribing to topic '$topic'"
                        errorLogger.log(errorPriority, className(), msg.plusError(task.exception))
                    }
                }
            }
    }

    /**
     * Works the same way as subscribeToTopic, and likewise logs only failures.
     */
    fun unsubscribeFromTopic(topic: String) {
        val priority = CkLogPriority.Debug
        val logger = CkLogger.instance
        if (logger.isLoggable(priority)) {
            logger.log(priority, className(), "unsubscribe from topic $topic")
        }
        FirebaseMessaging.getInstance()
            .unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    val errorPriority = CkLogPriority.Error
                    val errorLogger = CkLogger.instance
                    if (errorLogger.isLoggable(errorPriority)) {
                        val msg = "error while unsubscribing from topic '$topic'"
                        errorLogger.log(errorPriority, className(), msg.plusError(task.exception))
                    }
                }
            }
    }
}
