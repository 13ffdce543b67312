/*
 * Drives one pager page: it turns the injected display model into a position label, author line
 * and image URL, loads the logged-in user's existing vote, and posts a new star rating. Everything
 * the layout reads lives in Value fields, and imageRating is shared by the vote load, the rating
 * description and the vote posting. displayModel must be injected before onViewModelCreated. On
 * every resume the vote is reloaded and the rating text and command subscriptions are set up
 * again. A rating click passes a login check and, for zero stars, a confirmation dialog before the
 * API call; connection and login errors come back through errorSupport.
 */
package de.zendenia.tellero.app.screen.recipeimage.image;

import android.os.Bundle;

import de.tellero.api.ApiHelper;
import de.tellero.api.client.ErrorHandler;
import de.tellero.api.model.Vote;
import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.screen.user.oauth.OAuthInteractor;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserNotLoggedInSupport;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogParams;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RecipeImageDetailFragmentViewModel extends BaseViewModel {

    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final Value<String> imagePosition = Value.create();
    public final Value<String> imageOwner = Value.create();
    public final Value<String> imageUrl = Value.create();
    public final Value<Boolean> hasVoted = Value.create();
    public final Value<String> infoText = Value.create("Bitte bewerte das Rezeptbild");
    /**
     * Starts at 0, which vote() treats as a zero-star rating that needs confirmation.
     */
    public final Value<Float> imageRating = Value.create(0f);
    public final Value<Vote> vote = Value.create();
    public final Command<Void> rateClick = createAndBindCommand();

    private final ApiService api;
    private final UserService userService;
    private final ResourcesService resources;
    private final EventBus eventBus;
    private final OAuthInteractor oAuthInteractor;
    /**
     * Built in the constructor from the event bus and a DefaultErrorMapping over resources; its
     * response command is handled in bindCommands.
     */
    public final ErrorSupport errorSupport;

    /**
     * Set by RecipeImageDetailFragmentParams.inject; null until that runs.
     */
    public RecipeImageDetailDisplayModel displayModel;

    public RecipeImageDetailFragmentViewModel(final ApiService api, final EventBus eventBus, final ResourcesService resources,
                                              final UserService userService, final TrackingInteractor tracking,
                                              final OAuthInteractor oAuthInteractor) {
        this.api = api;
        this.userService = userService;
        this.resources = resources;
        this.eventBus = eventBus;
        this.oAuthInteractor = oAuthInteractor;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
    }

    @Override
    protected void onViewModelCreated(final Bundle savedInstanceState) {
        // The label appears only for multi-image pages, e.g. imagePosition 2 with count 5 gives
        // "2/5".
        if (!displayModel.isSingleImage()) {
            imagePosition.set(displayModel.imagePosition + "/" + displayModel.count);
        }
        // An empty display name falls back to the unknown-author text; the owner itself must be
        // non-null here.
        if (displayModel.image.getOwner().getUsernameDisplay().isEmpty()) {
            imageOwner.set(resources.string(R.string.recipe_image_author_unknown));
        } else {
            imageOwner.set(resources.string(R.string.recipe_image_author, displayModel.image.getOwner().getUsernameDisplay()));
        }
        imageUrl.set(ApiHelper.getRecipeImageUrl(displayModel.recipeId, displayModel.image.getId(), "fit-960x720-lq"));
    }

    @Override
    protected void onResume() {
        // Vote loading starts first, then the rating description binding, then the command
        // handlers.
        loadVote();
        bind();
        bindCommands();
    }

    private void loadVote() {
        userService.isUserLoggedIn()
            .compose(bindToLifecycle())
            .filter(new Func1<Boolean, Boolean>() {
                @Override
                public Boolean call(Boolean loggedIn) {
                    return loggedIn;
                }
            })
            .flatMap(new Func1<Boolean, Observable<Vote>>() {
                @Override
                public Observable<Vote> call(Boolean loggedIn) {
                    return api.client().recipe()
                        .api().getRecipeImageVote(
                            null, null,
                            displayModel.recipeId,
                            displayModel.image.getId()
                        )
                        .subscribeOn(Schedulers.io())
                        .compose(bindToLifecycle())
                        .compose(isLoading.apply())
                        .compose(ErrorHandler.unwrap());
                }
            })
            .doOnError(new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Any error in the chain resets the page to not voted, clears vote and stops
                    // the loading indicator.
                    hasVoted.set(false);
                    vote.set(null);
                    isLoading.setStop();
                }
            })
            .subscribe(new SubscriberAdapter<Vote>() {
                @Override
                public void onNext(Vote item) {
                    setVote(item);
                }
            });

    }

    private void bindCommands() {
        rateClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void item) {
                // vote() runs only for items validateJust emits; it gets errorSupport and the
                // not-logged-in message to report with.
                UserNotLoggedInSupport.validateJust(userService, errorSupport,
                    R.string.imageUpload_not_loged_in_error_text)
                    .subscribe(new SubscriberAdapter<Boolean>() {
                        @Override
                        public void onNext(Boolean item) {
                            vote();
                        }
                    });
            }
        });

        bindToLifecycle(errorSupport.responseCommand()).subscribe(new SubscriberAdapter<UiErrorEvent>() {
            @Override
            public void onNext(final UiErrorEvent uiErrorEvent) {
                // A lost connection retries the whole vote(), which reads the current rating
                // again; a not-logged-in error starts the OAuth flow with a recipe-image snackbar
                // origin.
                if (uiErrorEvent.originalIsNotConnectedException()) {
                    vote();
                } else if (uiErrorEvent.originalIsNotLoggedIn()) {
                    oAuthInteractor.performAuthorizationRequest(Origin.from("recipe-image", "snackbar"));
                }
            }
        });
    }

    private void bind() {
        // skip(1) drops the first rating emitted, so infoText keeps its prompt until a later
        // rating arrives.
        imageRating.asObservable().skip(1).map(new Func1<Float, String>() {
            @Override
            public String call(Float rating) {
                String[] infoArray = resources.stringArray(R.array.recipe_rating_description);
                // The rating is cut to an index, e.g. 3.8 gives entry 3, so it must stay between 0
                // and the array length minus one.
                return infoArray[rating.intValue()];
            }
        }).compose(bindToLifecycle())
            .subscribe(infoText.setSubscriber());
    }

    private void vote() {
        // Cut to a whole number the same way: 2.9 is posted as 2, and 0.5 becomes 0 and takes the
        // confirmation path.
        final int rating = imageRating.get().intValue();

        // A zero rating is posted only when the confirm dialog returns true under
        // ConfirmDialogViewModel.RESULT_KEY in its result extras.
        if (rating == 0) {
            rx().navigate()
                .toForResult(Routes.confirmDialog().requestWith(ConfirmDialogParams
                    .create()
                    .title(resources.string(R.string.recipeImageDetail_zero_star_dialog_title))
                    .text(resources.string(R.string.recipeImageDetail_zero_star_dialog_text))
                    .okText(resources.string(R.string.recipeImageDetail_zero_star_dialog_ok))
                ))
                .compose(bindUntilDestroy())
                .map(new Func1<ForResultReturn, Boolean>() {
                    @Override
                    public Boolean call(ForResultReturn forResultReturn) {
                        return forResultReturn.getResult().getExtra().getBoolean(ConfirmDialogViewModel.RESULT_KEY);
                    }
                })
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean item) {
                        if (item) {
                            // Uses the rating captured before the dialog opened, not the current
                            // imageRating.
                            postVote(rating);
                        }
                    }
                });
        } else {
            postVote(rating);
        }
    }

    private void postVote(final int rating) {
        // Sent with the user's auth token, whereas the vote lookup passes nulls in both leading
        // arguments.
        final Vote vote = new Vote(rating);
        api.client()
            .recipe()
            .api()
            .voteForRecipeImage(null,
                api.getAuthToken(),
                displayModel.recipeId,
                displayModel.image.getId(),
                vote)
            .subscribeOn(Schedulers.io())
            .compose(bindToLifecycle())
            .compose(errorSupport.<AbstractNotification>unwrapAndApply())
            .subscribe(new SubscriberAdapter<AbstractNotification>() {
                @Override
                public void onNext(final AbstractNotification item) {
                    // Runs only for responses errorSupport passes through; the posted vote, not
                    // the server reply, sets the local rating.
                    setVote(vote);
                    eventBus.fire(new ToastEvent(resources.string(R.string.recipe_ratingDialog_rating_success)));
                }
            });
    }

    private void setVote(final Vote vote) {
        // Updating imageRating also feeds the bind() subscription, which maps the new value to a
        // rating description in infoText.
        imageRating.set(vote.getRating().floatValue());
        hasVoted.set(true);
    }
}
