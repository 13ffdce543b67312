/*
 * Backs the account-created dialog. CreatedNewAccountParams.inject fills the two email strings,
 * and this class formats them into two descriptions with the emails in bold, which the layout
 * binds to. On creation it first records a screen-view tracking event, then builds the text, then
 * wires the cancel command to navigate back. buildText reads oldEmail and newEmail, so both must
 * be set before onViewModelCreated runs.
 */
package de.zendenia.tellero.app.screen.user.new_account;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class CreatedNewAccountViewModel extends BaseViewModel
{

    /**
     * Package-private so CreatedNewAccountParams.inject can assign it; buildText calls length() on
     * it, so it must be non-null by creation time.
     */
    String oldEmail;

    String newEmail;

    /**
     * The view triggers this command to close the dialog; the subscription set up in
     * onViewModelCreated navigates back on each emission.
     */
    public Command<Void> cancel = createAndBindCommand();

    public Value<SpannableStringBuilder> description1 = Value.create();
    public Value<SpannableStringBuilder> description2 = Value.create();

    private final TrackingInteractor trackingInteractor;
    private final ResourcesService resourcesService;

    public CreatedNewAccountViewModel(TrackingInteractor trackingInteractor, ResourcesService resourcesService)
    {
        this.trackingInteractor = trackingInteractor;
        this.resourcesService = resourcesService;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState)
    {
        super.onViewModelCreated(savedInstanceState);
        trackPi();
        buildText();
        cancel.asObservable()
                .subscribe(new SubscriberAdapter<Void>() {
                    @Override
                    public void onNext(Void ignored) {
                        navigate().back();
                    }
                });
    }

    private void buildText()
    {
        // The string resource gets newEmail and then oldEmail as format arguments, and the first
        // occurrence of each email in the result is made bold. For example, if newEmail "b@x"
        // starts at index 10, its span covers 10 to 13.
        String description1String = resourcesService.string(R.string.created_new_account_description1, newEmail, oldEmail);

        SpannableStringBuilder ssb = new SpannableStringBuilder(description1String);
        StyleSpan style = new StyleSpan(Typeface.BOLD);
        ssb.setSpan(style, description1String.indexOf(newEmail), description1String.indexOf(newEmail) + newEmail.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // a span object can only cover one range, so the second email needs its own
        ssb.setSpan(new StyleSpan(Typeface.BOLD), description1String.indexOf(oldEmail), description1String.indexOf(oldEmail) + oldEmail.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        description1.set(ssb);

        String description2String = resourcesService.string(R.string.created_new_account_description2, oldEmail);
        SpannableStringBuilder ssb2 = new SpannableStringBuilder(description2String);
        StyleSpan style2 = new StyleSpan(Typeface.BOLD);
        // Unlike the spans in description1, this one is INCLUSIVE_INCLUSIVE, so text inserted at
        // either edge of the email would also become bold.
        ssb2.setSpan(style2, description2String.indexOf(oldEmail), description2String.indexOf(oldEmail) + oldEmail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        description2.set(ssb2);
    }

    private void trackPi() {
        AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.CREATED_NEW_ACCOUNT_DIALOG);
        trackingInteractor.track(screenView.asEvent());
    }

}
