/*
 * Builds and launches email intents to the support address. A plain feedback mail gets a localized
 * subject and empty text; a support mail's subject and body carry the app version, device model,
 * OS release and a short user-state tag. sendSupportEmail first takes one value from the
 * user-state stream and formats the texts. Without logs it hands them to EmailIntentBuilder; with
 * logs it zips the log files on the IO scheduler, then back on the main thread shows a chooser of
 * mail apps that each get the zip as an attachment. Every intent is started from the context that
 * ContextProvider reports as current at that moment.
 */
package de.zendenia.tellero.app.screen.feedbacksupport;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import de.tellero.raclette.ContextProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.log.FileLogTree;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserStateInteractor;
import de.zendenia.tellero.app.util.EmailIntentBuilder;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendFeedbackMailInteractor {

  static final private String EMPTY_BODY = "";

  private static final String SUPPORT_EMAIL_ADDRESS = "support-android@recipes.example";

  private final ContextProvider contextProvider;
  private final ResourcesService resources;
  private final AppVersionInteractor appVersionInteractor;
  private final FileLogTree fileLogTree;
  private final UserStateInteractor userStateInteractor;

  public SendFeedbackMailInteractor(ContextProvider contextProvider, ResourcesService resources,
                                    AppVersionInteractor appVersionInteractor, FileLogTree fileLogTree, UserStateInteractor userStateInteractor) {
    this.contextProvider = contextProvider;
    this.resources = resources;
    this.appVersionInteractor = appVersionInteractor;
    this.fileLogTree = fileLogTree;
    this.userStateInteractor = userStateInteractor;
  }

  /**
   * Opens a chooser over apps that handle a mailto link to the support address, with the subject
   * taken from resources and no device details added.
   */
  public void sendFeedbackMail() {
    final Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
        "mailto", SUPPORT_EMAIL_ADDRESS, null));
    emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.string(R.string.feedback_mail_subject));
    emailIntent.putExtra(Intent.EXTRA_TEXT, EMPTY_BODY);

    contextProvider.getCurrentContext().startActivity(Intent.createChooser(emailIntent, resources.string(R.string.settings_choose_email_client)));
  }

  /**
   * withLogs chooses between attaching the zipped logs and sending a plain mail; revenuecatId is
   * used only as the fourth format argument of the body.
   */
  public void sendSupportEmail(boolean withLogs, String revenuecatId) {

    // first() limits the work to a single user-state value, so one call starts at most one mail
    // even if the stream keeps emitting.
    getUserState().first().subscribe(new SubscriberAdapter<String>() {
      @Override
      public void onNext(String userState) {

        // The device model string fills the slot named manufacturer in both format strings.
        String manufacturer = Build.MODEL;
        String sdkVersion = Build.VERSION.RELEASE;

        // The subject format takes version, model, release and the user-state tag in that order,
        // and the body format takes the same first three plus revenuecatId. Both resource strings
        // must accept four arguments in these positions.
        String appVersionPlusBuild = appVersionInteractor.getVersionNameAndCodeAsString();

        // Build subject
        String subject = String.format(
            resources.string(R.string.support_email_subject),
            appVersionPlusBuild,
            manufacturer,
            sdkVersion,
            userState
        );

        // Build body
        String body = String.format(resources.string(R.string.support_email_text),
            appVersionPlusBuild,
            manufacturer,
            sdkVersion,
            revenuecatId
        );

        // Mailto uri of the support address
        Uri emailUri = Uri.fromParts("mailto", SUPPORT_EMAIL_ADDRESS, null);
        if (withLogs) {
          // This SENDTO intent is used both to find mail apps and as the fallback mail when no
          // attachment can be offered.
          final Intent supportEmailIntent = new Intent(Intent.ACTION_SENDTO, emailUri);
          // Zipping runs on the IO scheduler, and the result is delivered on the main thread,
          // where the package query and the activity start happen.
          fileLogTree.getLogZip().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new SubscriberAdapter<File>() {
                @Override
                public void onNext(File logZip) {

                  // Querying with the mailto SENDTO intent lists only apps that register for
                  // mailto links, which keeps generic share targets out of the chooser.
                  final List<ResolveInfo> resInfo = contextProvider.getCurrentContext().getPackageManager().queryIntentActivities(supportEmailIntent, 0);
                  List<Intent> intents = new ArrayList<>();
                  // A null or zero-length zip leaves intents empty, which falls through to the
                  // plain chooser below.
                  if (logZip != null && logZip.length() > 0) {
                    final ArrayList<Uri> attachments = new ArrayList<>(1);
                    attachments.add(fileLogTree.getLogZipAsUri(logZip));

                    // Each mail app gets a SEND_MULTIPLE intent pinned to its activity, which
                    // takes the attachment list in EXTRA_STREAM. Because SEND_MULTIPLE has no
                    // mailto data, the address goes into EXTRA_EMAIL instead.
                    for (ResolveInfo info : resInfo) {
                      Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                      intent.setComponent(new ComponentName(info.activityInfo.packageName,
                          info.activityInfo.name));
                      intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                      intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL_ADDRESS});
                      intent.putExtra(Intent.EXTRA_TEXT, body);
                      intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, attachments);

                      // LabeledIntent keeps the app's own name and icon, so the chooser shows each
                      // mail app rather than a generic entry.
                      intents.add(new LabeledIntent(intent, info.activityInfo.packageName, info.loadLabel(contextProvider.getCurrentContext().getPackageManager()), info.icon));
                    }
                  }

                  // Reached when no app resolved or no usable zip exists; the subject and body are
                  // then put on the SENDTO intent, and the mail goes out without logs.
                  if (intents.isEmpty()) {
                    supportEmailIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                    supportEmailIntent.putExtra(Intent.EXTRA_TEXT, body);
                    contextProvider.getCurrentContext().startActivity(Intent.createChooser(supportEmailIntent, resources.string(R.string.settings_choose_email_client)));
                    return;
                  }

                  // The chooser needs one main target, so the last labeled intent is removed to
                  // serve as it and the rest become initial entries. With three mail apps, the
                  // third is the target and the first two go into EXTRA_INITIAL_INTENTS; with a
                  // single app, that extra is an empty array.
                  Intent chooserIntent = Intent.createChooser(intents.remove(intents.size() - 1), resources.string(R.string.settings_choose_email_client));
                  chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new LabeledIntent[intents.size()]));
                  contextProvider.getCurrentContext().startActivity(chooserIntent);
                }
              });

        } else {
          // Without logs, EmailIntentBuilder assembles the intent from address, subject and body,
          // and it is started directly; no chooser is built here.
          Intent mailer = EmailIntentBuilder.from(contextProvider.getCurrentContext())
              .to(SUPPORT_EMAIL_ADDRESS)
              .subject(subject)
              .body(body)
              .build();
          contextProvider.getCurrentContext().startActivity(mailer);
        }
      }
    });
  }

  /**
   * Maps each user state to a bracketed tag: "R" only when logged in, then "P" when the user has
   * an abo and "F" otherwise. A logged-in subscriber gives "[RP]", and a logged-out user without
   * an abo gives "[F]".
   */
  private Observable<String> getUserState() {
    return userStateInteractor.userState().map(userState -> {
      StringBuilder state = new StringBuilder("[");

      if (userState.isLoggedIn()) {
        state.append("R");
      }
      state.append(userState.isHasAbo() ? "P" : "F");
      state.append("]");

      return state.toString();
    });
  }
}
