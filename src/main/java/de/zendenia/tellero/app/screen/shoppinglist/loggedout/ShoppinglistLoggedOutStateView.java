/*
 * Custom view that inflates the logged-out shopping-list layout and fills its image, headline,
 * body and call-to-action from XML attributes. It also passes a screen context on to its view
 * model. If the view model already exists, the context goes straight to it. Otherwise the context
 * is packed into a Bundle as params, under the same "screenContext" key that
 * ShoppinglistLoggedOutStateParams reads.
 */
package de.zendenia.tellero.app.screen.shoppinglist.loggedout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompShoppinglistLoggedOutStateBinding;

@Bind(layoutResource = R.layout.comp_shoppinglist_logged_out_state, viewModel = ShoppinglistLoggedOutStateViewModel.class)
public class ShoppinglistLoggedOutStateView extends BaseCustomView<ShoppinglistLoggedOutStateViewModel, CompShoppinglistLoggedOutStateBinding> {

    public ShoppinglistLoggedOutStateView(final Context context) {
        super(context);
    }

    public ShoppinglistLoggedOutStateView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        // Only the constructors that receive XML attributes apply custom attributes; the
        // single-argument constructor leaves the layout's own image and texts.
        setCustomAttributes(context, attrs);
    }

    public ShoppinglistLoggedOutStateView(final Context context, final android.util.AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setCustomAttributes(context, attrs);
    }

    private void setCustomAttributes(Context context, AttributeSet attrs) {

        // Zero for both the default style attribute and the default style resource means values
        // come only from the XML attributes or the theme.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ShoppinglistLoggedOutStateView, 0, 0);

        try {
            // indices into the ShoppinglistLoggedOutStateView styleable
            Drawable imageDrawable = typedArray.getDrawable(2);
            String headlineText = typedArray.getString(1);
            String bodyText = typedArray.getString(3);
            String ctaText = typedArray.getString(0);

            // An attribute that is not set gives a null drawable or text, which clears that field
            // of the included layout.
            binding().defaultLoggedOutState.image.setImageDrawable(imageDrawable);
            binding().defaultLoggedOutState.headline.setText(headlineText);
            binding().defaultLoggedOutState.text.setText(bodyText);
            binding().defaultLoggedOutState.logoutCta.setText(ctaText);

        } finally {
            // Recycling in finally releases the TypedArray even if one of the binding calls
            // throws.
            typedArray.recycle();
        }

    }

    public void setScreenContext(ScreenContext screenContext) {
        // When the view model exists, its setScreenContext also rebuilds the promo content.
        if (viewModel() != null) viewModel().setScreenContext(screenContext);
        else {
            // The key must match the one ShoppinglistLoggedOutStateParams reads back when it
            // injects the view model.
            Bundle bundle = new Bundle();
            bundle.putSerializable("screenContext", screenContext);
            setParams(bundle);
        }
    }
}
