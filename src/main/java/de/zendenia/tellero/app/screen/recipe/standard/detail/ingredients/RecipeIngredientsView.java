/*
 * Renders a recipe's ingredient groups into a TableLayout and passes link taps back to its view
 * model. Once the view model exists, onViewModelCreated subscribes to its ingredients value, and
 * each emitted list rebuilds the whole table through render. Input arrives through
 * setDisplayModel, either as a live update or as a params bundle before the view model is created.
 * Font sizes come from the view model's text size interactor and are applied only when the
 * text-size flag is set.
 */
package de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.linkmovement.TextViewLinkMovementMethod;
import de.zendenia.databinding.CompRecipeIngredientsViewBinding;

import java.util.List;

@Bind(layoutResource = R.layout.comp_recipe_ingredients_view, viewModel = RecipeIngredientsViewModel.class)
public class RecipeIngredientsView
        extends BaseUpdatableCustomView<RecipeIngredientsDisplayModel, RecipeIngredientsViewModel, CompRecipeIngredientsViewBinding> {

    public RecipeIngredientsView(Context context) {
        super(context);
    }

    public RecipeIngredientsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeIngredientsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onViewModelCreated() {
        // Each new list replaces the previous rendering, so a servings or text-size change shows
        // up as a full redraw.
        rxViewBinder().bind(viewModel().ingredients).to(new SubscriberAdapter<List<IngredientGroupDisplayModel>>() {
            @Override
            public void onNext(List<IngredientGroupDisplayModel> groups) {
                render(groups);
            }
        });
    }

    private void render(List<IngredientGroupDisplayModel> groups) {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TableLayout recipeIngredientsPanel = binding().recipeIngredientsPanel;

        // Clearing first keeps repeated renders from stacking duplicate rows.
        recipeIngredientsPanel.removeAllViews();

        for (IngredientGroupDisplayModel group : groups) {

            if (group.hasHeader()) {
                // Inflating with attachToRoot false gives the row the table's layout params while
                // it is still added explicitly further down.
                View ingredientGroupView = inflater.inflate(R.layout.recipe_item_ingredient_group, recipeIngredientsPanel, false);

                TextView textView = ingredientGroupView.findViewById(R.id.recipe_item_ingredient_group_name);
                textView.setText(group.getHeader());

                // The font size is read only at render time, so a changed text size shows only
                // once a new list is emitted.
                if (!(viewModel() == null || !viewModel().textSizeIsAdjustable)) {
                    textView.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                }

                recipeIngredientsPanel.addView(ingredientGroupView);
            }

            for (IngredientDisplayModel ingredient : group.getIngredients()) {
                View ingredientView = inflater.inflate(R.layout.recipe_item_ingredient, recipeIngredientsPanel, false);

                TextView amountAndUnit = ingredientView.findViewById(R.id.recipe_item_amount);
                TextView ingredientName = ingredientView.findViewById(R.id.recipe_item_ingredient_name);
                amountAndUnit.setText(ingredient.getAmountAndUnit());

                if (ingredient.hasUrl()) {
                    enrichTextViewWithLink(ingredient.getUrl(), ingredientName, ingredient.getNameWithUsageInfo());
                } else {
                    ingredientName.setText(ingredient.getNameWithUsageInfo());
                }

                if (!(viewModel() == null || !viewModel().textSizeIsAdjustable)) {
                    amountAndUnit.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                    ingredientName.setTextSize(viewModel().textSizeInteractor.smallTextFontSize.get());
                }

                recipeIngredientsPanel.addView(ingredientView);
            }
        }
    }

    private TextView enrichTextViewWithLink(String url, TextView textView, String label) {
        // The url and the label are both HTML-escaped before they are wrapped in an anchor, so
        // quotes or angle brackets in them cannot break the markup.
        textView.setText(Html.fromHtml("<a href=\"" + TextUtils.htmlEncode(url) + "\">" + TextUtils.htmlEncode(label) + "</a>"));
        // Taps are passed with the link's url to the view model's urlClicked command instead of
        // being opened here.
        textView.setMovementMethod(new TextViewLinkMovementMethod() {
            @Override
            public void onLinkClick(String url) {
                viewModel().urlClicked.call(url);
            }
        });
        textView.setLinkTextColor(getResources().getColor(R.color.primary));

        return textView;
    }

    public void setDisplayModel(RecipeIngredientsDisplayModel model) {
        // With a live view model the model is applied directly. Otherwise its values are stored
        // under the keys RecipeIngredientsParams reads, for use when the view model is created.
        if (viewModel() != null) {
            viewModel().update(model);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("recipe", model.getRecipe());
            bundle.putSerializable("textSizeIsAdjustable", model.isTextSizeAdjustable());
            bundle.putSerializable("servings", model.getServings());
            setParams(bundle);
        }
    }

}
