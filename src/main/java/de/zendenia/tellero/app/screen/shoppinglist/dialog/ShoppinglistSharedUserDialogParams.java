/*
 * Carries the shared users into the shared-user dialog. A caller builds it fluently and calls
 * toBundle for navigation, which stores the list under "listUser". The target side rebuilds it
 * with from(Bundle), and inject then hands the list to the view model's package-private field.
 */
package de.zendenia.tellero.app.screen.shoppinglist.dialog;

import android.os.Bundle;

import de.tellero.api.model.shoppinglist.ListUser;
import de.tellero.raclette.routing.NavParams;

import java.util.ArrayList;

public final class ShoppinglistSharedUserDialogParams extends NavParams implements NavParams.Injector<ShoppinglistSharedUserDialogViewModel> {
    private ArrayList<ListUser> listUser;

    public ShoppinglistSharedUserDialogParams(Bundle rawBundle) {
        // If the Bundle has no "listUser" entry, this is null, and inject will then replace the
        // view model's empty default list with null.
        listUser = (ArrayList<ListUser>) rawBundle.getSerializable("listUser");
    }

    public ShoppinglistSharedUserDialogParams() {
    }

    public static ShoppinglistSharedUserDialogParams from(Bundle rawBundle) {
        return new ShoppinglistSharedUserDialogParams(rawBundle);
    }

    public static ShoppinglistSharedUserDialogParams create() {
        return new ShoppinglistSharedUserDialogParams();
    }

    public void inject(ShoppinglistSharedUserDialogViewModel injectable) {
        // Only the reference is assigned, so the view model and these params share one list
        // object.
        injectable.listUser = this.listUser;
    }

    public ShoppinglistSharedUserDialogParams listUser(ArrayList<ListUser> listUser) {
        this.listUser = listUser;
        return this;
    }

    public ArrayList<ListUser> listUser() {
        return this.listUser;
    }

    @Override
    public Bundle toBundle() {

        Bundle bundle = new Bundle();
        // The key must stay identical to the one read in the Bundle constructor, or the list
        // arrives as null.
        bundle.putSerializable("listUser", this.listUser);
        return bundle;
    }
}
