/*
 * Builds emails to the support address and opens them through a system chooser on whatever
 * activity the provider holds at that moment. Feedback mails and plain support mails put the
 * subject and body into the query of a mailto URI. Report mails use a bare "mailto:" URI and pass
 * the recipient, subject and text as intent extras. A support mail with a log waits in a coroutine
 * for the zipped log, then builds one ACTION_SEND intent per email app, each with the log
 * attached. If no activity is available, every path returns without starting anything.
 */
package de.zendenia.tellero.app.redux.features

import android.content.ComponentName
import android.content.Intent
import android.content.pm.LabeledIntent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import de.tellero.foundation.logging.androidlogger.ICkLogWriter
import de.tellero.foundation.logging.androidlogger.plusError
import de.tellero.foundation.logging.logger.CkLogPriority
import de.tellero.foundation.logging.logger.CkLogger
import de.tellero.foundation.logging.logger.className
import de.tellero.foundation.util.coroutine.CoroutineContextProvider
import de.zendenia.R
import de.zendenia.tellero.app.hilt.CkActivityProvider
import de.zendenia.tellero.app.model.recipe.RecipeBase
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature
import de.zendenia.tellero.app.redux.features.interfaces.IEmailFeature.ReportType
import de.zendenia.tellero.app.redux.features.interfaces.IFileStorageFeature
import de.zendenia.tellero.app.service.ResourcesService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class EmailFeature(
    private val activityProvider: CkActivityProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val resources: ResourcesService,
    private val logWriter: ICkLogWriter,
    private val fileStorageFeature: IFileStorageFeature
) : IEmailFeature {

    companion object {
        private const val EMPTY_BODY = ""
        private const val SCHEME_MAIL_TO = "mailto"
        private const val SUPPORT_EMAIL_ADDRESS = "support-android@mail.example"
    }

    /**
     * Rebuilt on each access; Uri.fromParts makes the address the scheme-specific part, so the
     * result is "mailto:" plus the address, with no query.
     */
    private val mailToUri: Uri
        get() = Uri.fromParts(SCHEME_MAIL_TO, SUPPORT_EMAIL_ADDRESS, null)

    override fun sendFeedbackMail() {
        startActivityWithEmailIntent(
            mailTo = mailToUri,
            subject = resources.string(R.string.feedback_mail_subject),
            body = EMPTY_BODY
        )
    }

    override fun sendSupportEmail(
        withLog: Boolean,
        userId: String,
        lastOrderId: String,
        isUserLoggedIn: Boolean,
        isUserAdFree: Boolean
    ) {
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE

        val versionName = "6.52.0"
        val versionCode = 404020169
        // For example, this gives "Version 6.52.0 - 404020169" as the first subject argument.
        val fullVersionName = "Version $versionName - $versionCode"

        // The R appears only for a logged-in user, followed by P for ad-free or F otherwise. A
        // logged-in ad-free user gets "[RP]", and a logged-out user who is not ad-free gets "[F]".
        val flags = StringBuilder("[").apply {
            if (isUserLoggedIn) append("R")
            append(if (isUserAdFree) "P" else "F")
            append("]")
        }

        val subjectArgs =
            arrayOf(fullVersionName, model, version, flags.toString())
        // The arguments are positional: full version, device model, OS release, then flags. They
        // must stay in the order the subject resource's placeholders expect.
        val subject =
            String.format(resources.string(R.string.support_email_subject), *subjectArgs)

        val bodyArgs = arrayOf(userId, lastOrderId)
        // The body resource receives the user id first and the last order id second.
        val body = String.format(resources.string(R.string.support_email_text), *bodyArgs)

        if (withLog) {
            sendSupportEmailWithLog(mailToUri, subject, body)
        } else {
            startActivityWithEmailIntent(mailToUri, subject, body)
        }
    }

    /**
     * Returns at once. The log flow runs upstream on the IO context because of flowOn, while
     * collection, and so startActivity, runs on the main context of the new scope.
     */
    private fun sendSupportEmailWithLog(mailto: Uri, subject: String, text: String) {
        CoroutineScope(coroutineContextProvider.main).launch {
            logWriter
                .getLogZip()
                .flowOn(coroutineContextProvider.io)
                .catch { cause ->
                    Firebase.crashlytics.recordException(cause)
                    // A failure while producing the log is sent to Crashlytics and logged at Error
                    // level if that level is loggable. The flow then completes without emitting,
                    // so no mail is opened in that case.
                    val priority = CkLogPriority.Error
                    val logger = CkLogger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, this.className(), null.plusError(cause))
                    }
                }
                .collect { log ->
                    val activity = activityProvider.activity ?: return@collect
                    val emailIntent =
                        Intent(Intent.ACTION_SENDTO, mailto)
                    val initialIntents = ArrayList<LabeledIntent>()
                    // Attachment intents are built only for a non-null, non-empty log. Otherwise
                    // the list stays empty and the chooser is given the plain SENDTO intent.
                    if (log != null && log.length() > 0) {
                        // Resolving the SENDTO mailto intent yields the installed apps that handle
                        // mail, and each one becomes a candidate for the attachment.
                        val activitiesForEmailIntent: List<ResolveInfo> =
                            activity.packageManager.queryIntentActivities(emailIntent, 0)
                        for (ri in activitiesForEmailIntent) {
                            val target = Intent(Intent.ACTION_SEND)
                            // An explicit component pins each ACTION_SEND intent to one resolved
                            // activity, so the chooser lists each email app rather than every app
                            // that accepts a share.
                            target.component = ComponentName(
                                ri.activityInfo.packageName,
                                ri.activityInfo.name
                            )
                            target.putExtra(Intent.EXTRA_SUBJECT, subject)
                            target.putExtra(
                                Intent.EXTRA_EMAIL,
                                arrayOf(SUPPORT_EMAIL_ADDRESS)
                            )
                            target.putExtra(Intent.EXTRA_TEXT, text)
                            // The file storage feature turns the log file into a URI that the
                            // receiving app can read.
                            target.putExtra(
                                Intent.EXTRA_STREAM,
                                fileStorageFeature.getUriFromFile(log)
                            )
                            // The package, label and icon taken from the resolve info make each
                            // entry look like that app in the chooser.
                            val labeledIntent = LabeledIntent(
                                target,
                                ri.activityInfo.packageName,
                                ri.loadLabel(activity.packageManager),
                                ri.icon
                            )
                            initialIntents.add(labeledIntent)
                        }
                    }

                    // Below Android 11 the last labeled intent becomes the chooser's target.
                    val chooserTarget =
                        emailIntent.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || initialIntents.isEmpty() }
                            ?: initialIntents.removeAt(initialIntents.size - 1)

                    // The target removed from the list is not repeated as an extra entry. With
                    // three email apps on Android 10, the third app's intent is the target and the
                    // first two are passed as initial intents.
                    val intent = Intent.createChooser(
                        chooserTarget,
                        resources.string(R.string.settings_choose_email_client)
                    )

                    // Add remaining intents.
                    intent.putExtra(
                        Intent.EXTRA_INITIAL_INTENTS,
                        initialIntents.toTypedArray()
                    )
                    activity.startActivity(intent)
                }
        }
    }

    private fun startActivityWithEmailIntent(mailTo: Uri, subject: String, body: String) {

        // Encoding stops characters in the text from breaking the URI query; for example, "A&B"
        // becomes "A%26B", so it is not read as a new parameter.
        val escapedSubject = Uri.encode(subject)
        val escapedBody = Uri.encode(body)
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("$mailTo?subject=$escapedSubject&body=$escapedBody"))

        activityProvider.activity?.let { activity ->
            Intent.createChooser(
                emailIntent,
                resources.string(R.string.settings_choose_email_client)
            ).also { intent -> activity.startActivity(intent) }
        }
    }

    override fun sendReportCommentMail(
        recipeId: String,
        commentId: String,
        userId: String,
        comment: String,
        type: ReportType
    ) {
        // Both report mails share a pattern: the bare "mailto:" data leaves the recipient out of
        // the URI, and EXTRA_EMAIL supplies it instead.
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL_ADDRESS))
        // The report type selects three resources, the subject, the intro and the owner title, so
        // a new ReportType needs a branch in each of these when expressions.
        val subject = when (type) {
            ReportType.Comment -> R.string.comment_report_subject
            ReportType.User -> R.string.comment_report_user_subject
        }
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.string(subject))

        val intro = when (type) {
            ReportType.Comment -> R.string.comment_report_intro
            ReportType.User -> R.string.comment_report_user_intro
        }
        val owner = when (type) {
            ReportType.Comment -> R.string.comment_report_owner_title
            ReportType.User -> R.string.comment_report_user_title
        }

        // The body format arguments are positional: intro, recipe id, comment id, owner title,
        // user id, then the comment text.
        emailIntent.putExtra(
            Intent.EXTRA_TEXT, resources.string(
                R.string.comment_report_body,
                resources.string(intro),
                recipeId,
                commentId,
                resources.string(owner),
                userId,
                comment
            )
        )

        activityProvider.activity?.let { activity ->
            Intent.createChooser(
                emailIntent,
                resources.string(R.string.settings_choose_email_client)
            )
                .also { intent -> activity.startActivity(intent) }
        }
    }

    override fun sendRecipeReportMail(recipeBase: RecipeBase) {
        val emailIntent = Intent(Intent.ACTION_SENDTO)
        emailIntent.data = Uri.parse("mailto:")

        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(SUPPORT_EMAIL_ADDRESS))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.string(R.string.report_recipe_subject))
        // The format arguments are intro, recipe id, site URL and owner id. The owner id is null
        // when the recipe has no owner.
        emailIntent.putExtra(
            Intent.EXTRA_TEXT, resources.string(
                R.string.recipe_report_body,
                resources.string(R.string.report_recipe_intro),
                recipeBase.id,
                recipeBase.siteUrl,
                recipeBase.owner?.id
            )
        )

        activityProvider.activity?.let { activity ->
            Intent.createChooser(
                emailIntent,
                resources.string(R.string.settings_choose_email_client)
            )
                .also { intent -> activity.startActivity(intent) }
        }
    }
}
