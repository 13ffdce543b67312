package de.zendenia.tellero.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import de.zendenia.tellero.adapterview.ItemFavoritesRecipeView;
import de.zendenia.tellero.adapterview.ItemFavoritesRecipeView_;
import de.zendenia.tellero.ads.AdHolder;
import de.zendenia.tellero.fragment.search.ViewTypeCalculator;
import de.tellero.api.model.recipe.RecipeBase;
import de.zendenia.tellero.util.DeviceTypeHelper;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Adapter for the favorites grid view to display recipes and advertisements
 */
public class FavoritesRecipeAdapter extends ArrayAdapter<RecipeBase> {

    //
    // constants
    //

    private static final int VIEWTYPE_TILE = 0;
    /**
     * These values mirror the view types FavoritesViewTypeCalculator returns, and the switch in
     * getItemViewType compares against them, so both sets must stay equal.
     */
    private static final int VIEWTYPE_TOP_AD = 1;
    private static final int VIEWTYPE_MIDDLE_AD = 2;
    private static final int VIEWTYPE_BOTTOM_AD = 3;

    //
    // members
    //
    private Context context;
    private ViewTypeCalculator calculator;

    //
    // constructors
    //

    /**
     * Constructor
     *
     * @param context  Context to use
     * @param resource The resource ID for a layout file containing a TextView to use when instantiating views. The
     *                 resource has to be a TextView.
     */
    public FavoritesRecipeAdapter(Context context, int resource) {
        super(context, resource);
        this.context = context;
        // The calculator reads device type and orientation once, here; resetViewTypeCalculator
        // builds a new one when those change.
        this.calculator = new FavoritesViewTypeCalculator(context);
    }

    //
    // methods
    //

    /**
     * Overwritten method to tell the count of view types
     *
     * @return Count of view types
     */
    @Override
    public int getViewTypeCount() {
        return calculator.getViewTypeCount();
    }

    /**
     * Overwritten method to tell which view type are wanted
     *
     * @param position Position of list element
     * @return View type
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = VIEWTYPE_TILE;

        // A value matching no case leaves the default, so an unknown view type is drawn as a
        // recipe tile.
        switch(calculator.getViewType(position)) {
            case VIEWTYPE_TOP_AD:
                viewType = VIEWTYPE_TOP_AD;
                break;
            case VIEWTYPE_MIDDLE_AD:
                viewType = VIEWTYPE_MIDDLE_AD;
                break;
            case VIEWTYPE_BOTTOM_AD:
                viewType = VIEWTYPE_BOTTOM_AD;
                break;
            case VIEWTYPE_TILE:
                viewType = VIEWTYPE_TILE;
                break;
        }

        return viewType;
    }

    /**
     * Overwritten method to return the requested view
     *
     * @param position    Position of view to return
     * @param convertView Old view
     * @param parent      Parent view
     * @return Requested view
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = null;

        // get view type and device depended values
        int viewType = getItemViewType(position);
        boolean isPhone = DeviceTypeHelper.isPhone();

        switch(viewType) {
            case VIEWTYPE_TOP_AD:
                // Ad views are built fresh on every call and convertView is ignored, so ad rows
                // are never recycled.
                view = createAndSetupAdHolder(getContext(), "adInBookmarksTop", 1, isPhone);
                break;
            case VIEWTYPE_MIDDLE_AD:
                view = createAndSetupAdHolder(getContext(), "adInBookmarksMiddle", 1, isPhone);
                break;
            case VIEWTYPE_BOTTOM_AD:
                view = createAndSetupAdHolder(getContext(), "adInBookmarksBottom", 1, isPhone);
                break;
            default:
                if(convertView == null) {
                    view = ItemFavoritesRecipeView_.build(getContext());
                } else {
                    // The list only hands back a convertView of the same view type, so a recycled
                    // view here is always a recipe tile.
                    view = (ItemFavoritesRecipeView) convertView;
                }

                ItemFavoritesRecipeView recipeView = (ItemFavoritesRecipeView) view;
                // addAll put placeholders at the ad positions, so a tile position here always
                // holds a real recipe.
                recipeView.populate(getItem(position));
                break;
        }

        return view;
    }

    /**
     * Overwritten method to inject placeholder items for ads into the collection
     *
     * @param collection Collection of recipes
     */
    @Override
    public void addAll(Collection<? extends RecipeBase> collection) {
        // create new collection with dummy items for ads
        Collection<RecipeBase> collectionWithAds = new ArrayList<>();
        // Position in the combined list. Phone portrait, ads at 0, 9 and 18: recipes fill 1 to 8,
        // a placeholder takes 9, and the next recipe lands on 10.
        int counter = 0;
        int viewType;
        for(RecipeBase recipeBase : collection) {
            viewType = getItemViewType(counter);

            // A placeholder is only added in front of a following recipe, so the list never ends
            // on an ad slot, and an empty collection adds nothing, not even the top ad.
            if(viewType != VIEWTYPE_TILE) {
                // This empty item is never shown as a tile because its position maps to an ad view
                // type.
                RecipeBase base = new RecipeBase();
                collectionWithAds.add(base);
                counter++;
            }

            collectionWithAds.add(recipeBase);
            counter++;
        }

        super.addAll(collectionWithAds);
    }

    //
    // helpers for code reusing
    //

    /**
     * Helper method to create an AdHolder without rectangle ads
     *
     * @param context      Context
     * @param adUnitId     Ad identifier
     * @param requestCount Ad request count
     * @param isPhone      If true, leaderboard ads are disabled as well
     * @return Configured AdHolder
     */
    private AdHolder createAndSetupAdHolder(Context context, String adUnitId, int requestCount, boolean isPhone) {
        AdHolder adHolder = new AdHolder(context, adUnitId, requestCount, "");
        // Rectangle ads are always turned off for favorites; leaderboards are turned off as well,
        // but only on phones.
        adHolder.setNoRectangle(true);

        if(isPhone) {
            adHolder.setNoLeaderboard(true);
        }

        return adHolder;
    }

    //
    // getters and setters
    //

    public void resetViewTypeCalculator() {
        // Rebuilding reads orientation and tablet size again, so ad positions follow the current
        // layout.
        this.calculator = new FavoritesViewTypeCalculator(this.context);
    }
}
