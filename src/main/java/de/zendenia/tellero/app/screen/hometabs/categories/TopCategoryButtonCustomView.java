/*
 * Button view for one RecipeCategory, used as the first view kind in the top categories adapter.
 * Its layout and view model come from the @Bind annotation, RecipeCategory is its data type, and
 * the three constructors only pass through to BaseUpdatableCustomView.
 */
package de.zendenia.tellero.app.screen.hometabs.categories;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeCategory;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.TopCategoryGreyButtonBinding;

@Bind(layoutResource = R.layout.top_category_grey_button, viewModel = TopCategoryButtonViewModel.class)
public class TopCategoryButtonCustomView
        extends BaseUpdatableCustomView<RecipeCategory, TopCategoryButtonViewModel, TopCategoryGreyButtonBinding> {

    public TopCategoryButtonCustomView(final Context context) {
        super(context);
    }

    public TopCategoryButtonCustomView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public TopCategoryButtonCustomView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
