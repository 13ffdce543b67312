/*
 * Opens a mail chooser with a prefilled report about a recipe comment. ACTION_SENDTO with a bare
 * mailto URI offers only mail apps. The recipient is the fixed support address. The subject and
 * body come from string resources, with the recipe id, comment id, owner and text formatted into
 * the body. The chooser starts from contextProvider's current context.
 */
package de.zendenia.tellero.app.redux.rezept

import android.content.Intent
import android.net.Uri

import de.tellero.raclette.ContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.service.ResourcesService

class SendReportCommentMailInteractor(private val contextProvider: ContextProvider, private val resources: ResourcesService) {

  fun sendReportCommentMail(recipeId: String, commentId: String, commentOwner: String, comment: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:")
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL_ADDRESS))
    intent.putExtra(Intent.EXTRA_SUBJECT, resources.string(R.string.comment_report_subject))
    intent.putExtra(Intent.EXTRA_TEXT, resources.string(R.string.comment_report_body, recipeId, commentId, commentOwner, comment))
    contextProvider.currentContext.startActivity(Intent.createChooser(intent, resources.string(R.string.settings_choose_email_client)))
  }

  companion object {
    private val SUPPORT_EMAIL_ADDRESS = "support-android@mail.example"
  }

}
