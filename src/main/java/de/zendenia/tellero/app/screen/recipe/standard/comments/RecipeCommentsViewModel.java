/*
 * Runs a recipe's comment list screen: it loads pages of comments from the API through a lazy
 * paging list, lets a logged-in user write and post a comment, and switches between
 * all/helpful-only filtering and newest/oldest ordering. Every reload goes through
 * loadNewCommentList, which wraps the shared loader in a fresh paging list, may add ad banners,
 * publishes it in commentPagingLists and requests the first page. The loader reads the mutable
 * fields isFiltered, order and useCache each time it runs, so changing them and then reloading
 * changes the next request. Commands are bound in onResume, the event bus is observed in onStart,
 * and the first onVisible emission triggers the initial load.
 */
package de.zendenia.tellero.app.screen.recipe.standard.comments;

import android.os.Bundle;

import de.tellero.api.model.notification.AbstractNotification;
import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.api.model.recipe.RecipeCommentPost;
import de.tellero.api.model.recipe.RecipeCommentResponse;
import de.tellero.api.model.recipe.RecipeScreenResponse;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerListDecorator;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.DefaultErrorMapping;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.error.UiErrorEvent;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.firebase.FeatureFlag;
import de.zendenia.tellero.app.firebase.RemoteConfigService;
import de.zendenia.tellero.app.screen.user.LoginOrRegisterDialogParams;
import de.zendenia.tellero.app.service.ApiService;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.user.UserNotLoggedInSupport;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.util.ui.lazypaginglist.LazyPagingListSupport;
import de.zendenia.tellero.app.util.ui.listitem.ListItem;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class RecipeCommentsViewModel extends BaseViewModel {

    /**
     * Tracks comment-page requests only; posting a comment uses isLoadingComment, so the two
     * loading indicators are independent.
     */
    public final IsLoadingSupport isLoading = new IsLoadingSupport();
    public final IsLoadingSupport isLoadingComment = new IsLoadingSupport();
    /**
     * Holds a new paging list after every reload instead of refilling the old one, so observers
     * must switch to the newly published list.
     */
    public Value<LazyPagingListSupport<ListItem<RecipeComment>>> commentPagingLists = Value.create();

    /**
     * Becomes true only after the login check passes and false after a successful post; while true
     * the add-comment FAB is hidden.
     */
    public final Value<Boolean> showWriteComment = Value.create(false);
    public final Value<Boolean> showAddCommentFab = Value.create(false);
    public final Value<String> newCommentText = Value.create();
    /**
     * Set from each page response's count, with 0 when the count is null, then handed to the
     * paging list as the total.
     */
    public final Value<Integer> totalCount = Value.create();

    public final Value<Collection<FilterValue>> filterElements = Value.create();
    public final Value<Collection<OrderValue>> orderElements = Value.create();
    /**
     * When true the loader sends 1 as the helpful filter argument instead of null, and filtered
     * pages do not update the empty state.
     */
    public final Value<Boolean> isFiltered = Value.create(false);

    public final Command<Void> newClick = createAndBindCommand();
    public final Command<Void> sendClick = createAndBindCommand();
    public final Command<FilterValue> filterSelected = createAndBindCommand();
    public final Command<OrderValue> orderSelected = createAndBindCommand();
    public final Command<Boolean> onVisible = createAndBindCommand();

    private final ApiService api;
    private final EventBus eventBus;
    private final UserService userService;
    private final EmptyStateDisplayModel emptyStateDisplayModel;
    private final TrackingInteractor trackingInteractor;
    private final RemoteConfigService featureFlag;

    public final EmptyStateSupport emptyStateSupport;
    public final ErrorSupport errorSupport;
    private final ResourcesService resources;

    /**
     * Must be assigned before the first load, because the loader and
     * isPartnerRecipeWithActiveCampaign dereference it for the recipe id and partner data.
     */
    RecipeScreenResponse recipeScreen;
    /**
     * 0 means newest first and 1 oldest first; it goes to the API unchanged as the order argument.
     */
    public int order = 0;
    /**
     * Starts true and is set false after a successful post; nothing here sets it back, so all
     * later page requests send a timestamp instead of null.
     */
    private boolean useCache = true;
    /**
     * The list that loadNext forwards to; it stays null until loadNewCommentList runs the first
     * time.
     */
    private LazyPagingListSupport<ListItem<RecipeComment>> currentCommentPagingList;

    public RecipeCommentsViewModel(ApiService api,
                                   EventBus eventBus,
                                   ResourcesService resources,
                                   UserService userService,
                                   TrackingInteractor trackingInteractor,
                                   RemoteConfigService featureFlag) {
        this.featureFlag = featureFlag;
        this.errorSupport = new ErrorSupport(eventBus, new DefaultErrorMapping(resources));
        this.api = api;
        this.eventBus = eventBus;
        this.resources = resources;
        this.userService = userService;
        this.trackingInteractor = trackingInteractor;
        // The empty state's call-to-action reuses newClick, so its button opens the comment input
        // through the same login check as the FAB.
        emptyStateDisplayModel = new EmptyStateDisplayModel()
                .setHeadlineId(R.string.recipeCommentEmptyState_headline)
                .setDrawableId(R.drawable.ic_recipe_comment_empty_state)
                .setTextId(R.string.recipeCommentEmptyState_text)
                .setCtaButtonTextId(R.string.recipeCommentEmptyState_cta_text)
                .setCtaCommand(newClick);
        emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // Runs once per view model creation, unlike bindCommands, which runs on every resume.
        setupSpinner();
        // Only the first visibility emission is used, and it loads with pulledToRefresh false, so
        // no refresh event is tracked for the initial load.
        onVisible.subscribeFirst(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean aVoid) {
                loadNewCommentList(false);
            }
        });
    }

    @Override
    protected void onResume() {
        bindCommands();
    }

    @Override
    protected void onStart() {
        // Lets other parts of the app open the comment input by firing
        // OpenRecipeCommentInputEvent; the subscription ends with the lifecycle.
        eventBus.observe(OpenRecipeCommentInputEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<OpenRecipeCommentInputEvent>() {
                    @Override
                    public void onNext(OpenRecipeCommentInputEvent openRecipeCommentInputEvent) {
                        showCommentInputIfLoggedIn();
                    }
                });
    }

    private void bindCommands() {

        newClick.subscribe(new SubscriberAdapter<Void>() {
            @Override
            public void onNext(Void aVoid) {
                showCommentInputIfLoggedIn();
            }
        });

        // The filter shows an error snackbar and drops the click when the text is null or empty,
        // so only non-empty text reaches the post call.
        sendClick.asObservable()
                .filter(new Func1<Void, Boolean>() {
                    @Override
                    public Boolean call(Void aVoid) {
                        if (newCommentText.get() == null || newCommentText.get().isEmpty())
                            errorSupport.pushError(new UiErrorEvent()
                                    .text(resources.string(R.string.recipeComment_empty_comment_snackbar_text))
                                    .asSnackbar());
                        return newCommentText.get() != null && !newCommentText.get().isEmpty();
                    }
                })
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Sends the user's token, the recipe id and a RecipeCommentPost built from
                        // 0 and the current input text; loading and errors are routed through
                        // isLoadingComment and errorSupport.
                        api.client().recipe().api().postComment(userService.getToken(), recipeScreen.getRecipe().getId(), new RecipeCommentPost(0, newCommentText.get()))
                                .subscribeOn(Schedulers.io())
                                .compose(isLoadingComment.apply())
                                .compose(errorSupport.unwrapAndApply())
                                .compose(bindUntilDestroy())
                                .subscribe(new SubscriberAdapter<AbstractNotification>() {
                                    @Override
                                    public void onNext(final AbstractNotification response) {
                                        showWriteComment.set(false);
                                        newCommentText.set(null);
                                        // useCache must be false before loadNewCommentList,
                                        // because the loader reads it when the first page is
                                        // requested.
                                        useCache = false;
                                        loadNewCommentList(true);
                                        eventBus.fire(new ToastEvent(resources.string(R.string.comment_recipe_upload_success)));
                                    }
                                });
                    }
                });

        // combineLatest emits only after both sources have a value; for example, input closed with
        // the empty state visible yields false, and input closed with comments shown yields true.
        Observable.combineLatest(showWriteComment.asObservable(),
                emptyStateSupport.getEmptyState().asObservable(),
                new Func2<Boolean, EmptyStateDisplayModel, Boolean>() {
                    @Override
                    public Boolean call(Boolean showWriteComment, EmptyStateDisplayModel emptyState) {
                        if (showWriteComment)
                            return false;

                        if (emptyState.isVisible())
                            return false;

                        return true;
                    }
                })
                .compose(bindToLifecycle())
                .subscribe(showAddCommentFab.setSubscriber());

        // A not-logged-in error opens the login dialog tagged with the recipe-comments origin; a
        // not-connected error reloads the list from the first page.
        errorSupport.responseCommand()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<UiErrorEvent>() {
                    @Override
                    public void onNext(UiErrorEvent errorEvent) {
                        if (errorEvent.originalIsNotLoggedIn()) {
                            navigate().to(Routes.login()
                                    .requestWith(LoginOrRegisterDialogParams.create().origin(Origin.from("recipe-comments"))));
                        } else if (errorEvent.originalIsNotConnectedException()) {
                            loadNewCommentList(true);
                        }
                    }
                });
    }

    private void setupSpinner() {
        // Both spinners list every enum constant in declaration order.
        filterElements.set(Arrays.asList(FilterValue.values()));
        filterSelected.subscribe(new Action1<FilterValue>() {
            @Override
            public void call(FilterValue filterValue) {
                // Each selection resets the filter flag and reloads from the first page, which
                // also records a refresh tracking event.
                switch (filterValue) {
                    case ALLE:
                        isFiltered.set(false);
                        break;
                    case ONLY_HELPFULL:
                        isFiltered.set(true);
                        break;
                }
                loadNewCommentList(true);
            }
        });

        orderElements.set(Arrays.asList(OrderValue.values()));
        orderSelected.subscribe(new Action1<OrderValue>() {
            @Override
            public void call(OrderValue orderValue) {
                switch (orderValue) {
                    case NEW_FIRST:
                        order = 0;
                        break;
                    case OLD_FIRST:
                        order = 1;
                        break;
                }
                loadNewCommentList(true);
            }
        });
    }

    private void showCommentInputIfLoggedIn() {
        // The input opens only when validateJust emits; it is given the logged-out snackbar text
        // for the case where the user is not logged in.
        UserNotLoggedInSupport.validateJust(userService, errorSupport, R.string.recipeComment_logged_out_snackback_text)
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        showWriteComment.set(true);
                    }
                });
    }

    /**
     * Requests 30 comments from the given offset; for example, offset 30 with the filter on, order
     * 1 and the cache disabled calls getRecipeComments(id, 30, 30, null, 1, 1, now).
     */
    private final LazyPagingListSupport.Loader<ListItem<RecipeComment>> loader = new LazyPagingListSupport.Loader<ListItem<RecipeComment>>() {
        @Override
        public Observable<LazyPagingListSupport.LoadResult<ListItem<RecipeComment>>> load(int offset) {
            return api.client().recipe().api()
                    .getRecipeComments(
                            recipeScreen.getRecipe().getId(),
                            30,
                            offset,
                            null,
                            isFiltered.get() ? 1 : null,
                            order,
                            useCache ? null : System.currentTimeMillis()
                    )
                    .subscribeOn(Schedulers.io())
                    .compose(bindUntilDestroy())
                    .compose(isLoading.apply())
                    .compose(errorSupport.unwrapAndApply())
                    .doOnNext(applyEmptyStateSupportWhenNotFiltered(isFiltered.get()))
                    .flatMap(new Func1<RecipeCommentResponse, Observable<RecipeComment>>() {
                        @Override
                        public Observable<RecipeComment> call(RecipeCommentResponse response) {
                            // The count is stored before the items are emitted, so the map below
                            // reads this page's total.
                            totalCount.set(response.getCount() != null ? response.getCount() : 0);
                            return Observable.from(response.getResults());
                        }
                    })
                    .map(new Func1<RecipeComment, ListItem<RecipeComment>>() {
                        @Override
                        public ListItem<RecipeComment> call(RecipeComment recipeComment) {
                            return ListItem.of(recipeComment);
                        }
                    })
                    .toList()
                    .map(new Func1<List<ListItem<RecipeComment>>, LazyPagingListSupport.LoadResult<ListItem<RecipeComment>>>() {
                        @Override
                        public LazyPagingListSupport.LoadResult<ListItem<RecipeComment>> call(List<ListItem<RecipeComment>> listItems) {
                            return LazyPagingListSupport.LoadResult.from(listItems).setTotalCount(totalCount.get());
                        }
                    });
        }
    };

    /**
     * Every call discards the current paging list and starts again from the first page;
     * pulledToRefresh only decides whether a refresh tracking event is sent.
     */
    public void loadNewCommentList(boolean pulledToRefresh) {
        currentCommentPagingList = new LazyPagingListSupport<>(loader);
        // Ad banners are added unless the recipe is a partner recipe with an active campaign.
        if (!isPartnerRecipeWithActiveCampaign()) {
            currentCommentPagingList.setPagesDecorator(new AdBannerListDecorator<RecipeComment>(
                    resources.integer(R.integer.items_between_ads),
                    resources
            ).setAdUnit(resources.adUnit("kommentare")));
        }
        // The new list is published before its first page is requested.
        commentPagingLists.set(currentCommentPagingList);
        currentCommentPagingList.loadNext();
        if (pulledToRefresh) {
            trackingInteractor.track(new TrackingEvent(TrackingEvent.ActionId.VIEW_REFRESHED));
        }
    }

    /**
     * Requires an earlier loadNewCommentList call, since currentCommentPagingList is null until
     * then.
     */
    public void loadNext() {
        currentCommentPagingList.loadNext();
    }

    /**
     * For filtered loads it returns a no-op, so an empty filtered page leaves the empty state
     * unchanged; otherwise it uses the empty-state paging action.
     */
    private Action1<? super RecipeCommentResponse> applyEmptyStateSupportWhenNotFiltered(boolean isFiltered) {
        if (isFiltered) {
            return new Action1<RecipeCommentResponse>() {
                @Override
                public void call(RecipeCommentResponse response) {
                    // Do nothing...
                }
            };
        }
        return emptyStateSupport.applyPagingResultAction();
    }

    /**
     * toString returns the label given to each constant, so anything that shows these values as
     * text shows that label.
     */
    public enum FilterValue {
        ALLE("Alle"),
        ONLY_HELPFULL("Nur Nützliche");

        private String value;

        FilterValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    public enum OrderValue {
        NEW_FIRST("Neueste zuerst"),
        OLD_FIRST("Älteste zuerst");

        private String value;

        OrderValue(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    /**
     * True only when the partner-recipes feature flag is on, the recipe is a partner recipe and
     * the screen has a campaign; the flag is checked first.
     */
    private boolean isPartnerRecipeWithActiveCampaign() {
        return featureFlag.isFeatureEnabled(FeatureFlag.PartnerRezepte)
                && recipeScreen.getRecipe().isPartnerRecipe()
                && recipeScreen.getCampaign() != null;
    }
}
