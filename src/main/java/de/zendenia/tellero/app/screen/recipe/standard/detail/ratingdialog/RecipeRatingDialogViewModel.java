/*
 * Drives the recipe rating dialog: on creation it shows content only for logged-in users, loads
 * the user's existing vote, and derives the info text from the selected rating and whether a vote
 * exists. A rate click posts the vote, asking for confirmation once when zero stars are selected;
 * success shows a toast and closes the dialog, while a Conflict response switches to the
 * already-rated state. The Value fields hold the state shared by these flows. recipeId must be
 * filled before creation, because the API calls and the tracking read it.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ratingdialog;

import android.os.Bundle;

import de.tellero.api.client.ApiException;
import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.Vote;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.notification.message.Conflict;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.tracking.analytics.AnalyticsScreenView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RecipeRatingDialogViewModel extends BaseViewModel
{

  public final IsLoadingSupport isLoading = new IsLoadingSupport();

  public final Value<String> infoText = Value.create();
  public final Value<Boolean> showContent = Value.create();
  /**
   * Holds the selected star rating; bind skips its first emission, so the initial 0f produces no
   * description.
   */
  public final Value<Float> recipeRating = Value.create(0f);
  public final Value<Boolean> hasVoted = Value.create();
  /**
   * Starts false and is enabled only when loading an existing vote fails; a Conflict when posting
   * disables it again.
   */
  public final Value<Boolean> rateEnabled = Value.create(false);

  public final Command<Void> cancelClick = createAndBindCommand();
  public final Command<Void> rateClick = createAndBindCommand();

  /**
   * Set by the first zero-star click so that the next click posts the zero rating; bind clears it
   * whenever it recomputes the text for a user who has not voted.
   */
  private boolean zeroStarCheck = false;

  private final TrackingInteractor tracking;
  private final EventBus eventBus;

  private ErrorSupport errorSupport;

  private final UserService userService;
  private final ResourcesService resources;
  private final ApiService api;

  RecipeRatingDialogViewModel(UserService userService, ResourcesService resources, ApiService api, TrackingInteractor tracking, EventBus eventBus)
  {
    this.tracking = tracking;
    this.eventBus = eventBus;
    this.errorSupport = new ErrorSupport(this.eventBus);
    this.userService = userService;
    this.resources = resources;
    this.api = api;
  }

  /**
   * Filled by RecipeRatingDialogParams.inject and read by checkHasVoted, vote and onResume, so it
   * has to be set before those run.
   */
  String recipeId;

  @Override
  protected void onViewModelCreated(Bundle savedInstanceState)
  {
    userService.isUserLoggedIn()
        .compose(bindToLifecycle())
        .subscribe(showContent.setSubscriber());

    bind();
    bindCommands();
    checkHasVoted();
  }

  @Override protected void onResume()
  {
    super.onResume();
    tracking.track(AnalyticsScreenView.create(TrackingEvent.PageId.RECIPE_RATE).screenNameSuffix(recipeId).asEvent());
  }

  private void bind()
  {
    // combineLatest emits only once both sources have a value, so no text appears here until
    // checkHasVoted sets hasVoted.
    Observable.combineLatest(recipeRating.asObservable().skip(1), hasVoted.asObservable(),
        new Func2<Float, Boolean, String>()
        {
          @Override public String call(Float rating, Boolean hasVoted)
          {
            if (hasVoted)
            {
              return getStringAlreadyRated();
            }
            else
            {
              zeroStarCheck = false;
              // The whole-star part picks the description, so 3.5 selects entry 3, and the array
              // needs an entry for every reachable rating. Recomputing here also cancels a pending
              // zero-star confirmation.
              return resources.stringArray(R.array.recipe_rating_description)[rating.intValue()];
            }
          }
        })
        .compose(bindToLifecycle())
        .subscribe(infoText.setSubscriber());
  }

  private String getStringAlreadyRated()
  {
    return resources.string(R.string.recipe_ratingDialog_already_rated);
  }

  private void bindCommands()
  {
    cancelClick.subscribe(new Action1<Void>()
    {
      @Override public void call(Void aVoid)
      {
        navigate().back();
      }
    });

    rateClick.subscribe(new Action1<Void>()
    {
      @Override public void call(Void aVoid)
      {
        vote();
      }
    });
  }

  private void vote()
  {
    // The cast truncates toward zero, so 4.9 stars is sent as 4.
    int rating = (int) recipeRating.get().floatValue();
    // Trace: with 0 selected, the first click takes the else branch, sets the flag and shows the
    // warning; a second click with 0 still selected posts Vote(0).
    if ((0 != rating) || zeroStarCheck)
    {
      api.client().recipe().api().postRecipeVote(userService.getToken(), recipeId, new Vote(rating))
          .subscribeOn(Schedulers.io())
          .compose(bindToLifecycle())
          .compose(isLoading.apply())
          .compose(errorSupport.<AbstractNotification>unwrapAndApply())
          .doOnError(new Action1<Throwable>()
          {
            @Override public void call(Throwable throwable)
            {
              // Only a Conflict message marks an earlier vote; for that case the text and button
              // change and loading is stopped here, while other errors leave this state unchanged.
              if (hasAlreadyVoted(throwable))
              {
                infoText.set(getStringAlreadyRated());
                rateEnabled.set(false);
                isLoading.setStop();
              }
            }
          })
          .subscribe(new SubscriberAdapter<AbstractNotification>()
          {
            @Override public void onNext(AbstractNotification notification)
            {
              eventBus.fire(new ToastEvent(resources.string(R.string.recipe_ratingDialog_rating_success)));
              navigate().back();
            }
          });
    }
    else
    {
      zeroStarCheck = true;
      infoText.set(resources.string(R.string.recipe_ratingDialog_zeroStarWarning));
    }
  }

  private boolean hasAlreadyVoted(Throwable throwable)
  {
    if (throwable instanceof ApiException)
    {
      // The notification is checked for null before hasMessage is called on it.
      return ((ApiException) throwable).getAbstractNotification() != null
          && ((ApiException) throwable).getAbstractNotification().hasMessage(Conflict.class);
    }
    else
    {
      return false;
    }
  }

  private void checkHasVoted()
  {
    // Runs only for logged-in users; when the filter drops false, hasVoted never emits, so
    // rateEnabled stays false and bind never produces text.
    userService.isUserLoggedIn()
        .compose(bindToLifecycle())
        .filter(new Func1<Boolean, Boolean>()
        {
          @Override public Boolean call(Boolean isLoggedIn)
          {
            return isLoggedIn;
          }
        })
        .flatMap(new Func1<Boolean, Observable<Vote>>()
        {
          @Override public Observable<Vote> call(Boolean isLoggedIn)
          {
            return api.client().recipe().api().getRecipeVote(userService.getToken(), recipeId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(ErrorHandler.unwrap())
                .compose(isLoading.<Vote>apply());
          }
        })
        .doOnError(new Action1<Throwable>()
        {
          // Any error from the login stream or from the vote request puts the dialog into the
          // ready-to-rate state, and setting hasVoted to false lets bind start producing rating
          // descriptions.
          @Override public void call(Throwable throwable)
          {
            rateEnabled.set(true);
            infoText.set(resources.string(R.string.recipe_ratingdialog_rateRecipe));
            hasVoted.set(false);
          }
        })
        .subscribe(new SubscriberAdapter<Vote>()
        {
          @Override public void onNext(Vote vote)
          {
            // A loaded vote fills in the stars and sets hasVoted, so bind shows the already-rated
            // text; rateEnabled stays false.
            recipeRating.set(vote.getRating().floatValue());
            hasVoted.set(true);
          }
        });
  }
}
