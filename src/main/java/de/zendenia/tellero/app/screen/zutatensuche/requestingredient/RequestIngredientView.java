/*
 * Custom view that @Bind ties to the comp_request_ingredient layout and
 * RequestIngredientViewModel. Its three constructors forward to the base view for creation in
 * code, inflation from XML, and inflation from XML with a default style attribute.
 */
package de.zendenia.tellero.app.screen.zutatensuche.requestingredient;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.databinding.CompRequestIngredientBinding;

@Bind(layoutResource = R.layout.comp_request_ingredient, viewModel = RequestIngredientViewModel.class)
public class RequestIngredientView extends BaseCustomView<RequestIngredientViewModel, CompRequestIngredientBinding> {

    public RequestIngredientView(Context context) {
        super(context);
    }

    public RequestIngredientView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RequestIngredientView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
