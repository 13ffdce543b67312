/*
 * Custom view that renders the shopping-list empty state through its bound view model. It forwards
 * the screen context either straight to that view model or, before one exists, as a params Bundle.
 */
package de.zendenia.tellero.app.screen.shoppinglist.emptystate;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompShoppinglistEmptyStateBinding;

@Bind(layoutResource = R.layout.comp_shoppinglist_empty_state, viewModel = ShoppinglistEmptyStateViewModel.class)
public class ShoppinglistEmptyStateView extends BaseCustomView<ShoppinglistEmptyStateViewModel, CompShoppinglistEmptyStateBinding> {

    public ShoppinglistEmptyStateView(Context context) {
        super(context);
    }

    public ShoppinglistEmptyStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShoppinglistEmptyStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScreenContext(ScreenContext screenContext) {
        // If the view model exists, setScreenContext sets the field and the Origin together.
        // Otherwise the value is packed under the "screenContext" key that
        // ShoppinglistEmptyStateParams reads, so it can reach the view model's field before
        // onViewModelCreated runs.
        if (viewModel() != null) {
            viewModel().setScreenContext(screenContext);
        } else {
            Bundle params = new Bundle();
            params.putSerializable("screenContext", screenContext);
            setParams(params);
        }
    }
}
