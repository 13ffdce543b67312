package de.zendenia.tellero.feedback;

import android.content.Context;
import android.content.Intent;

import de.zendenia.R;

/**
 * A mail the user sends with a mail app of his choice.
 */
public class TelleroMail {

    private final Context context;

    protected String to;
    protected String subject;
    protected String message;

    public TelleroMail(Context context) {
        this.context = context;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * A send intent that only mail apps answer, filled with recipient, subject and text.
     */
    protected Intent getIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{to});
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, message);
        return intent;
    }

    public void sendMail() {
        context.startActivity(Intent.createChooser(getIntent(), context.getText(R.string.settings_choose_email_client)));
    }
}
