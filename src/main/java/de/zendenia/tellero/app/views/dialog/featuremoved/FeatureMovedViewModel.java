/*
 * Backs the moved-feature dialog: parameters injected into its fields feed a screen-view analytics
 * event when it is created, and two commands handle the buttons. The navigate command asks
 * FeatureMovedInteractor for a route built from the screen title, opens it and then closes the
 * dialog; cancel only closes it.
 */
package de.zendenia.tellero.app.views.dialog.featuremoved;

import android.os.Bundle;

import javax.inject.Inject;

import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;

public class FeatureMovedViewModel
    extends BaseViewModel
{

    public int descriptionRes;
    public String screenTitle;
    Origin origin;

    /**
     * Both commands are created with each instance, and their click streams are subscribed in
     * bindClicks during onViewModelCreated.
     */
    public Command<Void> navigateToFeature = createAndBindCommand();
    public Command<Void> cancel = createAndBindCommand();

    private final TrackingInteractor trackingInteractor;
    private final FeatureMovedInteractor featureMovedInteractor;

    @Inject
    public FeatureMovedViewModel(TrackingInteractor trackingInteractor,
        FeatureMovedInteractor featureMovedInteractor)
    {
        this.trackingInteractor = trackingInteractor;
        this.featureMovedInteractor = featureMovedInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState)
    {
        trackPi();
        bindClicks();
    }

    private void trackPi()
    {
        AnalyticsScreenView trackingEvent = AnalyticsScreenView.create(
            TrackingEvent.PageId.FEATURE_MOVED_DIALOG);

        // Screen title and origin are added to the event only when present, so a null value leaves
        // that data out of the tracked screen view.
        if (screenTitle != null)
        {
            trackingEvent = trackingEvent
                .customDimension(AnalyticsParameter.CustomDimension.Hit.ScreenTitle, screenTitle);
        }

        if (origin != null)
        {
            origin.applyTo(trackingEvent);
        }

        trackingInteractor
            .track(trackingEvent.asEvent());
    }

    private void bindClicks()
    {
        navigateToFeature.asObservable().subscribe(new SubscriberAdapter<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                // Opens the route first, then goes back to close this dialog, using the screen
                // title as it stands when the click arrives.
                navigate().to(featureMovedInteractor.getNavRequestFrom(screenTitle));
                navigate().back();
            }
        });

        cancel.asObservable().subscribe(new SubscriberAdapter<Void>()
        {
            @Override
            public void onNext(Void aVoid)
            {
                navigate().back();
            }
        });

    }
}
