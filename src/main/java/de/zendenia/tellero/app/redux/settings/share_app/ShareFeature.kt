/*
 * Shares a recommendation for the app through the Android share sheet. shareApp builds the message
 * from two string resources and a fixed link, and shareUrl wraps it in an ACTION_SEND chooser,
 * which starts from the provider's current context.
 */
package de.zendenia.tellero.app.redux.settings.share_app

import android.content.Intent
import de.tellero.raclette.ContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.service.ResourcesService

class ShareFeature(val contextProvider: ContextProvider,
                   val resourcesService: ResourcesService) {

    private fun shareUrl(headline: String, url: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, headline)
            putExtra(Intent.EXTRA_TEXT, url)
        }
        val shareIntent = Intent.createChooser(sendIntent, headline)
        contextProvider.currentContext.startActivity(shareIntent)
    }

    fun shareApp() {
        // The link is appended directly after the localized text with no separator, so the text
        // resource must end with whatever spacing should precede it.
        shareUrl(resourcesService.string(R.string.nav_recommend_app_headline),
                resourcesService.string(R.string.nav_recommend_app_text_140_chars_limit)+"https://share.example/app")
    }
}
