/*
 * Keeps the list of at most four tiles that a FourTileView shows, as an observable Value.
 * DisplayModel.of cuts an incoming list of recipes or ads down to its first TILE_COUNT entries and
 * widens the recipe type to RecipeBase. update then publishes that list, or an empty one when the
 * model is null.
 */
package de.zendenia.tellero.app.views.fourtile;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.ad.fb.FbNativeAdConfig;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.util.ui.listitem.ListItem2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds the up to four tiles (recipes, or a native ad) that a FourTileView shows.
 */
public class FourTileViewModel extends BaseUpdatableViewModel<FourTileViewModel.DisplayModel> {
    /**
     * Upper bound on the tiles that DisplayModel.of takes over.
     */
    public static final int TILE_COUNT = 4;

    /**
     * Starts as an empty list, so subscribers receive a list before the first update.
     */
    public final Value<List<ListItem2<RecipeBase, FbNativeAdConfig>>> items = Value.create(Collections.emptyList());

    @Override
    public void update(DisplayModel displayModel) {
        // A null display model clears the tiles instead of throwing.
        items.set(displayModel != null ? displayModel.getItems() : Collections.emptyList());
    }

    public static class DisplayModel {
        private final List<ListItem2<RecipeBase, FbNativeAdConfig>> items;

        private DisplayModel(List<ListItem2<RecipeBase, FbNativeAdConfig>> items) {
            this.items = items;
        }

        /** Keeps the first four items. */
        public static <R extends RecipeBase> DisplayModel of(List<ListItem2<R, FbNativeAdConfig>> items) {
            // Each entry is rebuilt with of1 or of2, because a ListItem2 of R is not a ListItem2
            // of RecipeBase. For example, six items give the first four and two items give both.
            final List<ListItem2<RecipeBase, FbNativeAdConfig>> tiles = new ArrayList<>();
            for (ListItem2<R, FbNativeAdConfig> item : items) {
                // Checked before each add, so the loop stops once four entries are taken.
                if (tiles.size() == TILE_COUNT) break;
                tiles.add(item.isItem1() ? ListItem2.of1(item.getItem1()) : ListItem2.of2(item.getItem2()));
            }
            return new DisplayModel(tiles);
        }

        public List<ListItem2<RecipeBase, FbNativeAdConfig>> getItems() {
            return items;
        }
    }
}
