/*
 * Runs the recipe-of-the-day archive screen: it builds one pager tab per month and keeps the
 * selected month and year in state. Each new state value is turned into a spinner model and a
 * pager position through RdtArchivInteractor. Page swipes arrive through pageChanged, become
 * OnDateChangedEvents and are fired on the event bus. bindOnDataChanged picks those events up,
 * tracks a screen view if the date really changed and writes the new state.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtArchivTabsAdapter.RdtArchivTabInfo;
import de.zendenia.tellero.app.screen.recipeofthedayarchive.RdtSpinnerDisplayModel.MonthSpinnerItem;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileClickedEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class RdtArchivViewModel extends BaseViewModel {

  public Value<ArchivState> state = Value.create();
  public Value<List<RdtArchivTabInfo>> viewPagerTabInfos = Value.create();
  public Value<Integer> currentViewpagerPosition = Value.create();
  public Value<RdtSpinnerDisplayModel> spinnerDisplayModel = Value.create();
  public Command<Integer> pageChanged = createAndBindCommand();
  /**
   * Applied to the next tracked screen view only, then replaced by Origin.Empty().
   */
  public Origin origin;
  private EventBus eventBus;
  private RdtArchivInteractor rdtArchivInteractor;
  private TrackingInteractor trackingInteractor;

  @Inject
  public RdtArchivViewModel(EventBus eventBus, RdtArchivInteractor rdtArchivInteractor, TrackingInteractor trackingInteractor) {
    this.eventBus = eventBus;
    this.rdtArchivInteractor = rdtArchivInteractor;
    this.trackingInteractor = trackingInteractor;
  }

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState) {

    // The state subscribers are set up before state.set at the end, so the first state value
    // reaches the spinner model and the pager position.
    createTabDisplayModels();
    initArchivStateValue();
    initPageChangeCommand();
    bindOnDataChanged();
    state.set(new ArchivState(LocalDate.now().getMonthValue(), LocalDate.now().getYear()));
  }

  @Override
  protected void onResume() {
    super.onResume();

    setSelectedMenu(eventBus, R.id.nav_rezept_des_tages_archiv);
    bindRecipeClick();
    // A screen view with the INITIAL interaction is tracked on every resume.
    trackPi(OnDateChangedEvent.Interaction.INITIAL);
  }

  private void bindRecipeClick() {
    bindToLifecycle(eventBus.observe(RecipeTileClickedEvent.class))
      .filter(ScreenContext.RECIPE_ARCHIVE.filter())
             .subscribe(event -> {
      navigate()
              .to(Routes.recipe()
                      .requestWith(RecipeParams.create()
                                               .recipeId(event.getRecipeBase().getId())
                                               .origin(Origin.from("recipe-archive"))));
    });
  }

  private void createTabDisplayModels() {

    List<RdtArchivTabInfo> list = new ArrayList<>();

    // one tab per month from the first archive year up to the current month
    LocalDate now = LocalDate.now();
    LocalDate current = LocalDate.of(RdtArchivInteractor.START_YEAR_RECIPES, 1, 1);
    // Tabs start on the first day of each month, and the loop includes the current month because
    // its first day is never after today.
    while (current.isBefore(now) || current.isEqual(now)) {
      // Each tab covers a whole month; lengthOfMonth gives 28, 29, 30 or 31, so February in a leap
      // year ends on day 29.
      list.add(new RdtArchivTabInfo(current, LocalDate.of(current.getYear(), current.getMonthValue(), current.lengthOfMonth()), ScreenContext.RECIPE_ARCHIVE, false));
      current = current.plusMonths(1);
    }

    // The third tab from the end, two months before the current one, shows the feedback panel; get
    // throws if there are fewer than three tabs.
    final RdtArchivTabInfo tabInfo = list.get(list.size() - 3);
    tabInfo.setShowFeedbackPanel(true);
    viewPagerTabInfos.set(list);
  }

  private void initArchivStateValue() {

    state.asObservable()
         .compose(bindToLifecycle())
         .map(archivState -> {

           // Years and months are looked up again for each state, so the month list follows the
           // selected year.
           final List<Integer> years = rdtArchivInteractor.getYears();
           final List<MonthSpinnerItem> months = rdtArchivInteractor.getMonthsForYear(archivState.getSelectedYearValue());

           return new RdtSpinnerDisplayModel(years, months, archivState.getSelectedMonthValue(), archivState.getSelectedYearValue());
         })
         .subscribe(spinnerDisplayModel.setSubscriber());

    // A second subscription maps the same state to the pager position, so the spinner selection
    // and the visible page come from one value.
    state.asObservable()
         .compose(bindToLifecycle())
         .map(archivState -> rdtArchivInteractor.getViewpagerPositionFromDate(archivState.getSelectedMonthValue(), archivState.getSelectedYearValue()))
         .subscribe(currentViewpagerPosition.setSubscriber());

  }

  private void bindOnDataChanged() {

    eventBus.observe(OnDateChangedEvent.class).compose(bindToLifecycle()).map(event -> {
      final Integer newMonth = event.getSelectedMonthValue();
      final Integer newYear = event.getSelectedYearValue();

      final ArchivState newState = new ArchivState(newMonth, newYear);
      // state.get() still holds the old value here, so tracking happens only when the month or the
      // year differs. Repeated events for the same date are still written to state but not
      // tracked.
      if (!RdtArchivViewModel.this.state.get().equals(newState)) {
        trackPi(event.getInteraction());
      }

      return newState;
    }).subscribe(state.setSubscriber());
  }

  private void initPageChangeCommand() {
    pageChanged.subscribe(new SubscriberAdapter<Integer>() {
      @Override
      public void onNext(Integer position) {

        // The interactor turns the position into a date event, which comes back through
        // bindOnDataChanged and updates state.
        final OnDateChangedEvent newDateEvent = rdtArchivInteractor.getDateFromViewpagerPosition(position);
        eventBus.fire(newDateEvent);
      }
    });
  }

  private void trackPi(OnDateChangedEvent.Interaction interaction) {
    final AnalyticsScreenView screenView = AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_OF_THE_DAY_ARCHIVE)
                                                              .customDimension(23, interaction.name());
    if (origin != null) {
      origin.applyTo(screenView);
      origin = Origin.Empty();
    }

    trackingInteractor.track(screenView.asEvent());
  }

  /**
   * The selected month and year as a value pair; equals and hashCode both use only these two ints,
   * as the change check in bindOnDataChanged needs.
   */
  private static class ArchivState {

    int selectedMonthValue;
    int selectedYearValue;

    public ArchivState(int selectedMonthValue, int selectedYearValue) {
      this.selectedMonthValue = selectedMonthValue;
      this.selectedYearValue = selectedYearValue;
    }

    public int getSelectedMonthValue() {
      return selectedMonthValue;
    }

    public int getSelectedYearValue() {
      return selectedYearValue;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      ArchivState that = (ArchivState) o;

      if (selectedMonthValue != that.selectedMonthValue) return false;
      return selectedYearValue == that.selectedYearValue;
    }

    @Override
    public int hashCode() {
      int result = selectedMonthValue;
      // For example, month 3 gives 31 * 3 = 93, and the year value is added to that.
      result = 31 * result + selectedYearValue;
      return result;
    }
  }
}
