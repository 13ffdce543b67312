/*
 * Binds one RdsResponsiveContainerDisplayModel onto a LinearLayout that holds eight child views,
 * handing each child its own sub-model taken from the container model. setDisplayModel stores the
 * model and sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then ask for a rebind.
 * executeBindings later takes and clears those bits under a lock on this object and pushes the
 * sub-models out. It also shows or hides the nutrition, Kochansicht, author and how-to children by
 * whether their sub-model is non-null. mDirtyFlags is the state shared across threads, so it is
 * only read and written inside synchronized(this).
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsView;
import de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

@SuppressWarnings("unchecked")
public class RdsResponsiveContainerViewTwoPaneBindingImpl extends RdsResponsiveContainerViewTwoPaneBinding  {

    /**
     * Null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view is found through its binding tag, none by id alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Children one to eight each take one sub-model of the container model in executeBindings,
     * while the LinearLayout above is the root at index 0.
     */
    @NonNull
    private final RdsIngredientsView mboundView1;
    @NonNull
    private final RdsBringButtonView mboundView2;
    @NonNull
    private final RdsReweButtonView mboundView3;
    @NonNull
    private final RdsNutritionView mboundView4;
    @NonNull
    private final RdsInstructionsView mboundView5;
    @NonNull
    private final KochansichtButtonView mboundView6;
    @NonNull
    private final RdsAuthorView mboundView7;
    @NonNull
    private final RdsHowToVideosView mboundView8;

    /**
     * mapBindings walks the inflated tree and returns an array of 9 views, with the root at index
     * 0 and the eight children at 1 to 8, which the private constructor then casts by index.
     */
    public RdsResponsiveContainerViewTwoPaneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RdsResponsiveContainerViewTwoPaneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            );
        // Each found view has its tag cleared once it is held in a field, so the tag used for
        // lookup does not stay on the view.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RdsIngredientsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RdsBringButtonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RdsReweButtonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RdsNutritionView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RdsInstructionsView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (KochansichtButtonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RdsAuthorView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (RdsHowToVideosView) bindings[8];
        this.mboundView8.setTag(null);
        // Ties this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is set, so the first pass of executeBindings finds all
        // views in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it drops the all-ones start value of mDirtyFlags and any
                // earlier 0x1, leaving only the full-refresh bit, which still passes the 0x3 mask
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still set, that is between a setDisplayModel or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 4 is the display model id, the same one passed to notifyPropertyChanged, and any other id
     * is ignored with false returned. A value of the wrong type for id 4 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDisplayModel((RdsResponsiveContainerDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable RdsResponsiveContainerDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when a
            // model arrives before the rebind runs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 4 changed before the rebind is scheduled.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Always false because no observable fields are registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setDisplayModel that lands while
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model even if the field is
        // replaced meanwhile.
        RdsResponsiveContainerDisplayModel displayModel = mDisplayModel;
        KochansichtButtonDisplayModel displayModelKochansichtButtonDisplayModel = null;
        RdsAuthorDisplayModel displayModelRdsAuthorDisplayModel = null;
        RdsHowToVideosViewDisplayModel displayModelRdsHowToVideosViewDisplayModel = null;
        RdsIngredientsDisplayModel displayModelRdsIngredientsDisplayModel = null;
        RdsBringButtonDisplayModel displayModelRdsBringButtonDisplayModel = null;
        RdsInstructionsDisplayModel displayModelRdsInstructionsDisplayModel = null;
        RdsNutritionDisplayModel displayModelNutritionDisplayModel = null;
        RdsReweButtonDisplayModel displayModelRdsReweButtonDisplayModel = null;
        // These flags default to false, so a null container model leaves all four toggled children
        // hidden.
        boolean displayModeltoBeVisibleDisplayModelKochansichtButtonDisplayModelToBeIfNotNull = false;
        boolean displayModeltoBeVisibleDisplayModelRdsAuthorDisplayModelToBeIfNotNull = false;
        boolean displayModeltoBeVisibleDisplayModelRdsHowToVideosViewDisplayModelToBeIfNotNull = false;
        boolean displayModeltoBeVisibleDisplayModelNutritionDisplayModelToBeIfNotNull = false;

        // 0x3 matches bit 0x1 (new model) or bit 0x2 (full refresh), and either one re-reads every
        // sub-model, since this binding has no finer-grained bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null container model every sub-model stays null and each child is handed
                // null; after setDisplayModel(null), for example, the ingredients view gets null
                // and the nutrition view is both given null and hidden.
                if (displayModel != null) {
                    // read displayModel.rdsHowToVideosViewDisplayModel
                    displayModelRdsHowToVideosViewDisplayModel = displayModel.getRdsHowToVideosViewDisplayModel();
                    // read displayModel.rdsInstructionsDisplayModel
                    displayModelRdsInstructionsDisplayModel = displayModel.getRdsInstructionsDisplayModel();
                    // read displayModel.rdsAuthorDisplayModel
                    displayModelRdsAuthorDisplayModel = displayModel.getRdsAuthorDisplayModel();
                    // read displayModel.rdsIngredientsDisplayModel
                    displayModelRdsIngredientsDisplayModel = displayModel.getRdsIngredientsDisplayModel();
                    // read displayModel.rdsReweButtonDisplayModel
                    displayModelRdsReweButtonDisplayModel = displayModel.getRdsReweButtonDisplayModel();
                    // read displayModel.kochansichtButtonDisplayModel
                    displayModelKochansichtButtonDisplayModel = displayModel.getKochansichtButtonDisplayModel();
                    // read displayModel.nutritionDisplayModel
                    displayModelNutritionDisplayModel = displayModel.getNutritionDisplayModel();
                    // read displayModel.rdsBringButtonDisplayModel
                    displayModelRdsBringButtonDisplayModel = displayModel.getRdsBringButtonDisplayModel();
                }


                // read (displayModel?.rdsHowToVideosViewDisplayModel) != (null)
                displayModeltoBeVisibleDisplayModelRdsHowToVideosViewDisplayModelToBeIfNotNull = (displayModelRdsHowToVideosViewDisplayModel) != (null);
                // read (displayModel?.rdsAuthorDisplayModel) != (null)
                displayModeltoBeVisibleDisplayModelRdsAuthorDisplayModelToBeIfNotNull = (displayModelRdsAuthorDisplayModel) != (null);
                // read (displayModel?.kochansichtButtonDisplayModel) != (null)
                displayModeltoBeVisibleDisplayModelKochansichtButtonDisplayModelToBeIfNotNull = (displayModelKochansichtButtonDisplayModel) != (null);
                // read (displayModel?.nutritionDisplayModel) != (null)
                displayModeltoBeVisibleDisplayModelNutritionDisplayModelToBeIfNotNull = (displayModelNutritionDisplayModel) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                this.mboundView1.setDisplayModel(displayModelRdsIngredientsDisplayModel);
                this.mboundView2.setDisplayModel(displayModelRdsBringButtonDisplayModel);
                this.mboundView3.setDisplayModel(displayModelRdsReweButtonDisplayModel);
                // Visibility is only toggled for children 4, 6, 7 and 8, while children 1, 2 and 3
                // keep their current visibility and only receive their sub-model, even when it is
                // null. A model whose nutrition sub-model is null but whose author sub-model is
                // set hides child 4 and shows child 7.
                ViewStateBindings.setVisibility(this.mboundView4, displayModeltoBeVisibleDisplayModelNutritionDisplayModelToBeIfNotNull);
                this.mboundView4.setDisplayModel(displayModelNutritionDisplayModel);
                this.mboundView5.setDisplayModel(displayModelRdsInstructionsDisplayModel);
                ViewStateBindings.setVisibility(this.mboundView6, displayModeltoBeVisibleDisplayModelKochansichtButtonDisplayModelToBeIfNotNull);
                this.mboundView6.setDisplayModel(displayModelKochansichtButtonDisplayModel);
                ViewStateBindings.setVisibility(this.mboundView7, displayModeltoBeVisibleDisplayModelRdsAuthorDisplayModelToBeIfNotNull);
                this.mboundView7.setDisplayModel(displayModelRdsAuthorDisplayModel);
                this.mboundView8.setDisplayModel(displayModelRdsHowToVideosViewDisplayModel);
                ViewStateBindings.setVisibility(this.mboundView8, displayModeltoBeVisibleDisplayModelRdsHowToVideosViewDisplayModelToBeIfNotNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
