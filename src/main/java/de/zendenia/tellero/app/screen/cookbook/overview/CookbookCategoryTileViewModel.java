/*
 * Drives a single cookbook category tile. update takes a display model and turns it into
 * observable values for the preview images, the caption (recipe count plus description), offline
 * state and popup visibility. onViewModelCreated wires the handlers once: opening the category,
 * the popup choices (rename, offline toggle gated on pro status, confirmed delete) and change
 * events for the same category. update can run again for a reused tile, so it cancels the previous
 * category's offline, recipe and count subscriptions before binding new ones. Most handlers read
 * cookbookCategoryDisplayModel, so they assume update has already supplied a model.
 */
package de.zendenia.tellero.app.screen.cookbook.overview;

import android.os.Bundle;

import de.tellero.api.ApiHelper;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.event.ToastEvent;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.screen.cookbook.CookbookCategoryInteractor;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryDisplayModel;
import de.zendenia.tellero.app.screen.cookbook.category.CookbookCategoryParams;
import de.zendenia.tellero.app.screen.cookbook.dialog.CookbookCategoryEditDialogParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.cookbook.CookbookCategoryChangedEvent;
import de.zendenia.tellero.app.service.cookbook.CookbookService;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogParams;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserParams;
import de.zendenia.tellero.greendao.CbCategoryRecipe;

import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.schedulers.Schedulers;

public class CookbookCategoryTileViewModel extends BaseUpdatableViewModel<CookbookCategoryDisplayModel> {

    /**
     * Category currently shown by the tile. It is set by update and replaced with an edited copy
     * when a matching change event arrives.
     */
    public final Value<CookbookCategoryDisplayModel> cookbookCategoryDisplayModel = Value.create();
    /**
     * Preview image URLs for the first three recipes. A slot is null when there is no recipe for
     * it or that recipe has no image.
     */
    public final Value<String> image1Url = Value.create();
    public final Value<String> image2Url = Value.create();
    public final Value<String> image3Url = Value.create();

    /**
     * Caption combining the pluralised recipe count with the category description, rebuilt on
     * every recipeCount emission.
     */
    public final Value<String> description = Value.create();

    /**
     * Key for the offline collection, derived from the category's server id in update.
     */
    public final Value<String> offlineCollectionId = Value.create();

    public final Value<Integer> recipeCount = Value.create();

    /**
     * True when the popup menu should be offered, which happens when the category is editable or
     * pro features are visible.
     */
    public final Value<Boolean> hasPopup = Value.create();
    public final Value<Boolean> showOfflineSync = Value.create();
    public final Value<Boolean> isOfflineAvailable = Value.create();

    public final Command<Void> showPopup = createAndBindCommand();
    /**
     * Receives the chosen PopupItem; its single subscriber in onViewModelCreated dispatches on the
     * item.
     */
    public final Command<PopupItem> popupItemClick = createAndBindCommand();
    public final Command<Void> openClick = createAndBindCommand();

    /**
     * Starts at false so the combined popup flag can emit before the first update.
     */
    public final Value<Boolean> canEdit = Value.create(false);

    private final CookbookService cookbookService;
    private final EventBus eventBus;
    private final ResourcesService resources;
    private final CollectionOfflineInteractor collectionOfflineInteractor;
    private final CookbookCategoryInteractor cookbookCategoryInteractor;
    private final ProUserInteractor proUserInteractor;

    /**
     * Held so bindStreams and update can cancel the previous category's streams first; otherwise a
     * reused tile could still receive images, counts or offline state from its old category.
     */
    private Subscription recipesSubscription;
    private Subscription recipeCountSubscription;
    private Subscription offlineAvailableSubscription;

