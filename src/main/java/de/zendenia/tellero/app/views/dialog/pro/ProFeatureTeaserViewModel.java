/*
 * Backs the pro feature teaser dialog: fields filled from ProFeatureTeaserParams feed a
 * screen-view analytics event, and two commands handle the buttons. Each onResume subscribes the
 * commands and then sends the tracking event. Show more dispatches a ShopOpen action to the
 * app-wide store before closing the dialog, and cancel only closes it.
 */
package de.zendenia.tellero.app.views.dialog.pro;

import javax.inject.Inject;

import de.tellero.raclette.ContextProvider;
import de.tellero.raclette.rx.Command;
import de.zendenia.tellero.app.TelleRoApplication;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.redux.shop.ShopOpen;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsParameter;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

public class ProFeatureTeaserViewModel
    extends BaseViewModel
{

    /**
     * Public so that ProFeatureTeaserParams.inject can assign them directly; trackPi reads
     * titleRes and origin when it builds the screen view.
     */
    public Integer titleRes;
    public Integer infoRes;
    public Integer drawableRes;
    public Origin origin;

    //clicks
    public Command<Void> cancel = createAndBindCommand();
    public Command<Void> showMore = createAndBindCommand();

    private final ResourcesService resourcesService;
    private final ContextProvider contextProvider;
    private TrackingInteractor trackingInteractor;

    @Inject
    public ProFeatureTeaserViewModel(TrackingInteractor trackingInteractor,
                                     ResourcesService resourcesService,
                                     ContextProvider contextProvider)
    {
        super();
        this.trackingInteractor = trackingInteractor;
        this.resourcesService = resourcesService;
        this.contextProvider = contextProvider;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Commands are bound before the screen view is tracked, each time the view model resumes.
        bindCommands();
        trackPi();
    }

    private void bindCommands()
    {
        //cancel
        cancel.asObservable()
                .subscribe(aVoid -> {
                    navigate().back();
                });

        //show more in shop
        showMore.asObservable()
                .subscribe(aVoid -> {
                    // Opening the shop goes through the global store's dispatch with a fixed
                    // origin instead of the router, and back then closes the dialog.
                    TelleRoApplication.appComponent.provideStore().getDispatch()
                            .invoke(new ShopOpen(
                                    Origin.from(
                                            "promotion-pro-features-teaser-dialog",
                                            "pro-feature-teaser")));
                    navigate().back();
                });
    }

    private void trackPi()
    {
        // The ScreenTitle dimension is always added, using the text that ResourcesService returns
        // for titleRes.
        AnalyticsScreenView trackingEvent = AnalyticsScreenView
                .create(TrackingEvent.PageId.PRO_FEATURE_TEASER_DIALOG)
                .customDimension(AnalyticsParameter.CustomDimension.Hit.ScreenTitle, resourcesService.string(titleRes));

        // Origin, when present, writes its own data into the event before it is sent.
        if (origin != null)
        {
            origin.applyTo(trackingEvent);
        }

        trackingInteractor.track(trackingEvent.asEvent());
    }
}
