/*
 * Screen offering three feedback paths: a store rating link, a support mail with an optional log
 * attachment, and an improvement-request mail. Each button handler starts its path, sets
 * isFeedbackSend and records a tracking action. The flag goes into the instance state bundle and
 * is read back in onCreate. onResume uses it to choose between the thank-you headline and the
 * prompt headline. Views are wired in init once the layout is bound, and each resume marks the
 * feedback entry in the drawer as selected.
 */
package de.zendenia.tellero.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.BaseDrawerActivity;
import de.zendenia.tellero.TelleroApplication;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.event.SelectNavItemEvent;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

@EActivity(R.layout.activity_feedback)
public class FeedbackActvity extends BaseDrawerActivity {

    /**
     * Bundle key under which isFeedbackSend survives recreation, such as a rotation.
     */
    public static final String IS_FEEDBACK_SEND = "IS_FEEDBACK_SEND";

    @ViewById
    public RelativeLayout activity_feedback_chooser_container;

    @ViewById
    TextView activity_feedback_headline;

    @Bean
    Events events;

    private boolean isFeedbackSend = false;

    public FeedbackActvity() {
        super("de.app.feedback", "ckandroid_feedback");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            isFeedbackSend = savedInstanceState.getBoolean(IS_FEEDBACK_SEND);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean(IS_FEEDBACK_SEND, isFeedbackSend);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is set right after the external app is launched, so coming back from the store
        // or the mail client resumes here with the thank-you text.
        if (isFeedbackSend) {
            activity_feedback_headline.setText(R.string.thx_for_feedback);
        } else {
            activity_feedback_headline.setText(R.string.feedback_headline_text);
        }
        // Fired on each resume, not only once, so the drawer highlight is set again after
        // returning from another screen.
        SelectNavItemEvent.fire(events, R.id.nav_feedback);

    }

    @AfterViews
    public void init() {
        initActionBarAndBackStackListener();
        initDrawer(R.id.nav_feedback);
        setBackAsUpIndicator();
    }

    @Click(R.id.activity_feedback_positiv_btn)
    public void positivButton() {
        String appPackageName = getPackageName();

        // In debug builds the store listing for de.zendenia opens instead of the running
        // package.
        if (TelleroApplication.isDebug(this)) {
            appPackageName = "de.zendenia";
        }

        // The market: scheme needs an installed store app. With none installed, startActivity
        // throws ActivityNotFoundException and the web listing opens in a browser instead.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }

        // Set even if the user leaves the store without rating, so the thank-you headline appears
        // on the next resume.
        isFeedbackSend = true;
        trackingSingleton.trackAction("de.app.feedback", "review.show");
    }

    @Click(R.id.activity_feedback_question_btn)
    public void questionButton() {
        sendSupportEmail();

        isFeedbackSend = true;
        trackingSingleton.trackAction("de.app.feedback", "support.show");
    }

    @Click(R.id.activity_feedback_negative_btn)
    public void negativeButton() {
        sendFeedbackEmail();

        isFeedbackSend = true;
        trackingSingleton.trackAction("de.app.feedback", "improverequest.show");
    }

    /**
     * Plain mail with no log attached, sent through TelleroMail with the feedback subject and the
     * support recipient and body.
     */
    void sendFeedbackEmail() {
        final TelleroMail feedbackMail = new TelleroMail(this);
        feedbackMail.setTo(getResources().getString(R.string.pref_email_support_TO));
        feedbackMail.setSubject(getResources().getString(R.string.pref_email_feedback_SUBJECT));
        feedbackMail.setMessage(getResources().getString(R.string.pref_email_support_BODY));

        feedbackMail.sendMail();
    }

    /**
     * TelleroSupportMail.sendMail reads the recipient, subject and body again from the same
     * resources. It first shows a dialog asking whether to attach the error log.
     */
    void sendSupportEmail() {
        final TelleroSupportMail supportMail = new TelleroSupportMail(this);
        supportMail.setTo(getResources().getString(R.string.pref_email_support_TO));
        supportMail.setSubject(getResources().getString(R.string.pref_email_support_SUBJECT));
        supportMail.setMessage(getResources().getString(R.string.pref_email_support_BODY));

        supportMail.sendMail();
    }

}
