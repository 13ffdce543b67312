/*
 * Carries the screen context for the logged-out shopping-list view model, moving it between a
 * Bundle under the key "screenContext" and the view model. A caller builds it with create(), sets
 * the value with the fluent setter and calls toBundle(). The receiving side rebuilds it with
 * from(bundle), and inject() copies the value onto the view model.
 */
package de.zendenia.tellero.app.screen.shoppinglist.loggedout;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

@SuppressWarnings("UnusedDeclaration")
public final class ShoppinglistLoggedOutStateParams extends NavParams implements NavParams.Injector<ShoppinglistLoggedOutStateViewModel> {

    private ScreenContext screenContext;

    public ShoppinglistLoggedOutStateParams(Bundle bundle) {
        // A missing key yields null, and the cast expects any stored entry to be a ScreenContext.
        screenContext = (ScreenContext)bundle.getSerializable("screenContext");
    }
    public ShoppinglistLoggedOutStateParams() {
    }

    public static ShoppinglistLoggedOutStateParams from(Bundle bundle) {
        return new ShoppinglistLoggedOutStateParams(bundle);
    }

    public static ShoppinglistLoggedOutStateParams create() {
        return new ShoppinglistLoggedOutStateParams();
    }

    @Override
    public void inject(ShoppinglistLoggedOutStateViewModel vm) {
        // This writes the public field directly, so it skips setScreenContext and does not rebuild
        // the promo display model.
        vm.screenContext = screenContext;
    }

    public ShoppinglistLoggedOutStateParams screenContext(ScreenContext screenContext) {
        this.screenContext = screenContext;
        return this;
    }

    public ScreenContext screenContext() {
        return screenContext;
    }

    @Override
    public Bundle toBundle() {
        final Bundle bundle = new Bundle();
        bundle.putSerializable("screenContext", screenContext);
        return bundle;
    }

}
