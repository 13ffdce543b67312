/*
 * Hosts the cookbook's logged-out state layout and forwards a screen context to its view model.
 */
package de.zendenia.tellero.app.screen.cookbook.loggedout;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CookbookLoggedoutStateBinding;

@Bind(layoutResource = R.layout.cookbook_loggedout_state, viewModel = CookbookLoggedOutViewModel.class)
public class CookbookLoggedOutView extends BaseCustomView<CookbookLoggedOutViewModel, CookbookLoggedoutStateBinding> {
    public CookbookLoggedOutView(final Context context) {
        super(context);
    }

    public CookbookLoggedOutView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public CookbookLoggedOutView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Works whatever the call order: a bound view model gets the context directly, otherwise the
     * Bundle is stored as params so the context still arrives when the view model is created.
     */
    public void setScreenContext(final ScreenContext screenContext) {
        if (viewModel() != null) {
            viewModel().setScreenContext(screenContext);
        } else {
            // view model not created yet: pass the screen context as params
            final Bundle bundle = new Bundle();
            // CookbookLoggedOutParams reads this exact key back, so both must change together.
            bundle.putSerializable("screenContext", screenContext);
            setParams(bundle);
        }
    }
}
