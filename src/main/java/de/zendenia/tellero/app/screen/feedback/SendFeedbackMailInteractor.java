/*
 * Opens the user's mail client through a chooser for two kinds of messages to the support address.
 * A feedback mail carries a subject from resources and an empty body. A support mail's subject
 * holds the app version, device model and OS release; when a log is requested, the zipped log is
 * built on an IO thread and, back on the main thread, attached by sending an explicit
 * multi-attachment intent to each installed app that handles mailto links. Every intent is started
 * from the context the context provider reports as current.
 */
package de.zendenia.tellero.app.screen.feedback;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import de.tellero.raclette.ContextProvider;
import de.zendenia.R;
import de.zendenia.tellero.app.log.FileLogger;
import de.zendenia.tellero.app.screen.settings.AppVersionInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SendFeedbackMailInteractor {

    private final ContextProvider contextProvider;
    private final ResourcesService resources;
    private final AppVersionInteractor appVersionInteractor;
    private final FileLogger fileLogger;
    private static final String EMPTY_BODY = "";
    private static final String SUPPORT_EMAIL_ADDRESS = "support@mail.example";

    public SendFeedbackMailInteractor(ContextProvider contextProvider, ResourcesService resources, AppVersionInteractor appVersionInteractor, FileLogger fileLogger) {
        this.contextProvider = contextProvider;
        this.resources = resources;
        this.appVersionInteractor = appVersionInteractor;
        this.fileLogger = fileLogger;
    }

    public void sendFeedbackMail() {

        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", SUPPORT_EMAIL_ADDRESS, null));
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, resources.string(R.string.feedback_mail_subject));
        emailIntent.putExtra(Intent.EXTRA_TEXT, EMPTY_BODY);
        contextProvider.getCurrentContext().startActivity(Intent.createChooser(emailIntent, resources.string(R.string.settings_choose_email_client)));
    }

    public void sendSupportEmail(boolean logfile) {
        // Model and version are read once per call and reused in every subject that the branches
        // below format.
        String deviceDesc = Build.MODEL;
        String versionCode = appVersionInteractor.getVersionNameAndCodeAsString();

        if (logfile) {

            final Intent supportEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", SUPPORT_EMAIL_ADDRESS, null));
            // The subject resource is formatted with three arguments in this order: version
            // string, device model, OS release.
            supportEmailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(resources.string(R.string.support_email_subject), versionCode, deviceDesc, android.os.Build.VERSION.RELEASE ));
            supportEmailIntent.putExtra(Intent.EXTRA_TEXT, String.format(resources.string(R.string.support_email_subject), versionCode, deviceDesc, android.os.Build.VERSION.RELEASE ));
            // Zipping runs on the IO scheduler; the result is delivered on the main thread because
            // the handler starts an activity.
            fileLogger.getLogZip()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<File>() {
                    @Override
                    public void onNext(File file) {

                        // Finds the apps that handle this mailto intent, which limits the
                        // attachment targets below to mail clients.
                        List<ResolveInfo> resolveInfos = contextProvider.getCurrentContext().getPackageManager().queryIntentActivities(supportEmailIntent, 0);

                        List<Intent> targetIntents = new ArrayList<>();

                        // A null or empty zip leaves targetIntents empty, so the plain chooser
                        // below is shown without an attachment.
                        if (file != null && file.length() > 0) {

                            ArrayList<Uri> uris = new ArrayList<>(1);
                            Uri logFileAsUri = FileLogger.getLogZipAsUri(contextProvider.getCurrentContext(), file);
                            uris.add(logFileAsUri);
                            for (ResolveInfo resolveInfo : resolveInfos) {
                                // Each resolved mail app gets its own explicit SEND_MULTIPLE
                                // intent carrying the log URI list in EXTRA_STREAM and the
                                // recipient in EXTRA_EMAIL, labelled with that app's name and
                                // icon.
                                Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                intent.setComponent(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
                                intent.putExtra(Intent.EXTRA_SUBJECT, String.format(resources.string(R.string.support_email_subject), versionCode, deviceDesc, android.os.Build.VERSION.RELEASE ));
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL_ADDRESS});
                                intent.putExtra(Intent.EXTRA_TEXT, String.format(resources.string(R.string.support_email_subject), versionCode, deviceDesc, android.os.Build.VERSION.RELEASE ));
                                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
                                targetIntents.add(new LabeledIntent(intent, resolveInfo.activityInfo.packageName, resolveInfo.loadLabel(contextProvider.getCurrentContext().getPackageManager()), resolveInfo.icon));

                            }
                            supportEmailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            supportEmailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                        }

                        // Reached when no log was attached or no app handles mailto; the chooser
                        // then offers the bare support intent.
                        if (targetIntents.isEmpty()) {
                            contextProvider.getCurrentContext().startActivity(Intent.createChooser(supportEmailIntent, resources.string(R.string.settings_choose_email_client)));
                            return;
                        }
                        // A chooser takes one main intent, so the last labelled intent becomes it
                        // and the rest go in as initial intents; with three mail apps, the third
                        // is the target and the first two are extras.
                        Intent openInChooser = Intent.createChooser(targetIntents.remove(targetIntents.size() - 1), resources.string(R.string.settings_choose_email_client));
                        openInChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetIntents.toArray(new LabeledIntent[targetIntents.size()]));
                        contextProvider.getCurrentContext().startActivity(openInChooser);

                    }
                });

        } else {
            // Without a log the message is a single mailto intent with the formatted subject and
            // an empty body.
            final Intent supportEmailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", SUPPORT_EMAIL_ADDRESS, null));
            supportEmailIntent.putExtra(Intent.EXTRA_SUBJECT, String.format(resources.string(R.string.support_email_subject), versionCode, deviceDesc, android.os.Build.VERSION.RELEASE ));
            supportEmailIntent.putExtra(Intent.EXTRA_TEXT, EMPTY_BODY);
            contextProvider.getCurrentContext().startActivity(Intent.createChooser(supportEmailIntent, resources.string(R.string.settings_choose_email_client)));
        }
    }

}
