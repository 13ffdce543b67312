/*
 * Android custom view that shows one recipe ad card; the Bind annotation ties it to its layout and
 * to RecipeCardAdTileViewModel. Its only behaviour of its own is setScreenContext. That method
 * stores the screen context enum's name in a Bundle under "screenContext" and passes it to
 * setParams. RecipeCardAdTileParams reads the same key.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.RecipeCardAdTileViewBinding;

@Bind(layoutResource = R.layout.recipe_card_ad_tile_view, viewModel = RecipeCardAdTileViewModel.class)
public class RecipeCardAdTile extends BaseUpdatableCustomView<RecipeCardDisplayModel, RecipeCardAdTileViewModel, RecipeCardAdTileViewBinding> {

    public RecipeCardAdTile(Context context) {
        super(context);
    }

    public RecipeCardAdTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeCardAdTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Dereferences screenContext directly, so it needs a non-null value. It replaces the params
     * with a fresh Bundle each time and returns this, so it can be chained right after
     * construction.
     */
    public RecipeCardAdTile setScreenContext(ScreenContext screenContext) {
        Bundle args = new Bundle();
        args.putString("screenContext", screenContext.name());
        setParams(args);
        return this;
    }
}
