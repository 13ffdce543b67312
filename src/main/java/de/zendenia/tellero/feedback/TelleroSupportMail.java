/*
 * Support mail that asks, before anything is sent, whether the zipped error log should be
 * attached. The recipient, the subject template and the body come from string resources.
 * String.format fills the template, in order, with the app version name, the device model and the
 * Android release. The yes branch builds its own ACTION_SEND intent and attaches the log through a
 * FileProvider URI. The no branch stores the filled subject in the inherited field and uses the
 * base class intent. Both branches open an email app chooser, and sendMail itself returns as soon
 * as the dialog is shown.
 */
package de.zendenia.tellero.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import de.zendenia.R;
import de.zendenia.tellero.log.Logging;
import de.zendenia.tellero.util.Constants;

import java.io.File;

public class TelleroSupportMail extends TelleroMail {

    /**
     * Kept for the dialog listeners, which run after sendMail has returned.
     */
    private Context context;

    public TelleroSupportMail(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void sendMail() {
        final String to = context.getResources().getString(R.string.pref_email_support_TO);
        final String subject = context.getResources().getString(R.string.pref_email_support_SUBJECT);
        final String message = context.getResources().getString(R.string.pref_email_support_BODY);

        // get app version name
        String versionNameTemp = "";
        // On NameNotFoundException the version stays empty, and the subject is still formatted,
        // with an empty version slot.
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionNameTemp = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }

        // get android version information
        final String deviceName = Build.MODEL;
        final String os = Build.VERSION.RELEASE;
        // Copied into a final local so the anonymous listeners can capture it.
        final String versionName = versionNameTemp;

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.includeErrorLogInSupportMail)
                .setPositiveButton(R.string.yes_recommended, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
                        // The message/rfc822 type limits the chooser to apps that handle mail.
                        emailIntent.setType("message/rfc822");
                        emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{to});

                        // Subject
                        emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, String.format(subject, versionName, deviceName, os));

                        // Body
                        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, message);

                        // compress and attach log file
                        File logFile = Logging.getLogZip(context);
                        // A missing or empty zip has length 0, which skips the attachment, and the
                        // mail goes out without a log.
                        if (logFile.length() > 0) {
                            Uri uri = FileProvider.getUriForFile(context, Constants.FILE_PROVIDER_AUTHORITY, logFile);
                            emailIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            // The read grant lets the chosen mail app open the content URI served
                            // by this app's FileProvider.
                            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            emailIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                        }


                        context.startActivity(Intent.createChooser(emailIntent, context.getText(R.string.settings_choose_email_client)));
                    }
                })
                .setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Subject
                        TelleroSupportMail.this.subject = String.format(subject, versionName, deviceName, os);

                        context.startActivity(Intent.createChooser(getIntent(), context.getText(R.string.settings_choose_email_client)));

                    }
                });
        builder.create().show();

    }

}
