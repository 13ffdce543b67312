/*
 * Lays recipe tiles, ad cells and empty filler cells into a grid whose layout is decided by a
 * GridViewAdLocationCalculator. The factory method picks the column count from the device class,
 * sets it on the grid view and builds the calculator. The adapter then asks that calculator for
 * the cell count, the view types and what each position holds. A position maps to an Integer index
 * into the recipe list, a String ad id, or null for a filler, and both getItem and getView branch
 * on that.
 */
package de.zendenia.tellero.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.R;
import de.zendenia.tellero.adapterview.RecipeTileView;
import de.zendenia.tellero.adapterview.RecipeTileView_;
import de.zendenia.tellero.ads.AdFiller_;
import de.zendenia.tellero.ads.GridViewAdLocationCalculator;
import de.zendenia.tellero.ads.ResizeableCellGridView;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.singleton.DatastoreSingleton;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class RecipeTileAdapter extends ArrayAdapter<RecipeBase> {

    /**
     * Only similarRecipes registers an ad in the factory, and only searchResults shrinks the
     * filler cells.
     */
    public enum TileAdapterConfig {
        noAds,
        searchResults,
        similarRecipes
    }

    private final boolean staticSize;
    private final GridViewAdLocationCalculator calculator;
    private final TileAdapterConfig adapterConfig;
    private final String trackPageId;

    public RecipeTileAdapter(Context context, int resource, boolean staticSize,
                             GridViewAdLocationCalculator calculator, TileAdapterConfig adapterConfig,
                             List<RecipeBase> recipes, String trackPageId) {
        super(context, resource, recipes);
        this.staticSize = staticSize;
        this.calculator = calculator;
        this.adapterConfig = adapterConfig;
        this.trackPageId = trackPageId;
    }
    /**
     * mGridView must be a ResizeableCellGridView, since every branch casts to it before setting
     * the column count.
     */
    public static RecipeTileAdapter newRecipeTileAdapter(Activity context, int resource,
                                                         boolean staticSize,
                                                         DatastoreSingleton datastoreSingleton,
                                                         TileAdapterConfig adapterConfig, View mGridView,
                                                         List<RecipeBase> mRecipes, String adContentDescription,
                                                         String trackPageId) {
        GridViewAdLocationCalculator adLocationCalculator = null;

        // This map is empty for every config except similarRecipes, which maps Integer.MAX_VALUE
        // to the "adInSimilarRecipes" id.
        SortedMap<Integer, String> pagesToAds = new TreeMap<>();
        if (adapterConfig == TileAdapterConfig.similarRecipes) {
            pagesToAds.put(Integer.MAX_VALUE, "adInSimilarRecipes");
        }

        List<RecipeBase> content = mRecipes;
        // The recipe count is read once here and handed to the calculator.
        int itemCount = content.size();
        if (DeviceTypeHelper.isPhone()) {
            int neededPadding = 20 * 3;
            int tileMinWidth = 150;
            int screenWidth = (int) DeviceTypeHelper.getWidth(context);
            // Phones fit as many tiles of at least 150 as the width allows after 60 of padding,
            // rounding down. A width of 1080 gives (1080 - 60) / 150 = 6 columns, and a width of
            // 400 gives 2.
            int mColumns = (screenWidth - neededPadding) / tileMinWidth;

            ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
            adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 3, mColumns, pagesToAds, adContentDescription);
        } else {
            // Tablets with a known size class get fixed column counts: 3 for 7-inch portrait, 4
            // for 7-inch landscape, 4 for 10-inch portrait and 6 for 10-inch landscape. Any other
            // tablet uses the phone width formula.
            if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet7InchPortrait) {
                int mColumns = 3;
                ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
                adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 4, mColumns, pagesToAds, adContentDescription);
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet7InchLandscape) {
                int mColumns = 4;
                ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
                adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 2, mColumns, pagesToAds, adContentDescription);
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet10InchPortrait) {
                int mColumns = 4;
                ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
                adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 6, mColumns, pagesToAds, adContentDescription);
            } else if (DeviceTypeHelper.getTabletSize(context) == DeviceTypeHelper.TabletSize.tablet10InchLandscape) {
                int mColumns = 6;
                ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
                adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 4, mColumns, pagesToAds, adContentDescription);
            } else {
                int neededPadding = 20 * 3;
                int tileMinWidth = 150;
                int screenWidth = (int) DeviceTypeHelper.getWidth(context);
                int mColumns = (screenWidth - neededPadding) / tileMinWidth;

                ((ResizeableCellGridView) mGridView).setNumColumns(mColumns);
                adLocationCalculator = new GridViewAdLocationCalculator(itemCount, 3, mColumns, pagesToAds, adContentDescription);
            }
        }
        return new RecipeTileAdapter(context, resource, staticSize, adLocationCalculator, adapterConfig, mRecipes, trackPageId);
    }


    @Override
    public int getViewTypeCount() {
        return calculator.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return calculator.getItemViewType(position);
    }

    @Override
    public int getCount() {
        // Counts grid cells including ads and fillers, so it can differ from the number of
        // recipes.
        return calculator.getCellCount();
    }

    @Override
    public RecipeBase getItem(int position) {
        // Only positions that the calculator maps to an Integer index resolve to a recipe; ad and
        // filler positions return null.
        Object o =  calculator.getTileType(position);
        if(o instanceof Integer) {
            return super.getItem((Integer) o);
        } else {
            return null;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;

        // Filler and ad cells are always built new. Only the recipe branch reuses convertView, and
        // only when it is a RecipeTileView.
        Object calculatedCell = calculator.getTileType(position);

        // The filler size is 200 on phones and 7-inch portrait tablets and 225 on other tablets.
        // For search results it drops to 80 on phones and 100 on tablets.
        if(calculatedCell == null) {
            //EMPTY FILLER
            int size = 200;
            if (DeviceTypeHelper.isPhone()) {
                if(adapterConfig == TileAdapterConfig.searchResults) {
                    size = 80;
                }
                view = AdFiller_.build(getContext(),size);
            } else {
                if(DeviceTypeHelper.getTabletSize(getContext()) == DeviceTypeHelper.TabletSize.tablet7InchPortrait) {
                    if(adapterConfig == TileAdapterConfig.searchResults) {
                        size = 100;
                    }
                    view = AdFiller_.build(getContext(),size);
                } else {
                    size = 225;
                    if(adapterConfig == TileAdapterConfig.searchResults) {
                        size = 100;
                    }
                    view = AdFiller_.build(getContext(),size);
                }
            }
        } else if(calculatedCell instanceof String) {
            //AD-CONTENT
            view = calculator.getAdHolder(getContext(), 10, (String)calculatedCell);

        } else  {
            //recipe content
            if (null == convertView || !(convertView instanceof RecipeTileView)) {
                RecipeTileView tileView = RecipeTileView_.build(getContext());
                tileView.setTrackPageId(trackPageId);
                view = tileView;
            } else {
                view = convertView;
            }

            ((RecipeTileView) view).populate(getItem(position), staticSize);
            // Private recipes get the localized private label. Otherwise the label is cleared,
            // because a reused tile may still carry it from an earlier private recipe.
            if (getItem(position).getType() == RecipeBase.TYPE_PRIVATE) {
                ((RecipeTileView) view).setLabel(getContext().getString(R.string.common_private));
            } else {
                ((RecipeTileView) view).setLabel(null);
            }
        }

       return view;

    }

}
