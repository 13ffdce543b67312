/*
 * Backs a dialog where the user either picks an existing shopping list or creates a new one, and
 * hands the chosen list's id back to the caller as a navigation result. onViewModelCreated wires
 * up the commands, the name validation, the list stream and the login flag. Picking a list and
 * successfully creating one both end in returnSelected, which returns the id and closes the
 * dialog. Cancel returns a cancelled result instead. createEnabled tracks whether newListName
 * holds any non-blank text.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.raclette.routing.ResultValue;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;
import de.zendenia.tellero.app.common.HasClickCommand;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.service.user.UserService;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.IsLoadingSupport;
import de.zendenia.tellero.greendao.ShoppingList;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import timber.log.Timber;

public class ShoppinglistSelectDialogViewModel extends BaseViewModel implements HasClickCommand<ShoppinglistSelectDisplayModel> {
    /**
     * Key under which the selected list id is stored as a long in the result Bundle; the receiving
     * screen reads it with this same key.
     */
    public static final String RESULT_KEY = "shoppingListId";

    private final ShoppinglistService shoppinglistService;
    private final UserService userService;

    public Command<Void> cancelClick = createAndBindCommand();
    public Command<Void> createClick = createAndBindCommand();
    public final Value<Boolean> showContent = Value.create();
    /**
     * Starts false, so the create button stays disabled until a non-blank name has been typed.
     */
    public final Value<Boolean> createEnabled = Value.create(false);
    public final Value<String> newListName = Value.create();
    public final Value<List<ShoppinglistSelectDisplayModel>> shoppinglists = Value.create();
    /**
     * Private, but list items reach it through getClickCommand and fire it with their own display
     * model.
     */
    private final Command<ShoppinglistSelectDisplayModel> selectedClick = createAndBindCommand();

    public ShoppinglistSelectDialogViewModel(ShoppinglistService shoppinglistService, UserService userService) {
        this.shoppinglistService = shoppinglistService;
        this.userService = userService;
    }

    public IsLoadingSupport getIsLoading() {
        return shoppinglistService.getIsLoading();
    }

    @Override
    public Command<ShoppinglistSelectDisplayModel> getClickCommand() {
        return selectedClick;
    }

    @Override
    protected void onViewModelCreated(Bundle bundle) {
        bindCommands();
        bindValidation();
        bindList();

        // showContent follows every emission of the login state, so the content is shown only
        // while a user is logged in.
        userService.isUserLoggedIn()
                .compose(bindToLifecycle())
                .subscribe(showContent.setSubscriber());
    }

    /**
     * Each emitted list of ShoppingList entities becomes a new list of display models holding only
     * id and name, in the same order; an empty input gives an empty list.
     */
    private void bindList() {
        shoppinglistService.shoppinglistsStream()
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .flatMap(shoppingLists -> {
                    List<ShoppinglistSelectDisplayModel> models = new ArrayList<>();
                    for (ShoppingList shoppingList : shoppingLists) {
                        models.add(new ShoppinglistSelectDisplayModel(shoppingList.getId(), shoppingList.getName()));
                    }
                    return Observable.just(models);
                })
                .subscribe(shoppinglists.setSubscriber());

    }

    private void bindCommands() {
        selectedClick.subscribe(model -> {
            returnSelected(model.getId());
        });
        createClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                createShoppingList(newListName.get());
            }
        });
        // The result is marked cancelled before navigating back, so the caller gets a cancellation
        // rather than an id.
        cancelClick.asObservable().subscribe(aVoid -> {
            navigate().cancelResult();
            navigate().back();
        });
    }

    private void bindValidation() {
        // Every change first disables the button; only text that is non-null and non-blank after
        // trimming re-enables it. For example, "   " leaves it false and " Party " sets it true.
        newListName.asObservable()
                .compose(bindToLifecycle())
                .doOnNext(text -> createEnabled.set(false))
                .filter(text -> text != null && !"".equals(text.trim()))
                .subscribe(new SubscriberAdapter<String>() {
                    @Override
                    public void onNext(String text) {
                        createEnabled.set(true);
                    }
                });
    }

    /**
     * Shared by selection and creation; the id travels in a fresh Bundle under RESULT_KEY and the
     * dialog then closes.
     */
    private void returnSelected(long id) {
        Bundle result = new Bundle();
        result.putLong(RESULT_KEY, id);
        navigate().returnResult(ResultValue.of(result));
        navigate().back();
    }

    /**
     * On failure the error is only logged, so the dialog stays open and no result is returned.
     */
    private void createShoppingList(String name) {
        shoppinglistService.createShoppingList(name)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(shoppingList -> returnSelected(shoppingList.getId()),
                        throwable -> Timber.e(throwable, "Could not create shopping list"));
    }

}
