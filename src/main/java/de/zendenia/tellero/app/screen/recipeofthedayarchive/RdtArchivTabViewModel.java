/*
 * Fetches the recipes of the day for one date range and turns them into list items, adding a
 * quick-feedback panel when it is enabled. onViewModelCreated starts the first load, which runs
 * the request on the io scheduler and pushes the results into recipeList. listItems rebuilds the
 * whole item list each time recipeList emits. onResume subscribes to the error reload command and
 * to sent-feedback events, and both rerun the same load. startDate and endDate must be non-null
 * before onViewModelCreated, because the load formats both.
 */
package de.zendenia.tellero.app.screen.recipeofthedayarchive;

import android.os.Bundle;

import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.tellero.api.model.recipe.RecipeOfTheDayResponse;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;
import de.zendenia.tellero.app.views.feedback.OnSendQuickFeedbackEvent;
import de.zendenia.tellero.app.views.feedback.QuickFeedbackPanelDisplayModel;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RdtArchivTabViewModel extends BaseViewModel {

  private final ApiService apiService;
  private final PreferencesService preferencesService;
  private final EventBus eventBus;

  ScreenContext screenContext;

  /**
   * Maps request errors through DefaultErrorMapping and supplies the reload command that onResume
   * listens to.
   */
  public final ErrorSupport errorSupport;
  public final IsLoadingSupport isLoading = new IsLoadingSupport();

  LocalDate startDate;
  LocalDate endDate;
  /**
   * Holds the last fetched list and stays null until a load succeeds, which is what the reload
   * handler in onResume tests.
   */
  private Value<List<RecipeOfTheDay>> recipeList = Value.create();
  /**
   * Read by listItems; while it is false, no feedback panel is inserted.
   */
  boolean showFeedbackPanal = false;

  @Inject
  public RdtArchivTabViewModel(EventBus eventBus, ApiService apiService, PreferencesService preferencesService, ResourcesService resourcesService) {
    this.apiService = apiService;
    this.preferencesService = preferencesService;
    this.eventBus = eventBus;
    this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resourcesService));
  }

  @Override
  protected void onViewModelCreated(Bundle bundle) {
    loadRecipesOfTheDay();
  }

  @Override
  protected void onResume() {

    super.onResume();

    // A reload request is acted on only while nothing has loaded yet; once a list is shown, later
    // reload commands leave it as it is.
    errorSupport.responseCommandReload()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {

                  @Override
                  public void onNext(UiErrorEvent uiErrorEvent) {
                    if (recipeList.isNull()) {
                      loadRecipesOfTheDay();
                    }
                  }
                });

    // Reloading after feedback is sent makes recipeList emit again, so listItems repeats its
    // preference check and can drop the panel.
    eventBus.observe(OnSendQuickFeedbackEvent.class)
            .compose(bindToLifecycle())
            .subscribe(new SubscriberAdapter<OnSendQuickFeedbackEvent>() {
              @Override
              public void onNext(OnSendQuickFeedbackEvent onSendQuickFeedbackEvent) {
                loadRecipesOfTheDay();
              }
            });
  }

  /**
   * Each emission of recipeList becomes one item list. Every recipe is wrapped with of1 in its
   * original order, the items are collected with toList, and then the panel item from of2 may be
   * added. An empty recipe list gives an empty item list, or one that holds only the panel at
   * index 0.
   */
  public Observable<List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>> listItems() {
    return recipeList.asObservable()
                     .compose(bindToLifecycle())
                     .flatMap(new Func1<List<RecipeOfTheDay>, Observable<List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>>>() {
                       @Override
                       public Observable<List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>> call(List<RecipeOfTheDay> recipeOfTheDays) {
                         return Observable.from(recipeOfTheDays)
                                          .map(ListItem2::<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>of1)
                                          .toList()
                                          .doOnNext(new Action1<List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>>>() {
                                            @Override
                                            public void call(List<ListItem2<RecipeOfTheDay, QuickFeedbackPanelDisplayModel>> result) {
                                              // Rebuilt for every emission; its panel name is the
                                              // key that the preference lookup below checks.
                                              final QuickFeedbackPanelDisplayModel feedbackPanelDisplayModel
                                                    = QuickFeedbackPanelDisplayModel.forRdtArchiv(Origin.from("recipe-archive",
                                                                                                              "quickfeedback-rdtarchiv-feedback"),
                                                                                                  "v2");

                                              // the feedback panel is inserted as third entry unless it was already dismissed or used
                                              if (RdtArchivTabViewModel.this.showFeedbackPanal && !preferencesService.hasDismissedOrUsed(feedbackPanelDisplayModel.getPanelName()).get()) {
                                                // Index 2 places the panel after the first two
                                                // recipes, or at the end of a shorter list.
                                                result.add(Math.min(2, result.size()), ListItem2.of2(feedbackPanelDisplayModel));
                                              }
                                            }
                                          });
                       }
                     });
  }

  /**
   * Requests recipes from startDate to endDate and stores them in recipeList; the results arrive
   * asynchronously, so recipeList is not yet filled when this method returns.
   */
  private void loadRecipesOfTheDay() {

    // for the current month only request up to today
    if (endDate.getMonthValue() == LocalDate.now().getMonthValue()
            && endDate.getYear() == LocalDate.now().getYear()) {

      // If today is the 12th, an end date on the last day of the current month becomes the 12th.
      // The field itself is overwritten, so the next load starts from the shortened date and moves
      // it to that day's date.
      endDate = LocalDate.of(endDate.getYear(), endDate.getMonthValue(), LocalDate.now().getDayOfMonth());
    }

    // Formats both dates as ISO year-month-day strings for the request.
    final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    // Order matters: the request runs on the io scheduler, is tied to the lifecycle, drives the
    // loading flag and has its errors unwrapped by errorSupport. Only then is it mapped to its
    // results list, which setSubscriber writes into recipeList.
    apiService.client()
              .recipe()
              .api()
              .getRecipesOfTheDay(31, null, startDate.format(formatter), endDate.format(formatter))
              .subscribeOn(Schedulers.io())
              .compose(bindToLifecycle())
              .compose(isLoading.apply())
              .compose(errorSupport.unwrapAndApply())
              .map(RecipeOfTheDayResponse::getResults)
              .subscribe(recipeList.setSubscriber());
  }


  /**
   * Holder of a screen context; of its constructor arguments only screenContext is stored.
   */
  public static class RdtArchivTabDisplayModel {

    ScreenContext screenContext;

    public RdtArchivTabDisplayModel(LocalDate startDate, LocalDate endDate, ScreenContext screenContext) {
      this.screenContext = screenContext;
    }

    public ScreenContext getScreenContext() {
      return screenContext;
    }

    public void setScreenContext(ScreenContext screenContext) {
      this.screenContext = screenContext;
    }
  }
}
