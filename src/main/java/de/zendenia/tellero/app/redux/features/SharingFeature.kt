/*
 * Opens the system share sheet for plain text and routes the user's chosen target back to
 * SharingReceiver. Both shareText overloads and shareApp need a current activity and do nothing
 * without one. The resource overload resolves the headline and delegates to the string overload.
 * That overload registers a receiver, builds a chooser whose callback IntentSender targets the
 * receiver class, and starts it.
 */
package de.zendenia.tellero.app.redux.features

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import de.zendenia.R
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.redux.features.interfaces.ISharingFeature
import de.zendenia.tellero.app.redux.recipe.SharingReceiver

class SharingFeature(
    private val activityProvider: CkActivityProvider
) : ISharingFeature {

    companion object {
        /**
         * Each identifier serves as both the PendingIntent request code and the result extra, so
         * each share source gets its own PendingIntent.
         */
        const val SHARE_MAGAZINE_ARTICLE_IDENTIFIER = 1918
        const val SHARE_RECIPE_RESULT_IDENTIFIER = 1919
        const val SHARE_MEALPLANNER_IDENTIFIER = 1920
        const val SHARE_SHOPPING_LIST_IDENTIFIER = 1921
        const val SHARE_APP_IDENTIFIER = 1922
        const val SHARE_SHORT_VIDEO_RECIPE = 1923
        private const val INTENT_TYPE = "text/plain"
        private const val LINK_TO_SHARE_APP = "https://app-share.example/recommend"
    }

    override fun shareApp() {
        activityProvider.activity?.let { activity ->
            shareText(
                activity.getString(R.string.nav_recommend_app_headline),
                activity.getString(R.string.nav_recommend_app_text_140_chars_limit) + LINK_TO_SHARE_APP,
                SHARE_APP_IDENTIFIER
            )
        }
    }

    override fun shareText(headline: Int, text: String, sharingIdentifier: Int, subject: String?) {
        activityProvider.activity?.let { activity ->
            val headlineString = activity.getString(headline)
            shareText(headlineString, text, sharingIdentifier, subject)
        }
    }

    override fun shareText(headline: String, text: String, sharingIdentifier: Int, subject: String?) {
        activityProvider.activity?.let { activity ->
            val broadcastReceiver = SharingReceiver()

            // Not exported, so it cannot receive broadcasts from other apps.
            ContextCompat.registerReceiver(
                activity,
                broadcastReceiver,
                IntentFilter(Intent.ACTION_SEND),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )

            val createdIntent = createIntentChooser(
                shareText = text,
                title = headline,
                resultCode = sharingIdentifier,
                context = activity,
                intent = Intent(activity, broadcastReceiver::class.java),
                subject = subject
            )

            activity.startActivity(createdIntent)
        }
    }

    /**
     * @param intent receiver to capture the result, default - SharingReceiver
     * @param subject [Intent.EXTRA_SUBJECT] line of the shared text
     */
    private fun createIntentChooser(
        shareText: String,
        title: String,
        resultCode: Int,
        intent: Intent,
        context: Context,
        subject: String?
    ): Intent {

        val sendIntent = Intent(Intent.ACTION_SEND)
        sendIntent.type = INTENT_TYPE
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText)

        // Without a subject, the extra is left out rather than sent as null.
        subject?.let {
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        }

        // The identifier goes with the result broadcast, where SharingReceiver reads it as text.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, resultCode.toString())

        // From Android S on, a PendingIntent must declare its mutability; it is mutable so the
        // chooser can fill in the chosen component. FLAG_UPDATE_CURRENT reuses an existing
        // PendingIntent with the same request code and refreshes its extras.
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
        // The request code is the identifier, so sharing a recipe (1919) and a shopping list
        // (1921) keep separate PendingIntents with separate extras.
        val receiverIntent = PendingIntent.getBroadcast(
            context,
            resultCode, intent,
            flag
        ).intentSender

        // The IntentSender is invoked when the user picks a target, carrying the chosen component
        // to the receiver.
        return Intent.createChooser(sendIntent, title, receiverIntent)
    }
}