    public CookbookCategoryTileViewModel(CookbookService cookbookService,
                                         UserService userService,
                                         EventBus eventBus,
                                         ResourcesService resources,
                                         CollectionOfflineInteractor collectionOfflineInteractor,
                                         CookbookCategoryInteractor cookbookCategoryInteractor,
                                         ProUserInteractor proUserInteractor) {

        this.cookbookService = cookbookService;
        this.eventBus = eventBus;
        this.resources = resources;
        this.collectionOfflineInteractor = collectionOfflineInteractor;
        this.cookbookCategoryInteractor = cookbookCategoryInteractor;
        this.proUserInteractor = proUserInteractor;
    }


    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {

        // The model is read at click time, so the route carries the latest server id and name,
        // including a name applied by a change event.
        openClick.subscribe(aVoid -> navigate().to(Routes.cookbookCategory().requestWith(CookbookCategoryParams
                .create().categoryId(cookbookCategoryDisplayModel.get().getServerId())
                .categoryName(cookbookCategoryDisplayModel.get().getName())
        )));

        // Events for other categories are dropped by comparing server ids; the filter reads the
        // current model, so it relies on update having run.
        eventBus
                .observe(CookbookCategoryChangedEvent.class)
                .compose(bindToLifecycle())
                .filter(event -> cookbookCategoryDisplayModel.get().getServerId().equals(event.getServerId()))
                .subscribe(new SubscriberAdapter<CookbookCategoryChangedEvent>() {
                    @Override
                    public void onNext(CookbookCategoryChangedEvent event) {
                        // A copy is edited instead of the held instance, so that instance is not
                        // changed in place before set publishes the new one.
                        CookbookCategoryDisplayModel model = cookbookCategoryDisplayModel.get().copy();
                        model.setName(event.getRequest().getName());
                        model.setDescriptionText(event.getRequest().getDescriptionText());

                        cookbookCategoryDisplayModel.set(model);
                    }
                });

        popupItemClick.subscribe(item -> {

            // Open falls through with no action; each other item starts its own flow.
            switch (item) {

                case Open:
                    break;

                case Rename:
                    edit();
                    break;

                case MakeOfflineAvailable:
                    // Pro status is checked when the item is chosen. Pro users get the collection
                    // marked offline; everyone else is shown the pro teaser.
                    proUserInteractor.isProUserJust()
                            .compose(bindToLifecycle())
                            .subscribe(new SubscriberAdapter<Boolean>() {
                                @Override
                                public void onNext(Boolean proUser) {
                                    if (proUser) {
                                        collectionOfflineInteractor.setOfflineAvailable(offlineCollectionId.get(), true);
                                    } else {
                                        showProTeaserDialog();
                                    }
                                }
                            });
                    break;

                case RemoveOfflineAvailable:
                    // Removing offline availability is not gated on pro status.
                    collectionOfflineInteractor.setOfflineAvailable(offlineCollectionId.get(), false);
                    break;

                case Delete:
                    // Opens a yes/no confirmation and deletes only if the result extra under
                    // ConfirmDialogViewModel.RESULT_KEY is true. This chain uses bindUntilDestroy,
                    // unlike the bindToLifecycle used by the other streams.
                    rx().navigate().toForResult(Routes.confirmDialog().requestWith(ConfirmDialogParams
                            .create()
                            .cancelText(resources.string(R.string.common_no))
                            .okText(resources.string(R.string.common_yes))
                            .text(resources.string(R.string.cookbook_delete_category_text))
                            .title(resources.string(R.string.cookbook_delete_category_title))
                    ))
                            .compose(bindUntilDestroy())
                            .map(forResultReturn -> forResultReturn.getResult().getExtra().getBoolean(ConfirmDialogViewModel.RESULT_KEY))
                            .subscribe(new SubscriberAdapter<Boolean>() {
                                @Override
                                public void onNext(Boolean yes) {
                                    if (yes) {
                                        delete();
                                    }
                                }
                            });
                    break;
            }
        });

        // showOfflineSync mirrors whether pro features are visible.
        proUserInteractor
                .areProFeaturesVisible()
                .subscribe(showOfflineSync.setSubscriber());

        // combineLatest waits until both sources have a value. Example: canEdit false with pro
        // features visible gives true, and both false gives false.
        Observable
                .combineLatest(
                        canEdit.asObservable(),
                        proUserInteractor.areProFeaturesVisible(),
                        (can, pro) -> can || pro
                )
                .subscribe(hasPopup.setSubscriber());

        recipeCount
                .asObservable()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Integer>() {
                    @Override
                    public void onNext(Integer recipeCount) {
                        // A count can arrive before any model is set, so the caption is built only
                        // once a model exists.
                        if (cookbookCategoryDisplayModel.get() != null) {

                            String recipeText = resources
                                    .quantityString(R.plurals.cookbook_elements, recipeCount);

                            // Example: a count of 5 with the description "Soups" gives the plural
                            // text for 5 followed by " | Soups". Without a description, only the
                            // plural text is shown.
                            if (cookbookCategoryDisplayModel.get().hasDescriptionText()) {
                                recipeText += " | " + cookbookCategoryDisplayModel.get().getDescriptionText();
                            }

                            description.set(recipeText);
                        }
                    }
                });

    }

    @Override
    public void update(CookbookCategoryDisplayModel model) {

        // Both values are set first because the steps below read the new category's server id.
        cookbookCategoryDisplayModel.set(model);
        canEdit.set(model.isEditable());

        // For server id 42 this yields "cookbook-collection-42". The same key is used for the
        // offline status query and for both popup toggles.
        offlineCollectionId.set("cookbook-collection-" + cookbookCategoryDisplayModel.get().getServerId());

        // Cancels the old category's offline status stream so it cannot overwrite
        // isOfflineAvailable for the new one.
        if (offlineAvailableSubscription != null) {
            offlineAvailableSubscription.unsubscribe();
        }
        // The query runs on the io scheduler and is bound to the lifecycle; each emission is
        // written into isOfflineAvailable.
        offlineAvailableSubscription = collectionOfflineInteractor
                .isCollectionOfflineAvailable(offlineCollectionId.get())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(isOfflineAvailable.setSubscriber());

        // Clears images at once so the tile does not keep showing the previous category's pictures
        // until the new recipe list arrives.
        clearImages();
        bindStreams();
    }

    private void bindStreams() {

        if (recipesSubscription != null) {
            recipesSubscription.unsubscribe();
        }
        if (recipeCountSubscription != null) {
            recipeCountSubscription.unsubscribe();
        }

        // Asks for the category's recipes with a limit of 3, one for each preview slot, on the io
        // scheduler.
        recipesSubscription = cookbookService
                .recipesForCategoryStream(cookbookCategoryDisplayModel.get().getServerId(), 3, null)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<List<CbCategoryRecipe>>() {
                    @Override
                    public void onNext(List<CbCategoryRecipe> recipeList) {

                        // Clearing first means a shorter list leaves the unused slots null instead
                        // of keeping old URLs. Example: two recipes leave image3Url null.
                        clearImages();

                        if (recipeList.size() > 0) {
                            setUrl(recipeList.get(0), image1Url);
                        }

                        if (recipeList.size() > 1) {
                            setUrl(recipeList.get(1), image2Url);
                        }

                        if (recipeList.size() > 2) {
                            setUrl(recipeList.get(2), image3Url);
                        }
                    }
                });

        // Each count goes into recipeCount, whose observer from onViewModelCreated rebuilds the
        // description caption.
        recipeCountSubscription = cookbookService
                .recipeCount(cookbookCategoryDisplayModel.get().getServerId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<Integer>() {
                    @Override
                    public void onNext(Integer count) {
                        recipeCount.set(count);
                    }
                });

    }

    /**
     * When the recipe has no image, the slot is left untouched, which is null after clearImages.
     * Otherwise the URL is built from the recipe's server id, its preview image id and a fixed
     * crop spec.
     */
    private void setUrl(CbCategoryRecipe recipe, Value<String> imageUrlValue) {
        if (recipe.getHasImage()) {
            String url = ApiHelper.getRecipeImageUrl(recipe.getServerId(), recipe.getPreviewImageId(), "crop-115x82");
            imageUrlValue.set(url);
        }
    }

    /**
     * Label for the offline popup item: the remove text when the collection is already offline,
     * the download text otherwise. It unboxes isOfflineAvailable directly, so that value must have
     * been delivered first.
     */
    public String getOfflineAvailablePopupText() {
        return isOfflineAvailable.get()
                ? resources.string(R.string.pro_feature_remove_downloads)
                : resources.string(R.string.pro_feature_download_recipes);
    }

    private void clearImages() {
        image1Url.set(null);
        image2Url.set(null);
        image3Url.set(null);
    }

    /**
     * Opens the edit dialog filled with the current name and description. The returned "name" and
     * "desc" extras go to editCategory, and a toast is fired when it reports success.
     */
    private void edit() {

        rx()
                .navigate()
                .toForResult(
                Routes
                        .cookbookCategoryEdit()
                        .requestWith(CookbookCategoryEditDialogParams
                                        .create()
                                        .mode(2)
                                        .nameParam(cookbookCategoryDisplayModel.get().getName())
                                        .descriptionParam(cookbookCategoryDisplayModel.get().getDescriptionText())
                        ))
                .subscribe(new SubscriberAdapter<ForResultReturn>() {
                    @Override
                    public void onNext(ForResultReturn forResultReturn) {

                        String name = forResultReturn.getResult().getExtra().getString("name");
                        String description = forResultReturn.getResult().getExtra().getString("desc");

                        cookbookCategoryInteractor
                                .editCategory(cookbookCategoryDisplayModel.get().getServerId(), name, description)
                                .subscribe(new SubscriberAdapter<Boolean>() {
                                    @Override
                                    public void onNext(Boolean success) {
                                        if (success) {
                                            eventBus.fire(new ToastEvent(resources.string(R.string.cookbook_collection_edited)));
                                        }
                                    }
                                });
                    }
                });
    }

    /**
     * Delete is refused unless canEdit is true, even though the popup can also be offered on
     * pro-feature visibility alone. A toast follows a successful delete.
     */
    private void delete() {

        if (canEdit.get()) {

            cookbookCategoryInteractor
                    .deleteCategory(cookbookCategoryDisplayModel.get().getServerId())
                    .subscribe(new SubscriberAdapter<Boolean>() {
                        @Override
                        public void onNext(Boolean success) {
                            if (success) {
                                eventBus.fire(new ToastEvent(resources.string(R.string.cookbook_collection_deleted)));
                            }
                        }
                    });
        }
    }

    /**
     * Teaser for the offline download feature, with the cookbook screen's tracking name as its
     * origin.
     */
    private void showProTeaserDialog() {
        navigate()
                .to(Routes.proFeatureTeaserDialog()
                        .requestWith(
                                ProFeatureTeaserParams
                                        .create()
                                        .titleRes(R.string.pro_feature_download_recipes)
                                        .infoRes(R.string.pro_feature_download_recipes_information_long)
                                        .drawableRes(R.drawable.ic_offline_green)
                                        .origin(Origin.from(ScreenContext.COOKBOOK.trackingName()))
                        )
                );
    }


    /**
     * Popup menu actions, dispatched through popupItemClick.
     */
    enum PopupItem {
        Open,
        Rename,
        MakeOfflineAvailable,
        RemoveOfflineAvailable,
        Delete
    }
}
