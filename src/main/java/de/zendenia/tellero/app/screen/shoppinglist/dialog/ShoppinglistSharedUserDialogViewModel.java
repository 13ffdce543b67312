/*
 * Holds the shared users for the dialog and closes it on request. The list placed in listUser
 * before creation is published through user once, and closeClick navigates back.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.api.model.shoppinglist.ListUser;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ShoppinglistSharedUserDialogViewModel extends BaseViewModel {

    public final Command<Void> closeClick = createAndBindCommand();

    public final Value<List<ListUser>> user = Value.create();

    /**
     * Package-private so ShoppinglistSharedUserDialogParams.inject can assign it. It starts empty
     * so that user gets a non-null list when nothing is injected.
     */
    ArrayList<ListUser> listUser = new ArrayList<>();

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState) {
        // The list is published only here, so reassigning listUser after creation does not reach
        // the dialog.
        user.set(listUser);

        closeClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                navigate().back();
            }
        });
    }
}
