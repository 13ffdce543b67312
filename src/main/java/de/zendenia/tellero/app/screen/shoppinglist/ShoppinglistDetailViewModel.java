/*
 * Drives the detail screen of one shopping list. It loads the list given by shoppingListId, reads
 * the list's stored sort mode and publishes a flat list of header rows and product rows through
 * Values that the view binds to. Commands from the view (toolbar actions, row taps, sort choice,
 * empty-state button) are wired once in onViewModelCreated, so shoppingListId must be set before
 * that runs. Tapping a product row toggles its obtained flag, and the delete action is shown while
 * any product row is obtained. Creating and deleting products each wait for a dialog result before
 * the service is called.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;
import android.text.TextUtils;

import de.tellero.api.model.IngredientHelper;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.error.ErrorSupport;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.preferences.PreferencesService;
import de.zendenia.tellero.app.screen.recipe.standard.RecipeParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.tracking.TrackingEvent;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateDisplayModel;
import de.zendenia.tellero.app.util.ui.emptystate.EmptyStateSupport;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogParams;
import de.zendenia.tellero.app.views.dialog.confirm.ConfirmDialogViewModel;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogParams;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;
import de.zendenia.tellero.greendao.ShoppingList;
import de.zendenia.tellero.greendao.ShoppingListProduct;
import de.zendenia.tellero.greendao.ShoppingListRecipe;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ShoppinglistDetailViewModel extends BaseViewModel {

    private final TrackingInteractor tracking;
    private final ErrorSupport errorSupport;
    private final ResourcesService resources;
    private final UserService userService;
    private final ShoppinglistService shoppinglistService;
    private final ShareShoppinglistInteractor shareShoppinglistInteractor;
    private final PreferencesService preferences;

    /**
     * Fired by the empty state's call-to-action button. bindCommands routes it to the product
     * creation dialog, the same as the New toolbar action.
     */
    private final Command<Void> emptyStateCtaCommand = createAndBindCommand();
    private final EmptyStateDisplayModel emptyStateDisplayModel = new EmptyStateDisplayModel()
            .setHeadlineId(R.string.shoppinglist_detail_empty_state_headline)
            .setDrawableId(R.drawable.ic_shoppinglist_grey_24dp)
            .setTextId(R.string.shoppinglist_detail_empty_state_text)
            .setCtaButtonTextId(R.string.shoppinglist_detail_empty_state_cta_text)
            .setCtaCommand(emptyStateCtaCommand);

    /**
     * Applied in bindProducts to the loaded rows, combined with the user's login state.
     */
    public final EmptyStateSupport emptyStateSupport = new EmptyStateSupport(emptyStateDisplayModel);
    /**
     * A flat row list. In Recipe order, each recipe header is followed by its non-deleted
     * products. In ProductGroup order, a Label comes before each run of products that share a
     * group.
     */
    public final Value<List<ShoppinglistDetailListItemDisplayModel>> values = Value.create();
    /* package */ final Value<Boolean> showDeleteAction = Value.create(false);

    public final Value<String> title = Value.create();
    public final Value<Boolean> showActions = Value.create();
    public final Value<Boolean> keepScreenOn = Value.create();
    /**
     * Holds Recipe until bindProducts reads the list's stored sorting. A choice from orderBySelect
     * also overwrites it.
     */
    public final Value<OrderBy> orderBy = Value.create(OrderBy.Recipe);

    public enum ActionItem {
        Sync, Share, New, Delete
    }

    /**
     * Stored as the strings "productGroup" and "recipe". Any other stored value is read back as
     * Recipe.
     */
    public enum OrderBy {
        Recipe, ProductGroup
    }

    /* package */ final Command<ActionItem> actionItemClick = createAndBindCommand();
    /* package */ final Command<ShoppinglistDetailListItemDisplayModel> itemSelected = createAndBindCommand();
    /* package */ final Command<OrderBy> orderBySelect = Command.createBehaviorAndBind(lifecycle());

    /* package */ long shoppingListId;

    /**
     * Only stores the collaborators. The ErrorSupport is built per view model from the event bus
     * and is applied to both the load stream and the delete stream.
     */
    @Inject
    ShoppinglistDetailViewModel(
            final EventBus eventBus,
            final ResourcesService resources,
            final TrackingInteractor trackingInteractor,
            final UserService userService,
            final ShoppinglistService shoppinglistService,
            final ShareShoppinglistInteractor shareShoppinglistInteractor,
            final PreferencesService preferences) {
        this.errorSupport = new ErrorSupport(eventBus);
        this.tracking = trackingInteractor;
        this.userService = userService;
        this.resources = resources;
        this.shoppinglistService = shoppinglistService;
        this.shareShoppinglistInteractor = shareShoppinglistInteractor;
        this.preferences = preferences;
    }

    /**
     * The loading state belongs to the shared ShoppinglistService, not to this view model.
     */
    public IsLoadingSupport isLoading() {
        return shoppinglistService.getIsLoading();
    }

    /**
     * Runs once at creation: it sets up the login flag, the commands and the product stream.
     * bindProducts reads shoppingListId straight away, so the id must already be assigned.
     */
    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        userService.isUserLoggedIn().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Boolean>() {
            @Override public void onNext(Boolean isUserLoggedIn) {
                // if user is logged in show actions at toolbar otherwise (guest user) dont show actions
                showActions.set(isUserLoggedIn);
            }});

        bindCommands();
        bindProducts();
    }

    /**
     * Tracks a page view on every resume and subscribes to the screen-on preference again, bound
     * to the lifecycle.
     */
    @Override protected void onResume() {
        tracking.track(TrackingEvent.newPage(TrackingEvent.PageId.SHOPPING_LIST_DETAIL));
        bindPrefences();
    }

    /**
     * Loads the list on the io scheduler, sets the title, turns its sortingBy string into an
     * OrderBy, stores that in orderBy, and then switches to the recipe query or the product-group
     * query to build the rows. Each time shoppinglist(...) emits, values and the delete action are
     * rebuilt.
     */
    private void bindProducts() {
        shoppinglistService.shoppinglist(shoppingListId)
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .compose(errorSupport.<ShoppingList>apply())
                .flatMap(new Func1<ShoppingList, Observable<OrderBy>>() {
                    @Override
                    public Observable<OrderBy> call(ShoppingList list) {
                        title.set(list.getName());
                        // Only the exact string "productGroup" selects group order. For example,
                        // "recipe" or any other string falls through to Recipe.
                        if (list.getSortingBy().equals("productGroup")) {
                            return Observable.just(OrderBy.ProductGroup);
                        }
                        return Observable.just(OrderBy.Recipe);
                    }
                })
                .flatMap(new Func1<OrderBy, Observable<List<ShoppinglistDetailListItemDisplayModel>>>() {
                    @Override
                    public Observable<List<ShoppinglistDetailListItemDisplayModel>> call(OrderBy orderBy) {
                        // Lets the view show the list's saved sort mode before the user picks one.
                        ShoppinglistDetailViewModel.this.orderBy.set(orderBy);

                        if (orderBy == OrderBy.Recipe) {
                            return fetchByRecipe();
                        } else if (orderBy == OrderBy.ProductGroup) {
                            return fetchByProductGroup();
                        }
                        return null;
                    }
                })
                .compose(emptyStateSupport.applyToListCombinedWith(userService.isUserLoggedIn()))
                .subscribe(new SubscriberAdapter<List<ShoppinglistDetailListItemDisplayModel>>() {
                    @Override
                    public void onNext(List<ShoppinglistDetailListItemDisplayModel> list) {
                        values.set(list);
                        // Recomputed for every new list, because a fresh list can hold a different
                        // set of obtained products.
                        updateDeleteMenuAction();
                    }
                });

        // A sort choice updates orderBy at once and saves it as "productGroup" or "recipe". The
        // rows are rebuilt only when the service's list stream emits again, because values is set
        // only in the subscriber above.
        orderBySelect.asObservable()
                .subscribe(new SubscriberAdapter<OrderBy>() {
                    @Override
                    public void onNext(OrderBy orderBy) {
                        ShoppinglistDetailViewModel.this.orderBy.set(orderBy);
                        shoppinglistService.setShoppinglistOrderBy(shoppingListId, (orderBy == OrderBy.ProductGroup)
                                ? "productGroup"
                                : "recipe");
                    }
                });
    }

    /**
     * Takes one snapshot of the list's recipes together with their products and converts it into
     * header-plus-product rows.
     */
    private Observable<List<ShoppinglistDetailListItemDisplayModel>> fetchByRecipe() {
        return shoppinglistService.shoppinglistRecipesWithProductsJust(shoppingListId)
                .flatMap(new Func1<List<ShoppingListRecipe>, Observable<List<ShoppinglistDetailListItemDisplayModel>>>() {
                    @Override
                    public Observable<List<ShoppinglistDetailListItemDisplayModel>> call(List<ShoppingListRecipe> shoppingListRecipes) {
                        List<ShoppinglistDetailListItemDisplayModel> newList = asDisplayModelsByRecipe(shoppingListRecipes);
                        return Observable.just(newList);
                    }
                });
    }

    /**
     * Takes one snapshot of the list's products and converts it into rows with group labels.
     */
    private Observable<List<ShoppinglistDetailListItemDisplayModel>> fetchByProductGroup() {
        return shoppinglistService.shoppinglistProductsJust(shoppingListId)
                .flatMap(new Func1<List<ShoppingListProduct>, Observable<List<ShoppinglistDetailListItemDisplayModel>>>() {
                    @Override
                    public Observable<List<ShoppinglistDetailListItemDisplayModel>> call(List<ShoppingListProduct> products) {
                        List<ShoppinglistDetailListItemDisplayModel> newList = asDisplayModelsByGroup(products);
                        return Observable.just(newList);
                    }
                });
    }

    private void bindCommands() {
        actionItemClick.subscribe(new Action1<ActionItem>() {
            @Override public void call(ActionItem actionItem) {
                switch (actionItem) {
                    case New: createProduct(); break;
                    case Delete: deleteObtainedProducts(); break;
                    case Share: share(); break;
                }
        }});

        emptyStateCtaCommand.asObservable().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Void>() {
            @Override public void onNext(Void aVoid) {
                createProduct();
            }
        });

        itemSelected.subscribe(new Action1<ShoppinglistDetailListItemDisplayModel>() {
            @Override public void call(ShoppinglistDetailListItemDisplayModel item) {
                // Tapping a product flips the row model first, so the checkbox changes without
                // waiting for the service. It then tells the service the new value and re-checks
                // whether the delete action should show. For example, an unobtained row becomes
                // obtained and showDeleteAction turns true.
                if (item instanceof ShoppinglistDetailListItemDisplayModel.Product) {
                    ShoppinglistDetailListItemDisplayModel.Product product = (ShoppinglistDetailListItemDisplayModel.Product) item;
                    boolean newObtained = !product.getObtained().get();
                    product.setObtained(newObtained);
                    shoppinglistService.obtainProduct(item.getId(), newObtained);
                    updateDeleteMenuAction();

                } else if (item instanceof ShoppinglistDetailListItemDisplayModel.Recipe) {
                    ShoppinglistDetailListItemDisplayModel.Recipe recipe = (ShoppinglistDetailListItemDisplayModel.Recipe) item;
                    String recipeServerId = recipe.getRecipeId();
                    // A recipe whose server id is blank (for example "  ") is not opened.
                    if (!recipeServerId.trim().isEmpty()) {
                        navigate().to(Routes.recipe().requestWith(
                                RecipeParams.create().recipeId(recipe.getRecipeId()).origin(Origin.from("shoppinglist-detail"))));
                    }
                }
        }});
    }

    /**
     * Keeps keepScreenOn in step with the preference for as long as the lifecycle binding lasts.
     */
    private void bindPrefences() {
        preferences.isShoppingListScreenAlwaysOn().asObservable()
                .compose(bindToLifecycle())
                .subscribe(keepScreenOn.setSubscriber());
    }

    /**
     * Reads the current values once. The result is true as soon as one Product row is obtained.
     * Recipe and Label rows are ignored, and an empty list gives false.
     */
    private void updateDeleteMenuAction() {
        values.just()
                .flatMap(new Func1<List<ShoppinglistDetailListItemDisplayModel>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(List<ShoppinglistDetailListItemDisplayModel> values) {
                        for (ShoppinglistDetailListItemDisplayModel value : values) {
                            if (value instanceof ShoppinglistDetailListItemDisplayModel.Product
                                    && ((ShoppinglistDetailListItemDisplayModel.Product) value).getObtained().get()) {
                                return Observable.just(true);
                            }
                        }
                        return Observable.just(false);
                    }
                })
                .subscribe(showDeleteAction.setSubscriber());
    }

    /**
     * Opens a one-line text dialog. When it returns, a product with the entered name is created in
     * this list.
     */
    private void createProduct() {
        rx().navigate()
                .toForResult(Routes.edittext().requestWith(
                        EditTextDialogParams.create()
                                .dialogtitle(resources.string(R.string.shopping_list_product_create_title))
                                .lines(1)))
                .compose(bindUntilDestroy())
                .subscribe(new SubscriberAdapter<ForResultReturn>() {
                    @Override public void onNext(ForResultReturn forResultReturn) {
                        // The row list is not touched here. It changes only when the service's
                        // list stream emits.
                        String productName = forResultReturn.getResult().getExtra().getString(EditTextDialogViewModel.RESULT_KEY);
                        shoppinglistService.createProduct(productName, shoppingListId);
                    }
                });
    }

    /**
     * Recipes whose products are empty or all deleted are skipped entirely. Otherwise the recipe
     * header is added, followed by its non-deleted products in stored order. For example, recipe A
     * with [x deleted, y] gives [A, y], and recipe B with [z deleted] gives nothing.
     */
    private List<ShoppinglistDetailListItemDisplayModel> asDisplayModelsByRecipe(final List<ShoppingListRecipe> recipes) {
        List<ShoppinglistDetailListItemDisplayModel> newList = new ArrayList<>();

        for (ShoppingListRecipe recipe : recipes) {
            List<ShoppingListProduct> sortedProducts = recipe.getShoppingListProductList();
            if (emptyOrAllDeleted(sortedProducts)) continue;

            ShoppinglistDetailListItemDisplayModel.Recipe reicpeDisplayModel =
                    new ShoppinglistDetailListItemDisplayModel.Recipe(
                            recipe.getId(),
                            recipe.getName(),
                            recipe.getSubline(),
                            recipe.getServerId());
            newList.add(reicpeDisplayModel);

            // add products
            for (ShoppingListProduct product : sortedProducts) {
                if (!product.getDeleted()) {
                    newList.add(asModel(product));
                }
            }
        }

        return newList;
    }

    /**
     * Expects the products to arrive already ordered by group, because a Label is added whenever a
     * product's group differs from the one before it. For example, groups [Fruit, Fruit, Dairy,
     * Fruit] give Label Fruit, p1, p2, Label Dairy, p3, Label Fruit, p4.
     */
    private List<ShoppinglistDetailListItemDisplayModel> asDisplayModelsByGroup(List<ShoppingListProduct> products) {
        List<ShoppinglistDetailListItemDisplayModel> newList = new ArrayList<>();
        String lastGroup = "";
        for (ShoppingListProduct product : products) {
            if (!lastGroup.equals(product.getProductGroup())) {
                lastGroup = product.getProductGroup();

                // Every label row gets id 0.
                ShoppinglistDetailListItemDisplayModel labelItem = new ShoppinglistDetailListItemDisplayModel.Label(0, lastGroup);
                newList.add(labelItem);
            }
            newList.add(asModel(product));
        }
        return newList;
    }

    /**
     * The row text is the optional amount-and-unit prefix followed by the name. For example,
     * amount "2", unit "l" and name "Milk" give the helper's rendering of 2.0, then " l Milk". The
     * obtained flag is copied from the stored product.
     */
    private ShoppinglistDetailListItemDisplayModel.Product asModel(ShoppingListProduct product) {
        return new ShoppinglistDetailListItemDisplayModel.Product(product.getId(), getAmountAndUnitOrEmpty(product) + product.getName())
                .setObtained(product.getObtained());
    }

    /**
     * Collects the ids of obtained Product rows from the current values on the io scheduler. It
     * passes them as one list to the confirmation step. toList emits even when nothing is
     * obtained, so the dialog can appear with an empty id list.
     */
    private void deleteObtainedProducts() {
        Observable.from(values.get())
                .subscribeOn(Schedulers.io())
                .compose(bindUntilDestroy())
                .compose(errorSupport.<ShoppinglistDetailListItemDisplayModel>apply())
                .filter(new Func1<ShoppinglistDetailListItemDisplayModel, Boolean>() {
                    @Override
                    public Boolean call(ShoppinglistDetailListItemDisplayModel item) {
                        return item instanceof ShoppinglistDetailListItemDisplayModel.Product
                                && ((ShoppinglistDetailListItemDisplayModel.Product) item).getObtained().get();
                    }
                })
                .map(new Func1<ShoppinglistDetailListItemDisplayModel, Long>() {
                    @Override public Long call(ShoppinglistDetailListItemDisplayModel item) {
                        return item.getId();
                    }})
                .toList()
                .subscribe(new SubscriberAdapter<List<Long>>() {
                    @Override
                    public void onNext(List<Long> obtainedIds) {
                        askDeleteObtainedProducts(obtainedIds);
                    }
                });
    }

    /**
     * Deletes only if the dialog returns true under ConfirmDialogViewModel.RESULT_KEY.
     * Bundle.getBoolean gives false when the key is missing, so a missing extra means nothing is
     * deleted.
     */
    private void askDeleteObtainedProducts(final List<Long> obtainedIds) {
        rx().navigate().toForResult(
                Routes.confirmDialog().requestWith(
                        ConfirmDialogParams.create()
                                .title(resources.string(R.string.shopping_list_product_delete_title))
                                .text(resources.string(R.string.shopping_list_product_delete_text))
                                .okText(resources.string(R.string.common_yes))
                                .cancelText(resources.string(R.string.common_no))))
                .compose(bindUntilDestroy())
                .subscribe(new SubscriberAdapter<ForResultReturn>() {
                    @Override public void onNext(ForResultReturn forResultReturn) {
                        boolean delete = forResultReturn.getResult().getExtra().getBoolean(ConfirmDialogViewModel.RESULT_KEY);
                        if (delete) {
                            shoppinglistService.deleteProductes(shoppingListId, obtainedIds);
                        }
                    }
                });
    }

    /**
     * Passes this view model and its navigator to the interactor, which runs the share flow.
     */
    private void share() {
        shareShoppinglistInteractor.share(shoppingListId, this, navigate());
    }

    /**
     * Builds "amount unit " with a trailing space after each part that is present, so the name can
     * be appended directly. Amounts that are empty, "0" or "0.0" are left out, but a unit is kept
     * even without an amount. For example, amount "0" and unit "pinch" give "pinch ".
     */
    private String getAmountAndUnitOrEmpty(ShoppingListProduct product) {
        StringBuilder buffer = new StringBuilder("");
        String amount = product.getAmount();
        if (!TextUtils.isEmpty(amount) && !"0".equals(amount) && !"0.0".equals(amount)) {
            String humanReadableAmount = getHumanReadableAmount(amount);
            buffer.append(humanReadableAmount);
            buffer.append(" ");
        }
        if (!TextUtils.isEmpty(product.getUnit())) {
            buffer.append(product.getUnit());
            buffer.append(" ");
        }
        return buffer.toString();
    }


    /**
     * A text that is not a number, such as "1-2", fails to parse and is returned unchanged. A
     * numeric amount is reformatted by IngredientHelper.
     */
    private String getHumanReadableAmount(String amount) {
        try {
            double amountF = Double.valueOf(amount);
            amount = IngredientHelper.getHumanReadableDouble(amountF);
        } catch (NumberFormatException ignored) {
        }
        return amount;
    }

    /**
     * Returns true for an empty list, or when every product is flagged deleted. It stops at the
     * first product that is not deleted.
     */
    private boolean emptyOrAllDeleted(List<ShoppingListProduct> sortedProducts) {
        for (ShoppingListProduct product : sortedProducts) {
            if (!product.getDeleted()) {
                return false;
            }
        }
        return true;
    }
}
