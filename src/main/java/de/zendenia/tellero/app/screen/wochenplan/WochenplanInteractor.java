/*
 * Holds the weekly-plan screen's state as observable values: the selectable weeks, the selected
 * week index, the active tab and the recipe plans of the selected week. updateWeeks builds six
 * weeks around today and, on its first call only, selects the current week. Selecting a different
 * week starts loadWeek, which fetches that week's recipes and combines them with the ad-free flag
 * into the plans value. updateWeeks must run before setSelectedWeek, because findIndex reads the
 * weeks list.
 */
package de.zendenia.tellero.app.screen.wochenplan;

import de.tellero.api.model.weeklyrecipes.WeeklyRecipesPlan;
import de.tellero.api.model.weeklyrecipes.WeeklyRecipesScreenResponse;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.AdFreeInteractor;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class WochenplanInteractor {

    private final IsLoadingSupport isLoading = new IsLoadingSupport();

    private final ErrorSupport errorSupport;
    private final ApiService apiService;
    private final AdFreeInteractor adFreeInteractor;

    /**
     * Observable holders read by the view model. The selected index starts at -1, meaning no week
     * is chosen, so findSelectedWeek returns null until a selection is made.
     */
    private final Value<Integer> activeTab = Value.create();
    private final Value<List<WeekDisplayModel>> weeks = Value.create();
    private final Value<Integer> selectedWeekIndex = Value.create(-1);
    private final Value<List<WeeklyRecipesPlan>> plans = Value.create();

    /**
     * Kept so that a new week load can cancel the previous one, which stops a slower, older
     * response from overwriting the newer plans.
     */
    private Subscription weekSubscription;


    public WochenplanInteractor(ApiService apiService, EventBus eventBus, ResourcesService resourcesService, AdFreeInteractor adFreeInteractor) {
        this.adFreeInteractor = adFreeInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
        this.apiService = apiService;
    }

    public IsLoadingSupport isLoading() {
        return isLoading;
    }

    /**
     * A plan counts as sponsored by its category id, see isSponsored. This returns false while no
     * plans have loaded.
     */
    public boolean hasSponsoredTab() {
        if (plans.isNotNull()) {
            for (WeeklyRecipesPlan plan : plans.get()) {
                if (isSponsored(plan)) {
                    return true;
                }
            }
        }

        return false;
    }

    public WeeklyRecipesPlan getSponsoredTab() {
        if (plans.isNotNull()) {
            for (WeeklyRecipesPlan plan : plans.get()) {
                if (isSponsored(plan)) {
                    return plan;
                }
            }
        }

        return null;
    }

    public Observable<List<WeeklyRecipesPlan>> plans() {
        return plans.asObservable();
    }

    public Observable<List<WeekDisplayModel>> weeks() {
        return weeks.asObservable();
    }

    public Observable<Integer> selectedIndex() {
        return selectedWeekIndex.asObservable();
    }

    public Observable<Integer> activeTab() {
        return activeTab.asObservable();
    }

    public void updateWeeks() {
        // Read before weeks.set, so only the very first call selects a week automatically. Later
        // calls keep the stored index even though the list is rebuilt from a new today.
        final boolean isFirst = weeks.isNull();
        final List<WeekDisplayModel> newWeeks = new ArrayList<>();

        // Newest week first: index 0 is two weeks ahead, index 2 is the current week and index 5
        // is three weeks back. The fallback index 2 in setSelectedWeek depends on this order.
        LocalDate today = LocalDate.now();
        newWeeks.add(from(today.plusWeeks(2)));
        newWeeks.add(from(today.plusWeeks(1)));
        WeekDisplayModel currentWeek = from(today);
        newWeeks.add(currentWeek);
        newWeeks.add(from(today.minusWeeks(1)));
        newWeeks.add(from(today.minusWeeks(2)));
        newWeeks.add(from(today.minusWeeks(3)));

        weeks.set(newWeeks);

        if (isFirst) {
            setSelectedWeek(currentWeek);
        }
    }

    WeekDisplayModel findSelectedWeek() {
        // Returns null until a non-negative index is set; the index is taken from the same list,
        // so it stays in range while the list keeps six entries.
        if (weeks.isNotNull() && selectedWeekIndex.isNotNull() && selectedWeekIndex.get() >= 0) {
            return weeks.get().get(selectedWeekIndex.get());
        }
        return null;
    }

    public void setActiceTab(int index) {
        activeTab.set(index);
    }

    public void setSelectedWeek(WeekDisplayModel week) {
        if (week != null) {
            int index = findIndex(week);

            // Only a changed index triggers a reload. The fallback to 2 applies when findIndex
            // returns -1, which happens only for an empty weeks list.
            if (selectedWeekIndex.get() != index) {
                selectedWeekIndex.set(index < 0 ? 2 : index);
                // The request carries only the week-of-year number of the passed week, not its
                // year and not the stored index.
                loadWeek(week.getWeekOfYear());
            }
        }
    }

    private void loadWeek(int weekOfYear) {
        if (weekSubscription != null) {
            weekSubscription.unsubscribe();
        }
        // combineLatest emits again whenever the ad-free flag changes, so the campaign plan is
        // added or dropped without a new network request.
        weekSubscription = Observable.combineLatest(getWeeklyRecipeResponse(weekOfYear), adFreeInteractor.isAdFree(),
                (response, isAdFree) -> {
                    final List<WeeklyRecipesPlan> plans = new ArrayList<>();

                    // A null response produces an empty list rather than no emission, so
                    // subscribers still see the previous plans replaced.
                    if (response != null) {
                        // The campaign plan goes first, so it becomes tab 0 when ads are shown.
                        if (!isAdFree && response.getCampaignPlan() != null) {
                            plans.add(response.getCampaignPlan());
                        }
                        plans.addAll(response.getPlans());
                    }

                    return plans;
                })
                .subscribe(plans.setSubscriber());
    }

    private Observable<WeeklyRecipesScreenResponse> getWeeklyRecipeResponse(int weekOfYear) {
        // Runs the request on the io scheduler, marks loading while it is in flight and passes the
        // result through errorSupport.unwrapAndApply. The final flatMap(Observable::just) re-emits
        // each item unchanged. The second API argument is the current time as Date.toString text.
        return apiService.client()
                .intent()
                .api()
                    .getWeeklyRecipesScreen(weekOfYear, new Date().toString())
                    .subscribeOn(Schedulers.io())
                    .compose(isLoading.apply())
                    .compose(errorSupport.unwrapAndApply())
                    .flatMap(Observable::just);
    }

    private WeekDisplayModel from(LocalDate startDate) {
        // with(DayOfWeek) stays inside the Monday-to-Sunday week of the date, so from a Wednesday
        // it moves two days back to Monday and four days forward to Sunday.
        LocalDate monday = startDate.with(DayOfWeek.MONDAY);
        LocalDate sunday = startDate.with(DayOfWeek.SUNDAY);

        return new WeekDisplayModel(monday, sunday);

    }

    private boolean isSponsored(WeeklyRecipesPlan plan) {
        // Expects every plan to have a non-null category and id, because the comparison is called
        // on the id itself.
        return plan.getCategory().getId().equals("weekly-recipe-campaign");
    }

    /**
     * Returns the position of an equal week, for example 2 for the current week. When no week
     * matches, it returns the last position (5 for six weeks), and it returns -1 only for an empty
     * list.
     */
    private int findIndex(WeekDisplayModel week) {
        int i = -1;
        for ( WeekDisplayModel item : weeks.get()) {
            i++;

            if (item.equals(week)) {
                return i;
            }
        }

        return i;
    }
}
