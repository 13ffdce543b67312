/*
 * Turns login and registration outcomes and screen views into analytics events and hands them to
 * the shared TrackingInteractor. Each method builds either an AnalyticsAction with the category
 * "login" or "register", or an AnalyticsScreenView. It lets the optional Origin add its context to
 * that object, then tracks the converted event. A null origin just skips the context step. Callers
 * choose the action and label strings, except for the fixed failure wording in the two error
 * methods.
 */
package de.zendenia.tellero.app.screen.user;

import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsAction;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

public class LoginTrackingInteractor {

    /**
     * Callers pass this as the type argument of trackLoginEvent; this class does not read it
     * itself.
     */
    public static final String OAUTH_LOGIN_TYPE = "oauth";
    private final TrackingInteractor trackingInteractor;

    public LoginTrackingInteractor(TrackingInteractor trackingInteractor) {
        this.trackingInteractor = trackingInteractor;
    }

    public void trackLoginEvent(Origin origin, String type, String errorMessage) {
        // The type becomes the action, and errorMessage is set as the label even for a successful
        // login, so callers supply whatever label fits the outcome.
        final AnalyticsAction analyticsAction = AnalyticsAction.create("login", type);
        analyticsAction.label(errorMessage);

        if (origin != null) {
            origin.applyTo(analyticsAction);
        }
        trackingInteractor.track(analyticsAction.asEvent());
    }

    /**
     * Sends login error events with a specific error label
     * @param origin - Origin for tracking analytics events
     * @param type - Login error type, appended to "failure - "
     * @param errorLabel - Error message label
     */
    public void trackLoginError(Origin origin, String type, String errorLabel) {
        // For the type "oauth" the action becomes "failure - oauth". This keeps failures apart
        // from trackLoginEvent actions of the same type.
        final AnalyticsAction analyticsAction = AnalyticsAction.create("login", "failure - " + type);
        analyticsAction.label(errorLabel);
        if (origin != null) {
            origin.applyTo(analyticsAction);
        }
        trackingInteractor.track(analyticsAction.asEvent());
    }

    /**
     * Method to track the login page impression event
     */
    public void trackLoginPi(Origin origin) {
        // The page id is fixed to LOGIN_WITH_MAIL however the login screen was reached; only the
        // origin varies.
        final AnalyticsScreenView pageView = AnalyticsScreenView.create(TrackingEvent.PageId.LOGIN_WITH_MAIL);
        if (origin != null) {
            origin.applyTo(pageView);
        }
        trackingInteractor.track(pageView.asEvent());
    }

    /**
     * Unlike trackLoginPi, the caller picks the page id, so one method covers every registration
     * screen.
     */
    public void trackRegisterPi(TrackingEvent.PageId pageId, Origin origin) {
        final AnalyticsScreenView pageView = AnalyticsScreenView.create(pageId);
        if (origin != null) {
            origin.applyTo(pageView);
        }
        trackingInteractor.track(pageView.asEvent());
    }

    public void trackRegisterEvent(Origin origin, String category, String label) {
        final AnalyticsAction registerAction = AnalyticsAction.create("register", category);
        registerAction.label(label);
        if (origin != null) {
            origin.applyTo(registerAction);
        }
        trackingInteractor.track(registerAction.asEvent());
    }

    public void trackRegisterError(Origin origin, String errorLabel) {
        // Unlike trackLoginError, the action is the fixed word "failure" with no type suffix, so
        // registration failures differ only by their label.
        final AnalyticsAction analyticsAction = AnalyticsAction.create("register", "failure");
        analyticsAction.label(errorLabel);
        if (origin != null) {
            origin.applyTo(analyticsAction);
        }
        trackingInteractor.track(analyticsAction.asEvent());
    }
}
