/*
 * Recipe tile view for ingredient search results, updated with IngredientRecipeBase items. @Bind
 * links it to the ingredient_recipe_tile layout and IngredientsRecipeTileViewModel. create builds
 * a tile in code and passes RecipeTileSettings in through its params.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.IngredientRecipeTileBinding;

/**
 * Recipe tile of the ingredient search: the recipe with the chosen ingredients it uses.
 */
@Bind(layoutResource = R.layout.ingredient_recipe_tile, viewModel = IngredientsRecipeTileViewModel.class)
public class IngredientRecipeTile extends BaseUpdatableCustomView<IngredientRecipeBase, IngredientsRecipeTileViewModel, IngredientRecipeTileBinding> {

    public IngredientRecipeTile(Context context) {
        super(context);
    }

    /**
     * The two- and three-argument constructors let the layout inflater create the tile from XML
     * attributes.
     */
    public IngredientRecipeTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IngredientRecipeTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static IngredientRecipeTile create(Context context, RecipeTileSettings settings) {
        final IngredientRecipeTile tile = new IngredientRecipeTile(context);
        final Bundle bundle = new Bundle();
        // The settings travel as Serializable under the key "settings", and setParams gets the
        // bundle before the tile is returned.
        bundle.putSerializable("settings", settings);
        tile.setParams(bundle);
        return tile;
    }
}
