/*
 * Binds a recipe ad tile. A display model passed to setDisplayModel or setVariable fills the
 * title, image, rating bar and vote count views, and a click on the root layout calls the model's
 * onUrlOpen. Setters and invalidateAll record changes as bits in mDirtyFlags under a lock, then
 * request a rebind. executeBindings later takes and clears those bits and pushes the model's
 * values into the views. Bit 0x1 means the model changed and bit 0x2 means everything must be
 * rebound; only the second case attaches the click listener.
 */
package de.zendenia.databinding;

import android.view.View;

import de.zendenia.R;

public class RecipeCardAdTileViewBindingImpl extends RecipeCardAdTileViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, so the ad indicator and overlay views are
     * found by id and land in slots 5 and 6.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_ad_indicator, 5);
        sViewsWithIds.put(R.id.recipe_tile_overlay, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener for the root layout; it forwards every click to _internalCallbackOnClick
     * with source id 1.
     */
    private final android.view.View.OnClickListener mCallback15;

    public RecipeCardAdTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots are mapped, 0 to 6, which covers the highest index the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RecipeCardAdTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[6]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The binding tags are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.numberVotes.setTag(null);
        this.recipeTileImage.setTag(null);
        this.recipeTileRating.setTag(null);
        this.recipeTileTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings also attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones starting value; 0x2 on its
                // own still passes both the 0x3 check and the 0x2 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id returns false, telling the caller the
        // variable was not set here.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.wasmachichheute.RecipeCardAdDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(de.zendenia.tellero.app.screen.wasmachichheute.RecipeCardAdDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 4 before scheduling the rebind; setting the same model
        // again still marks it dirty.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field-change notice reports false.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a change that arrives during
            // binding sets fresh bits and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Float recipeCardAdRating = null;
        java.lang.String recipeCardAdTitle = null;
        de.zendenia.tellero.app.screen.wasmachichheute.RecipeCardAdDisplayModel displayModel = mDisplayModel;
        java.lang.String displayModelImageUrl = null;
        boolean displayModelShowRatingBar = false;
        java.lang.String displayModelRecipeCardAdNumVotesText = null;
        de.tellero.api.model.inspiration.CardAd.Recipe displayModelRecipeCardAd = null;
        android.graphics.drawable.Drawable displayModelRatingLayout = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts, a null image URL, a
                // null rating and showRatingBar false.
                if (displayModel != null) {
                    // read displayModel.recipeCardAd
                    displayModelRecipeCardAd = displayModel.getRecipeCardAd();
                    // read displayModel.ratingLayout
                    displayModelRatingLayout = displayModel.getRatingLayout();
                    // read displayModel.showRatingBar
                    displayModelShowRatingBar = displayModel.getShowRatingBar();
                    // read displayModel.imageUrl
                    displayModelImageUrl = displayModel.getImageUrl();
                }


                if (displayModelRecipeCardAd != null) {
                    // read displayModel.recipeCardAd.title
                    recipeCardAdTitle = displayModelRecipeCardAd.getTitle();
                    // read displayModel.recipeCardAd.rating
                    recipeCardAdRating = displayModelRecipeCardAd.getRating();
                    // read displayModel.recipeCardAd.numVotesText
                    displayModelRecipeCardAdNumVotesText = displayModelRecipeCardAd.getNumVotesText();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: after setDisplayModel alone the flags are 0x1, so the values below are
            // rebound but this listener is not set again.
            this.mboundView0.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberVotes, displayModelRecipeCardAdNumVotesText);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.numberVotes, displayModelShowRatingBar);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.recipeTileImage, displayModelImageUrl);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.recipeTileImage, displayModelImageUrl);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.setRatingDrawables(this.recipeTileRating, displayModelRatingLayout);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.recipeTileRating, displayModelShowRatingBar);
            // safeUnbox turns a null rating into 0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.recipeTileRating, androidx.databinding.ViewDataBinding.safeUnbox(recipeCardAdRating));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeTileTitle, recipeCardAdTitle);
            if (getBuildSdkInt() >= 4) {
                this.recipeTileImage.setContentDescription(recipeCardAdTitle);
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel
        de.zendenia.tellero.app.screen.wasmachichheute.RecipeCardAdDisplayModel displayModel = mDisplayModel;
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;



        displayModelJavaLangObjectNull = (displayModel) != (null);
        // sourceId is not consulted because source 1 is the only callback; a click with no model
        // set does nothing.
        if (displayModelJavaLangObjectNull) {




            displayModel.onUrlOpen();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
