/*
 * Renders a recipe's ingredient list as rows in a TableLayout and rebuilds it from scratch
 * whenever the view model's ingredients Value emits. setDisplayModel forwards data to an existing
 * view model through update(). Before a view model exists, it packs the data into a Bundle passed
 * to setParams instead. Once the view model is created, the view subscribes to its ingredient
 * groups and calls render for each list. render reads the textSizeIsAdjustable flag and the
 * interactor's small font size for every text it creates.
 */
package de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompRecipeIngredientsViewBinding;
import de.zendenia.databinding.RecipeItemIngredientBinding;

import java.util.List;

@Bind(layoutResource = R.layout.comp_recipe_ingredients_view,
    viewModel = RecipeIngredientsViewModel.class)
public class RecipeIngredientsView extends
    BaseUpdatableCustomView<RecipeIngredientsDisplayModel, RecipeIngredientsViewModel, CompRecipeIngredientsViewBinding>
{
    public RecipeIngredientsView(Context context)
    {
        super(context);
    }

    public RecipeIngredientsView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public RecipeIngredientsView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow()
    {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onViewModelCreated()
    {
        // Guards against a missing Value; without it no list is ever rendered.
        if (viewModel().ingredients != null)
        {
            // Every emitted list triggers a full re-render through render.
            rxViewBinder().bind(viewModel().ingredients).to(
                new SubscriberAdapter<List<IngredientGroupDisplayModel>>()
                {
                    @Override
                    public void onNext(List<IngredientGroupDisplayModel> ingredientGroups)
                    {
                        render(ingredientGroups);
                    }
                });
        }
    }

    private void render(List<IngredientGroupDisplayModel> ingredientGroups)
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
            Context.LAYOUT_INFLATER_SERVICE);
        TableLayout panel = binding().recipeIngredientsPanel;
        // Clearing first means a new list replaces the old rows instead of being appended below
        // them.
        panel.removeAllViews();
        for (IngredientGroupDisplayModel group : ingredientGroups)
        {
            // Groups without a usable header go straight to their ingredient rows.
            if (group.hasHeader())
            {
                View ingredientGroupView = inflater.inflate(
                    R.layout.recipe_item_ingredient_group, panel, false);

                TextView txtIngredientHeader = (TextView) ingredientGroupView
                    .findViewById(R.id.txt_ingredient_header);
                txtIngredientHeader.setText(group.getHeader());
                // The font size is only overridden when the adjustable flag is set; otherwise the
                // layout's own size stays.
                if (viewModel() != null &&  viewModel().textSizeIsAdjustable)
                {
                    txtIngredientHeader.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                }
                panel.addView(ingredientGroupView);
            }
            for (int i = 0; i < group.getIngredients().size(); i++)
            {
                IngredientDisplayModel ingredient = group.getIngredients().get(i);
                RecipeItemIngredientBinding ingredientBinding = RecipeItemIngredientBinding.inflate(
                    inflater, panel, false);
                ingredientBinding.setDisplayModel(ingredient);
                final TextView txtIngredientAmount = (TextView) ingredientBinding
                    .getRoot().findViewById(R.id.txt_ingredient_amount);
                final TextView txtIngredientUnit = (TextView) ingredientBinding.getRoot()
                    .findViewById(R.id.txt_ingredient_unit);
                final TextView txtIngredientName = (TextView) ingredientBinding.getRoot()
                    .findViewById(R.id.txt_ingredient_name);
                // The URL and the name are HTML-escaped before being placed in the anchor markup,
                // so quotes or angle brackets in them show as text rather than being parsed.
                // LinkMovementMethod lets the link respond to taps.
                if (ingredient.hasUrl())
                {
                    txtIngredientName.setText(Html.fromHtml("<a href=\""
                        + TextUtils.htmlEncode(ingredient.getUrl()) + "\">"
                        + TextUtils.htmlEncode(ingredient.getName()) + "</a>"));
                    txtIngredientName.setMovementMethod(LinkMovementMethod.getInstance());
                }
                else
                {
                    txtIngredientName.setText(ingredient.getName());
                }
                // Each column takes the small font size current at render time, so a later size
                // change only shows after the next render.
                if (viewModel() != null &&  viewModel().textSizeIsAdjustable)
                {
                    txtIngredientAmount.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                    txtIngredientName.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                    txtIngredientUnit.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                }
                panel.addView(ingredientBinding.getRoot());

                // Dividers go only between rows of one group. A group of 3 ingredients gets 2
                // dividers, with none after its last row and none between groups.
                if (i < group.getIngredients().size() - 1)
                {
                    View divider = inflater.inflate(R.layout.comp_divider, panel,
                        false);
                    panel.addView(divider);
                }
            }
        }
    }

    /**
     * Before the view model exists, the values travel as a Bundle under the same keys
     * RecipeIngredientsParams reads. Afterwards update() applies them directly and re-subscribes
     * the servings stream.
     */
    public void setDisplayModel(RecipeIngredientsDisplayModel displayModel)
    {
        if (viewModel() != null)
        {
            viewModel().update(displayModel);
        }
        else
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", displayModel.getRecipe());
            bundle.putSerializable("textSizeIsAdjustable", displayModel.isTextSizeAdjustable());
            bundle.putSerializable("servings", displayModel.getServings());
            setParams(bundle);
        }
    }
}
