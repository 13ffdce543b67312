/*
 * Drives the forced-logout dialog. On creation it sends a screen-view tracking event, builds the
 * explanation text with the email in bold, and subscribes the three button commands. showFirstPart
 * switches between two stages: weiter hides the first part, login starts an OAuth authorization
 * request and closes the dialog, and cancel only closes it. userEmail must be injected before
 * onViewModelCreated runs, because buildText reads its length.
 */
package de.zendenia.tellero.app.screen.user.forced_logout;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class ForcedLogoutViewModel extends BaseViewModel {

	private final OAuthInteractor oAuthInteractor;
	private final TrackingInteractor trackingInteractor;
	private final ResourcesService resourcesService;

	/**
	 * Package-private so ForcedLogoutParams.inject can set it; it is read only in buildText.
	 */
	String userEmail;

	public Command<Void> weiterButton = createAndBindCommand();
	public Command<Void> loginButton = createAndBindCommand();
	public Command<Void> cancelButton = createAndBindCommand();
	/**
	 * Starts true, and only the weiter command sets it to false; nothing here sets it back.
	 */
	public Value<Boolean> showFirstPart = Value.create(true);
	public Value<SpannableStringBuilder> text = Value.create();

	// Ctor
	ForcedLogoutViewModel(final OAuthInteractor oAuthInteractor, final TrackingInteractor trackingInteractor, final ResourcesService resourcesService) {
		this.oAuthInteractor = oAuthInteractor;
		this.trackingInteractor = trackingInteractor;
		this.resourcesService = resourcesService;
	}

	// <editor-fold desc="MODEL">

	@Override
	protected void onViewModelCreated(final Bundle savedInstanceState) {
		trackPi();
		buildText();
		bindClicks();
	}

	private void buildText() {
		String text = resourcesService.string(R.string.new_login_description, userEmail);

		SpannableStringBuilder builder = new SpannableStringBuilder(text);
		// Bolds the first occurrence of the email. For example, with a 6-character email starting
		// at index 13, the span covers 13 to 19. The inclusive-inclusive flag extends the bold
		// style to text inserted at either edge.
		builder.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf(userEmail), text.indexOf(userEmail) + userEmail.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		this.text.set(builder);
	}

	private void trackPi() {
		trackingInteractor.track(AnalyticsScreenView.create(TrackingEvent.PageId.FORCED_LOGOUT_DIALOG).asEvent());
	}

	//</editor-fold>

	//<editor-fold more desc="ACTIONS">

	private void bindClicks() {
		weiterButton.asObservable().subscribe(new SubscriberAdapter<Void>() {
			@Override
			public void onNext(final Void nothing) {
				showFirstPart.set(false);
			}
		});

		loginButton.asObservable().subscribe(new SubscriberAdapter<Void>() {
			@Override
			public void onNext(final Void nothing) {
				// The Origin tags the authorization request as coming from this dialog, and the
				// request starts before the dialog navigates back.
				oAuthInteractor.performAuthorizationRequest(Origin.from("forced-logout-dialog"));
				navigate().back();
			}
		});

		cancelButton.asObservable().subscribe(new SubscriberAdapter<Void>() {
			@Override
			public void onNext(final Void nothing) {
				navigate().back();
			}
		});
	}

	//</editor-fold>

}
