/*
 * Tracks which start-screen tab is active, keeps the navigation drawer selection in step with it,
 * and sends a page-view tracking event per tab visit. On creation it seeds the position from
 * initTab, mirrors pro status into isProUser, and derives showIngredientsSearch as legacy-shop
 * flag OR pro status. Tab selections from the activity update the position, drawer and tracking,
 * and onResume repeats the drawer selection and tracking for the current tab.
 */
package de.zendenia.tellero.app.screen.search.start;

import android.os.Bundle;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;

import rx.Observable;
import rx.schedulers.Schedulers;

public class SearchStartScreenViewModel extends BaseViewModel {

    private final TrackingInteractor trackingInteractor;
    private final ProUserInteractor proUserInteractor;
    private final FeatureFlagInteractor featureFlagInteractor;
    private final EventBus eventBus;

    /**
     * Applied only to the next tracked event and then reset to Origin.Empty, so later tab switches
     * carry no origin.
     */
    public Origin origin;
    public int initTab = 0;
    /**
     * Starts false until the interactor emits; the activity builds the tabs from these values.
     */
    Value<Boolean> isProUser = Value.create(false);
    Value<Boolean> showIngredientsSearch = Value.create(false);

    /**
     * Fed by the activity's page-change listener with the newly selected position.
     */
    public final Command<Integer> onTabSelected = createAndBindCommand();

    public SearchStartScreenViewModel(ProUserInteractor proUserInteractor, TrackingInteractor trackingInteractor,
                                      FeatureFlagInteractor featureFlagInteractor, EventBus eventBus) {
        super();
        this.proUserInteractor = proUserInteractor;
        this.trackingInteractor = trackingInteractor;
        this.featureFlagInteractor = featureFlagInteractor;
        this.eventBus = eventBus;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        super.onViewModelCreated(bundle);

        // Seeds the position so the drawer shows the right item before any tab event arrives.
        lastTabPosition = initTab;
        selectMenu();

        proUserInteractor.isProUser().asObservable()
                .compose(bindToLifecycle())
                .observeOn(Schedulers.io())
                .subscribe(isProUser.setSubscriber());

        // combineLatest emits only after both sources have emitted; for example, flag false and
        // pro false hide the ingredients tab, and pro turning true shows it.
        Observable.combineLatest(
                featureFlagInteractor.isFeatureEnabledJust(FeatureFlag.LegacyShopEnabled),
                isProUser.asObservable(),
                (isLegacyShopEnabled, isProUser) -> isLegacyShopEnabled || isProUser
        ).subscribe(showIngredientsSearch.setSubscriber());

        onTabSelected.subscribe(this::setPosition);
    }

    @Override
    protected void onResume() {
        super.onResume();
        selectMenu();
        trackPi();
    }

    /**
     * 0 is the search tab and 1 the ingredients tab.
     */
    private int lastTabPosition = 0;

    private void setPosition(int position) {
        lastTabPosition = position;
        selectMenu();
        trackPi();
    }

    private void selectMenu() {
        // Any position other than 0 selects the ingredients drawer item.
        setSelectedMenu(eventBus, (lastTabPosition == 0) ? R.id.drawer_nav_search :
                R.id.drawer_nav_search_ingredients);
    }

    private void trackPi() {
        AnalyticsScreenView eventView = null;
        // Positions other than 0 and 1 leave eventView null, so nothing is tracked and origin is
        // kept.
        switch (lastTabPosition) {
            case 0:
                eventView = AnalyticsScreenView.create(TrackingEvent.PageId.SEARCH_START);
                break;
            case 1:
                // Pro status is read when tracking happens, so non-pro users on tab 1 are recorded
                // as seeing the promo page.
                if (isProUser.get()) {
                    eventView = AnalyticsScreenView.create(TrackingEvent.PageId.INGREDIENTS_SEARCH);
                }
                else {
                    eventView = AnalyticsScreenView.create(TrackingEvent.PageId.INGREDIENTS_SEARCH_PROMO);
                }
                break;
        }
        if (eventView != null) {
            if(origin != null) {
                origin.applyTo(eventView);
            }
            trackingInteractor.track(eventView.asEvent());
            origin = Origin.Empty();
        }
    }
}
