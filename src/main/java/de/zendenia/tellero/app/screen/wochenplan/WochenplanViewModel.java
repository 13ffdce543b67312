/*
 * Holds the tab list and active tab for the weekly-plan screen. On creation it asks the interactor
 * to refresh weeks, then turns the first emitted list of plans into tab display models in plan
 * order. requestedPath and origin are read only when those plans arrive, so they must be set
 * before then to take effect. Once onStart has subscribed, tab selections that differ from the
 * current position update both activeTab and the interactor.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import android.os.Bundle;

import de.tellero.api.model.weeklyrecipes.WeeklyRecipesCampaignPlan;
import de.tellero.api.model.weeklyrecipes.WeeklyRecipesPlan;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.StringUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class WochenplanViewModel extends BaseViewModel {

    /**
     * Stays empty until the first plans arrive; modelByPath iterates it, so path lookups only work
     * after it is set.
     */
    public final Value<List<WochenplanTabDisplayModel>> tabs = Value.create();
    /**
     * Starts at position 0; it is changed only through setActiveTab, which also informs the
     * interactor.
     */
    final Value<Integer> activeTab = Value.create(0);
    public final Command<Integer> onTabSelected = createAndBindCommand();
    public final ErrorSupport errorSupport;

    private final WochenplanInteractor wochenplanInteractor;

    /**
     * A null path means no tab switch after loading and no first-tab suppression.
     */
    String requestedPath;
    /**
     * When non-null, it is copied onto every tab built from the plans.
     */
    Origin origin;

    public WochenplanViewModel(EventBus eventBus, ResourcesService resources, WochenplanInteractor wochenplanInteractor) {
        errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.wochenplanInteractor = wochenplanInteractor;
    }

    public IsLoadingSupport isLoading() {
        return wochenplanInteractor.isLoading();
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        wochenplanInteractor.updateWeeks();
        bindTabs();
    }

    @Override
    protected void onStart() {
        // Null positions and the already active position are ignored, so reselecting a tab does
        // not notify the interactor again.
        onTabSelected.subscribe(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer pos) {
                if (pos != null && !pos.equals(activeTab.get())) {
                    setActiveTab(pos);
                }
            }
        });
    }

    /**
     * Both selection and path-based switching go through here, keeping the local value and the
     * interactor in step.
     */
    private void setActiveTab(int pos) {
        activeTab.set(pos);
        wochenplanInteractor.setActiceTab(pos);
    }

    private void bindTabs() {
        // first() takes only the initial plans list, so later plan changes do not rebuild the
        // tabs. The flatMap over just acts as a plain map into display models.
        wochenplanInteractor
                .plans()
                .first()
                .compose(bindToLifecycle())
                .flatMap(plans -> Observable.just(asDisplayModels(plans, requestedPath)))
                .subscribe(new SubscriberAdapter<List<WochenplanTabDisplayModel>>() {
                    @Override
                    public void onNext(List<WochenplanTabDisplayModel> newTabs) {
                        // Tabs are set before changeTab because modelByPath reads tabs.get().
                        tabs.set(newTabs);

                        if (requestedPath != null) {
                            changeTab(requestedPath);
                        }
                    }
                });
    }

    /**
     * An unknown path leaves the active tab unchanged.
     */
    private void changeTab(String path) {
        final WochenplanTabDisplayModel tab = modelByPath(path);
        if (tab != null) {
            setActiveTab(tab.getPos());
        }
    }

    private List<WochenplanTabDisplayModel> asDisplayModels(List<WeeklyRecipesPlan> plans, String requestedPath) {
        List<WochenplanTabDisplayModel> newTabs = new ArrayList<>();

        // Positions follow list order, so the third plan gets pos 2.
        int idx = 0;
        for (WeeklyRecipesPlan plan : plans) {
            WochenplanTabDisplayModel newTab = new WochenplanTabDisplayModel();
            final String categoryId = plan.getCategory().getId();
            newTab.setCategoryId(categoryId);
            newTab.setText(cleanText(plan.getCategory().getName()));
            newTab.setScreenContext(WochenplanTabs.screenContextBy(categoryId));
            newTab.setPath(WochenplanTabs.pathBy(categoryId));
            if (origin != null) {
                newTab.setOrigin(origin);
            }
            newTab.setPos(idx++);

            // Campaign plans take their image URL from the s() image. Other plans use fixed image
            // info looked up by category id.
            if (plan instanceof WeeklyRecipesCampaignPlan) {
                newTab.setImageInfo(new WochenplanTabDisplayModel.ImageInfo()
                        .imageUrl(((WeeklyRecipesCampaignPlan)plan).getImages().s().getUrl()));
            } else {
                newTab.setImageInfo(WochenplanTabs.imageInfoFromId(categoryId));
            }

            newTabs.add(newTab);
        }

        // Runs after every tab is built, because it inspects the finished list.
        checkFirstPiSurpression(newTabs);

        return newTabs;
    }

    /**
     * Flags only tab 0, and only when a specific path other than the base path was requested and
     * it is not tab 0's path. A request for the second tab's path therefore marks tab 0. A null
     * path, the base path or an empty list leaves every flag unset.
     */
    private void checkFirstPiSurpression(List<WochenplanTabDisplayModel> tabs) {
        if (requestedPath != null && tabs.size() > 0 && !requestedPath.equals(WochenplanTabs.Path.Base)) {
            final String firstTab = tabs.get(0).getPath();
            if (!firstTab.equals(requestedPath)) {
                tabs.get(0).setSurpressFirstPi(true);
            }
        }
    }

    /**
     * Linear search that returns the first tab whose path equals the given one, or null if none
     * matches.
     */
    private WochenplanTabDisplayModel modelByPath(String path) {
        WochenplanTabDisplayModel found = null;
        for (WochenplanTabDisplayModel tab : tabs.get()) {
            if (path.equals(tab.getPath())) {
                found = tab;
                break;
            }
        }
        return found;
    }

    // replace spaces with new lines
    private String cleanText(String text) {
        return StringUtil.capitalizeFirstLetter(text.replace(" ", "\n"));
    }
}
