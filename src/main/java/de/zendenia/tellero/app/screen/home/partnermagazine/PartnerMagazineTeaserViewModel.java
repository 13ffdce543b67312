/*
 * Loads the partner teasers when the feature flag is on, keeps only those meant for the app,
 * shuffles them when there are several and publishes them to the fragment. It also turns arrow
 * taps into wrapped slide positions, retries loading on reload requests, and sends impression and
 * swipe tracking. The afterViewModelCreated flag makes the first resume after a load skip
 * tracking, because the load tracks the first page itself.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import android.os.Bundle;

import de.tellero.api.model.magazine.HomeClientMagazineTeasers;
import de.tellero.api.model.magazine.MagazineTeaser;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.FeatureFlagInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PartnerMagazineTeaserViewModel extends BaseViewModel {

    private final ApiService api;
    private final FeatureFlagInteractor featureFlagInteractor;
    private final PartnerMagazineTeaserTrackingInteractor trackingInteractor;

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final Value<List<MagazineTeaserDisplayModel>> magazineTeasers = Value.create();
    /**
     * Starts false and is set to true only when a load yields at least one app teaser; nothing
     * here sets it back to false.
     */
    public final Value<Boolean> showMagazineTeaser = Value.create(false);
    /**
     * Target page for arrow navigation, which is set only through nextSafePos; the fragment
     * scrolls the pager to each value.
     */
    public final Value<Integer> currentSlide = Value.create(0);
    public final Command<Integer> onPageSelected = createAndBindCommand();
    /**
     * Carries a step relative to the current slide, and the result wraps around both ends of the
     * list.
     */
    public final Command<Integer> userArrowTab = createAndBindCommand();
    public final Value<Boolean> showIndicator = Value.create(false);

    private final ErrorSupport errorSupport;
    boolean afterViewModelCreated = false;

    public PartnerMagazineTeaserViewModel(EventBus eventBus, ResourcesService resources, ApiService api, FeatureFlagInteractor featureFlagInteractor, PartnerMagazineTeaserTrackingInteractor trackingInteractor) {
        this.api = api;
        this.featureFlagInteractor = featureFlagInteractor;
        this.trackingInteractor = trackingInteractor;
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // With the flag off nothing is loaded, showMagazineTeaser stays false, and trackPage later
        // finds no list and sends nothing.
        if(featureFlagInteractor.isFeatureEnabled(FeatureFlag.PartnerMagazinTeaser)){
            loadTeaser();
            afterViewModelCreated = true;
        }
    }

    @Override
    protected void onResume() {
        bindCommand();
        // Consumes the flag on the first resume, because the result of loadTeaser already tracks
        // the first page; later resumes track it again.
        if(afterViewModelCreated){
            afterViewModelCreated = false;
        }else{
            trackPage();
        }
    }

    private void bindCommand() {
        onPageSelected.subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer pos) {
                MagazineTeaser magazineTeaser = magazineTeasers.get().get(pos).getMagazineTeaser();
                trackingInteractor.trackPageSwipe(magazineTeaser, pos, magazineTeasers.get().size());
            }
        });

        // Bound to the lifecycle. A reload request starts a new load only if no teaser list has
        // been set yet.
        errorSupport.responseCommandReload().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(UiErrorEvent uiErrorEvent) {
                if (magazineTeasers.isNull()) {
                    loadTeaser();
                }
            }
        });

        this.userArrowTab.subscribe(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer delta) {
                currentSlide.set(nextSafePos(delta));
            }
        });
    }

    private void trackPage() {
        if (magazineTeasers.get() != null && magazineTeasers.get().size() > 0) {
            MagazineTeaser magazineTeaser = magazineTeasers.get().get(0).getMagazineTeaser();
            trackingInteractor.trackFirstPageAsAction(magazineTeaser);
        }
    }

    private int nextSafePos(int delta) {
        // Wraps both ways. With 3 teasers, slide 2 plus 1 gives 3, which is past the end, so the
        // result is 0; slide 0 minus 1 gives -1, so the result is 2.
        Integer pos = currentSlide.get() + delta;
        int size = teaserCount();
        if (pos < 0) {
            return size - 1;
        } else if (pos >= size) {
            return 0;
        } else {
            return pos;
        }
    }

    private int teaserCount() {
        return magazineTeasers.isNotNull() ? magazineTeasers.get().size() : 0;
    }

    private void loadTeaser() {
        // Fetched on the io scheduler, tied to the lifecycle, reflected in isLoading, and with
        // errors routed through errorSupport.
        api.client().magazine().api().getClientLeadMagazineTeaser()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(isLoading.apply())
                .compose(errorSupport.unwrapAndApply())
                .subscribe(new SubscriberAdapter<HomeClientMagazineTeasers>() {
                    @Override
                    public void onNext(HomeClientMagazineTeasers item) {
                        List<MagazineTeaserDisplayModel> teasers = new ArrayList<>();
                        // i counts kept teasers only, so skipped non-app teasers leave no gaps.
                        // For teasers A (app), B (not for the app) and C (app), A gets 0 and C
                        // gets 1.
                        int i = 0;
                        if(item.getTeaserTypeHomepageClientLead() != null) {
                            List<MagazineTeaser> allTeasers = new ArrayList<>(Arrays.asList(item.getTeaserTypeHomepageClientLead()));
                            for (MagazineTeaser teaser : allTeasers) {
                                if (teaser.isForApp()) {
                                    teasers.add(new MagazineTeaserDisplayModel(teaser, i));
                                    i++;
                                }
                            }
                        }
                        if (teasers.size() > 0) {
                            showMagazineTeaser.set(true);
                        }
                        if(teasers.size() > 1) {
                            // Positions were assigned before the shuffle, so a model's position no
                            // longer matches its page index; the indicator is shown only for more
                            // than one teaser.
                            Collections.shuffle(teasers);
                            showIndicator.set(true);
                        }
                        magazineTeasers.set(teasers);
                        // Sends the first-page impression for whichever teaser the shuffle put
                        // first; an empty list sends nothing.
                        trackPage();
                    }
                });
    }


}
