/*
 * Shared-list activation screen bound to its layout and view model. As a navigation interceptor it
 * reads the list id from the launching intent's URI path and adds it to the request's params under
 * sharedShoppingListId, the key the params class reads back.
 */
package de.zendenia.tellero.app.screen.shoppinglist;

import de.tellero.raclette.Bind;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.databinding.SharedShoppinglistActivationActivityBinding;

@Bind(
        layoutResource = R.layout.shared_shoppinglist_activation_activity,
        viewModel = ActivateSharedShoppingListViewModel.class
)
public class ActivateSharedShoppingListActivity extends BaseActivity<ActivateSharedShoppingListViewModel, SharedShoppinglistActivationActivityBinding>
        implements NavRequestInterceptor {

    @Override
    public boolean onHandle(NavRequest request) {
        final String id = SharedShoppingListNavParamExtractor.getSharedShoppingListId(getIntent());
        if (id != null) {
            request.getParams().putString("sharedShoppingListId", id);
        }
        // Returns true whether or not an id was found, so a request without an id still goes
        // ahead.
        return true;
    }
}
