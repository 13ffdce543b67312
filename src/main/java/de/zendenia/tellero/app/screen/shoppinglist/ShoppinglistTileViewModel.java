/*
 * Holds the state of one shopping-list tile and runs the actions that its tap and popup trigger.
 * update() pushes a display model into value, derives isShared and sharedUserCount from it, and
 * restarts a product-count stream for the list id. openClick navigates to the list's detail
 * screen. popupItemClick dispatches to rename, delete, share or the shared-user dialog, each keyed
 * by value.get().getId(), so update() must run before any command fires. Renaming opens a one-line
 * text dialog and checks the entered name against existing list names before saving.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import android.os.Bundle;
import android.util.Pair;

import de.tellero.api.model.shoppinglist.ListUser;
import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.ForResultReturn;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.event.EventBus;
import de.zendenia.tellero.app.screen.shoppinglist.dialog.ShoppinglistSharedUserDialogParams;
import de.zendenia.tellero.app.service.ResourcesService;
import de.zendenia.tellero.app.service.shoppinglist.ShareShoppinglistInteractor;
import de.zendenia.tellero.app.service.shoppinglist.ShoppinglistService;
import de.zendenia.tellero.app.tracking.TrackingInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogParams;
import de.zendenia.tellero.app.views.dialog.edittext.EditTextDialogViewModel;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class ShoppinglistTileViewModel extends BaseUpdatableViewModel<ShoppinglistDisplayModel> {
    /**
     * Current display model. It is empty until update() is called, and every action below reads
     * it.
     */
    public final Value<ShoppinglistDisplayModel> value = Value.create();
    /**
     * Product count of the shown list. It starts at 0 and is fed by productCountSubscription.
     */
    public final Value<Integer> productCount = Value.create(0);
    public final Value<Integer> sharedUserCount = Value.create(0);
    public final Value<Boolean> isShared = Value.create(false);
    public final Command<Void> showPopup = createAndBindCommand();
    /**
     * Package-private so that ShoppinglistTile can send the chosen menu entry.
     */
    final Command<PopupItem> popupItemClick = createAndBindCommand();
    public final Command<Void> openClick = createAndBindCommand();

    private final ResourcesService resources;
    private final TrackingInteractor tracking;
    private final ShoppinglistService shoppinglistService;
    private final ShareShoppinglistInteractor shareShoppinglistInteractor;
    /**
     * Kept so that a later update() can cancel the count stream of the previous list before it
     * starts one for the new id.
     */
    private Subscription productCountSubscription;

    ShoppinglistTileViewModel(EventBus eventBus, ResourcesService resources, TrackingInteractor tracking,
                              ShoppinglistService shoppinglistService, ShareShoppinglistInteractor shareShoppinglistInteractor) {
        this.resources = resources;
        this.tracking = tracking;
        this.shoppinglistService = shoppinglistService;
        this.shareShoppinglistInteractor = shareShoppinglistInteractor;
    }

    @Override
    protected void onViewModelCreated(Bundle instanceState) {
        // Opens the detail screen for the list id held in value at the time of the click.
        openClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                navigate().to(
                        Routes.shoppinglistDetail()
                                .requestWith(ShoppinglistDetailParams.create()
                                        .shoppingListId(value.get().getId())));
            }
        });
        popupItemClick.subscribe(new Action1<PopupItem>() {
            @Override
            public void call(PopupItem popupItem) {
                switch (popupItem) {
                    case Rename:
                        rename();
                        break;
                    case Delete:
                        delete();
                        break;
                    case Share:
                        share();
                        break;
                    case SharedUser:
                        openSharedUser();
                        break;
                }
            }
        });
    }

    @Override
    public void update(ShoppinglistDisplayModel model) {
        value.set(model);
        // isShared and sharedUserCount are written on every update. An unshared model resets
        // them to false and 0.
        if (model.isSharedList()) {
            isShared.set(true);
            sharedUserCount.set(model.getSharedUserCount());
        } else {
            isShared.set(false);
            sharedUserCount.set(0);
        }
        // Without this unsubscribe, a reused tile would keep counting the list it showed before,
        // and two streams would write into productCount.
        if (productCountSubscription != null) {
            productCountSubscription.unsubscribe();
        }
        // Counting runs on the io scheduler and is also bound to the view model's lifecycle
        // through bindToLifecycle.
        productCountSubscription = shoppinglistService.productCountStream(value.get().getId())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .subscribe(productCount.setSubscriber());
    }

    private void delete() {
        // Deletes by id right away; this method asks for no confirmation.
        shoppinglistService.deleteShoppinglist(value.get().getId());
    }

    private void share() {
        // Hands the list id, this view model and the navigator to the interactor, which carries
        // out the share flow.
        shareShoppinglistInteractor.share(value.get().getId(), this, navigate());
    }

    private void openSharedUser() {
        // This check repeats the menu's visibility rule, so the dialog opens only for shared
        // lists. The shared users are copied into a new ArrayList for the dialog params.
        if(value.get().isSharedList()){
            navigate().to( Routes.shoppinglistShareduser().requestWith(ShoppinglistSharedUserDialogParams.create().listUser(new ArrayList<ListUser>(value.get().getSharedListUser()))) );
        }
    }

    private void rename() {
        // Opens the edit-text dialog prefilled with the current name, the edit title and a
        // one-line limit. It then reads the entered text from the result extras, pairs it with
        // whether that name exists, and either warns or renames.
        rx()
                .navigate()
                .toForResult(
                        Routes.edittext()
                                .requestWith(
                                        EditTextDialogParams.create()
                                                .text(value.get().getName())
                                                .dialogtitle(resources.string(R.string.shopping_list_edit_title))
                                                .lines(1)
                                )
                )
                .flatMap(new Func1<ForResultReturn, Observable<String>>() {
                    @Override
                    public Observable<String> call(ForResultReturn forResultReturn) {
                        // The entered name is read from the dialog result's extras under
                        // EditTextDialogViewModel.RESULT_KEY.
                        return Observable.just(forResultReturn.getResult().getExtra().getString(EditTextDialogViewModel.RESULT_KEY));
                    }
                })
                .flatMap(new Func1<String, Observable<Pair<String, Boolean>>>() {
                    @Override
                    public Observable<Pair<String, Boolean>> call(final String name) {
                        // Because Observable.just emits one item, combineLatest emits once per
                        // value of listNameExists, and each is paired with the same name. If that
                        // stream emits several times, onNext below runs once for each emission.
                        return Observable.combineLatest(Observable.just(name),
                                shoppinglistService.listNameExists(name),
                                new Func2<String, Boolean, Pair<String, Boolean>>() {
                                    @Override
                                    public Pair<String, Boolean> call(String name, Boolean exists) {
                                        return new Pair<String, Boolean>(name, exists);
                                    }
                                })
                                .subscribeOn(Schedulers.io());
                    }
                })
                .subscribe(new SubscriberAdapter<Pair<String, Boolean>>() {
                    @Override
                    public void onNext(Pair<String, Boolean> result) {
                        String name = result.first;
                        boolean exists = result.second;
                        // Example: a name that listNameExists reports as taken shows a toast
                        // naming it and leaves the list unchanged. Any other name renames the list
                        // with value's id.
                        if (exists) {
                            shoppinglistService.listWithThatNameExistsShowToast(name);
                        } else {
                            shoppinglistService.renameShoppinglist(value.get().getId(), name);
                        }
                    }
                });
    }

    /**
     * Menu entries that a popup click is mapped to.
     */
    enum PopupItem {
        Open, Rename, Share, Delete, SharedUser
    }
}
