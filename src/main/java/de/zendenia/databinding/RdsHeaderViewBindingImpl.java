/*
 * Binds an RdsHeaderViewDisplayModel onto a header layout: title, subtitle, kicker, a rating bar
 * with its value and vote count, a comments button, and three included layouts (one
 * RdsKochbuchButtonViewBinding and two RdsExtraInformationBinding) that receive sub-models taken
 * from the same display model. setDisplayModel sets flag 0x1 and requests a rebind.
 * executeBindings later copies and clears the flags under the lock, reads each model getter once,
 * writes all views, and then runs the child bindings. invalidateAll sets 0x2, which refreshes the
 * values and is also the flag that attaches the two click listeners. Those listeners route through
 * _internalCallbackOnClick with source ids 1 and 2 to lambdas on the model.
 */
package de.zendenia.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;

import de.tellero.api.model.Rating;
import de.zendenia.R;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsExtraInformationDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsHeaderViewDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsKochbuchButtonDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;
import de.zendenia.generated.callback.OnClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class RdsHeaderViewBindingImpl extends RdsHeaderViewBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 14 binding slots: 0 to 10 are the layout's own tagged views and 11 to 13 are
        // the included layouts, which matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The include under the root view at slot 0 is stored in slot 11.
        sIncludes.setIncludes(0, 
            new String[] {"rds_kochbuch_button_view"},
            new int[] {11},
            new int[] { R.layout.rds_kochbuch_button_view});
        // Both extra-information includes sit in the LinearLayout at slot 10 and reuse one layout
        // file; executeBindings gives slot 12 the working-time model and slot 13 the difficulty
        // model.
        sIncludes.setIncludes(10, 
            new String[] {"rds_extra_information", "rds_extra_information"},
            new int[] {12, 13},
            new int[] { R.layout.rds_extra_information,
                R.layout.rds_extra_information});
        // No views are located by id alone; every captured view comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RdsKochbuchButtonViewBinding mboundView01;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final RdsExtraInformationBinding mboundView101;
    @NonNull
    private final RdsExtraInformationBinding mboundView102;
    @NonNull
    private final ConstraintLayout mboundView4;
    @NonNull
    private final MaterialButton mboundView8;
    @NonNull
    private final TextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;

    public RdsHeaderViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-entry array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RdsHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which is why
        // onFieldChange returns false. The base class receives the six named views from slots 3,
        // 1, 6, 5, 2 and 7.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (RatingBar) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        // The binding tag that mapBindings used to find each view is cleared once the view is
        // captured.
        this.instructions.setTag(null);
        this.kicker.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (RdsKochbuchButtonViewBinding) bindings[11];
        // Registering the child as contained lets this binding drive the child's rebinds from its
        // own pass.
        setContainedBinding(this.mboundView01);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView101 = (RdsExtraInformationBinding) bindings[12];
        setContainedBinding(this.mboundView101);
        this.mboundView102 = (RdsExtraInformationBinding) bindings[13];
        setContainedBinding(this.mboundView102);
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.ratingValue.setTag(null);
        this.ratingbar.setTag(null);
        this.title.setTag(null);
        this.votecount.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 1);
        mCallback20 = new OnClickListener(this, 2);
        // This has to run after the listeners are created, because the 0x2 flag it sets is what
        // makes executeBindings attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces any earlier flags with just 0x2. Because
                // executeBindings tests the mask 0x3, this still refreshes every value and also
                // re-attaches the listeners.
                mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so they rebind fully even when the sub-model objects
        // handed to them are unchanged.
        mboundView01.invalidateAll();
        mboundView101.invalidateAll();
        mboundView102.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Each child is checked as well, since its pending work only runs when this binding
        // executes.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView101.hasPendingBindings()) {
            return true;
        }
        if (mboundView102.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the only id accepted; any other id leaves the state untouched and
        // returns false.
        if (4 == variableId) {
            // The cast means an object of the wrong type throws ClassCastException here.
            setDisplayModel((RdsHeaderViewDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(@Nullable RdsHeaderViewDisplayModel DisplayModel) {
        // Null is accepted; executeBindings then uses its defaults: null texts, false
        // visibilities, a rating of 0.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Flag 0x1 refreshes values only. The click listeners keep whatever was attached under
            // flag 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to each included binding so that all of them share the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView101.setLifecycleOwner(lifecycleOwner);
        mboundView102.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to handle.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setDisplayModel that arrives
            // during this pass sets new flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setDisplayModel cannot mix two
        // models within one pass.
        RdsHeaderViewDisplayModel displayModel = mDisplayModel;
        String displayModelFormattedVoteCount = null;
        boolean displayModelIsPrivateRecipe = false;
        RdsKochbuchButtonDisplayModel kochbuchCtaDisplayModel = null;
        RdsExtraInformationDisplayModel displayModelDifficultyExtraInformation = null;
        String displayModelGetTitle = null;
        int displayModelVoteCount = 0;
        String displayModelGetOpenCommentsTitle = null;
        Rating displayModelRating = null;
        boolean displayModelGetShowComments = false;
        String displayModelGetSubtitle = null;
        boolean displayModelHasRating = false;
        boolean displayModelShowSubtitle = false;
        RdsExtraInformationDisplayModel displayModelWorkingTimeExtraInformation = null;
        boolean notDisplayModelIsPrivateRecipe = false;
        boolean notDisplayModelGetShowComments = false;
        String voteCountText = null;
        float displayModelRatingAsFloat = 0.0F;
        String ratingValueText = null;
        Drawable ratingDrawable = null;

        // The mask 0x3 covers a model change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: hasRating is false, the rating
                // is 0.0F and the texts are null.
                if (displayModel != null) {
                    // read displayModel.formattedVoteCount()
                    displayModelFormattedVoteCount = displayModel.formattedVoteCount();
                    // read displayModel.isPrivateRecipe()
                    displayModelIsPrivateRecipe = displayModel.isPrivateRecipe();
                    // read displayModel.getKochbuchCtaDisplayModel()
                    kochbuchCtaDisplayModel = displayModel.getKochbuchCtaDisplayModel();
                    // read displayModel.difficultyExtraInformation()
                    displayModelDifficultyExtraInformation = displayModel.difficultyExtraInformation();
                    // read displayModel.getTitle()
                    displayModelGetTitle = displayModel.getTitle();
                    // read displayModel.voteCount()
                    displayModelVoteCount = displayModel.voteCount();
                    // read displayModel.getOpenCommentsTitle()
                    displayModelGetOpenCommentsTitle = displayModel.getOpenCommentsTitle();
                    // read displayModel.getRating()
                    displayModelRating = displayModel.getRating();
                    // read displayModel.getShowComments()
                    displayModelGetShowComments = displayModel.getShowComments();
                    // read displayModel.getSubtitle()
                    displayModelGetSubtitle = displayModel.getSubtitle();
                    // read displayModel.hasRating()
                    displayModelHasRating = displayModel.hasRating();
                    // read displayModel.showSubtitle()
                    displayModelShowSubtitle = displayModel.showSubtitle();
                    // read displayModel.workingTimeExtraInformation()
                    displayModelWorkingTimeExtraInformation = displayModel.workingTimeExtraInformation();
                }
            // Bit 0x8 (hasRating true) or 0x4 (false) is set only in the local copy; mDirtyFlags
            // itself is not touched.
            if ((dirtyFlags & 0x3L) != 0) {
                if (displayModelHasRating) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }

                // read !displayModel.isPrivateRecipe()
                notDisplayModelIsPrivateRecipe = !displayModelIsPrivateRecipe;
                // read displayModel.formattedVoteCount() + " " + @plurals/votecount_values
                voteCountText = displayModelFormattedVoteCount + " " + votecount.getResources().getQuantityString(R.plurals.votecount_values, displayModelVoteCount, Integer.valueOf(displayModelVoteCount));
                // read !displayModel.getShowComments()
                notDisplayModelGetShowComments = !displayModelGetShowComments;
                // read displayModel.hasRating() ? @drawable/ck_rating : @drawable/ck_no_rating
                ratingDrawable = AppCompatResources.getDrawable(ratingbar.getContext(), displayModelHasRating ? R.drawable.ck_rating : R.drawable.ck_no_rating);
                // read displayModel.getRating().asFloat()
                if (displayModelRating != null) {
                    // Without a Rating object the value stays 0.0F, so the bar shows zero and the
                    // text reads "0.0".
                    displayModelRatingAsFloat = displayModelRating.asFloat();
                }
                // String.valueOf on a float gives "4.5" for 4.5F and "4.0" for 4F, with no
                // rounding and no locale formatting.
                ratingValueText = String.valueOf(displayModelRatingAsFloat);
        }
        // Every view value is written again whenever the model changes or the binding is
        // invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.instructions, displayModelGetSubtitle);
            ViewStateBindings.setVisibility(this.instructions, displayModelShowSubtitle);
            // The kicker shows only for private recipes, while the ConstraintLayout at slot 4 uses
            // the negated value, so exactly one of the two is shown.
            ViewStateBindings.setVisibility(this.kicker, displayModelIsPrivateRecipe);
            // The sub-models are only stored here; each child applies its model when
            // executeBindingsOn runs below.
            this.mboundView01.setDisplayModel(kochbuchCtaDisplayModel);
            this.mboundView101.setDisplayModel(displayModelWorkingTimeExtraInformation);
            this.mboundView102.setDisplayModel(displayModelDifficultyExtraInformation);
            ViewStateBindings.setVisibility(this.mboundView4, notDisplayModelIsPrivateRecipe);
            TextViewBindingAdapter.setText(this.mboundView8, displayModelGetOpenCommentsTitle);
            // The comments button and the TextView at slot 9 use opposite values of
            // getShowComments, so only one of them is shown.
            ViewStateBindings.setVisibility(this.mboundView8, displayModelGetShowComments);
            ViewStateBindings.setVisibility(this.mboundView9, notDisplayModelGetShowComments);
            TextViewBindingAdapter.setText(this.ratingValue, ratingValueText);
            RatingBarBindingAdapter.setRating(this.ratingbar, displayModelRatingAsFloat);
            // The drawable chosen above depends on hasRating: ck_rating when true, ck_no_rating
            // when false.
            ImageBindings.setRatingDrawables(this.ratingbar, ratingDrawable);
            TextViewBindingAdapter.setText(this.title, displayModelGetTitle);
            TextViewBindingAdapter.setText(this.votecount, voteCountText);
        }
        // Listeners are set only on full invalidation, not on each model change. They read
        // mDisplayModel at click time, so they never hold a stale model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView4.setOnClickListener(mCallback19);
            this.mboundView8.setOnClickListener(mCallback20);
        }
        // The children run after their models are set above, so new values appear within this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView101);
        executeBindingsOn(mboundView102);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        RdsHeaderViewDisplayModel displayModel = mDisplayModel;
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel.getRateRecipe()
        Function0<Unit> displayModelGetRateRecipe = null;
        // displayModel.getOpenComments()
        Function1<Origin, Unit> displayModelGetOpenComments = null;

        // sourceId is the number given to each OnClickListener in the constructor.
        switch(sourceId) {
            case 1: {
                // If the model or its lambda is null, the click is ignored.
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {

                    // read displayModel.getRateRecipe()
                    displayModelGetRateRecipe = displayModel.getRateRecipe();

                    // read (displayModel.getRateRecipe()) != (null)
                    boolean displayModelGetRateRecipeJavaLangObjectNull = (displayModelGetRateRecipe) != (null);
                    if (displayModelGetRateRecipeJavaLangObjectNull) {

                        // The rate-recipe lambda takes no arguments.
                        displayModelGetRateRecipe.invoke();
                    }
                }
                break;
            }
            case 2: {
                displayModelJavaLangObjectNull = (displayModel) != (null);
                if (displayModelJavaLangObjectNull) {

                    // read displayModel.getOpenComments()
                    displayModelGetOpenComments = displayModel.getOpenComments();

                    // read (displayModel.getOpenComments()) != (null)
                    boolean displayModelGetOpenCommentsJavaLangObjectNull = (displayModelGetOpenComments) != (null);
                    if (displayModelGetOpenCommentsJavaLangObjectNull) {

                        // The comments lambda receives the origin that the model itself reports
                        // through commentsClickOrigin.
                        displayModelGetOpenComments.invoke(displayModel.commentsClickOrigin());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displayModel
        flag 1 (0x2L): null
        flag 2 (0x4L): displayModel.hasRating() is false
        flag 3 (0x8L): displayModel.hasRating() is true
    flag mapping end*/
}
