/*
 * Binds a recipe container layout whose root is a LinearLayout holding eight child views, and
 * pushes one RdsResponsiveContainerDisplayModel into them. setDisplayModel or invalidateAll marks
 * bits in mDirtyFlags and asks for a rebind. The rebind runs executeBindings, which takes and
 * clears those bits under a lock. It then reads one sub-model per child from the display model and
 * hands it to that child. Four of the children are also shown or hidden depending on whether their
 * sub-model is null. No observable fields are tracked, so only a new display model or a full
 * invalidation causes a rebind.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class RdsResponsiveContainerBindingImpl extends RdsResponsiveContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsView ingredientsView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonView bringButtonView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonView reweButtonView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionView nutritionView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosView howToVideosView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsView instructionsView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonView kochansichtButtonView;
    @NonNull
    private final de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorView authorView;

    /**
     * Bit 0x1 marks a newly set display model and bit 0x2 marks a full invalidation. The field
     * starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    public RdsResponsiveContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds views by their tags and fills an array of 9 slots. Slot 0 is the root
        // layout and slots 1 to 8 are the child views, in the order the constructor casts them
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RdsResponsiveContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view is captured, so the view's tag is free
        // again.
        this.rootLayout.setTag(null);
        this.ingredientsView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsView) bindings[1];
        this.ingredientsView.setTag(null);
        this.bringButtonView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonView) bindings[2];
        this.bringButtonView.setTag(null);
        this.reweButtonView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonView) bindings[3];
        this.reweButtonView.setTag(null);
        this.nutritionView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionView) bindings[4];
        this.nutritionView.setTag(null);
        this.howToVideosView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosView) bindings[5];
        this.howToVideosView.setTag(null);
        this.instructionsView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsView) bindings[6];
        this.instructionsView.setTag(null);
        this.kochansichtButtonView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonView) bindings[7];
        this.kochansichtButtonView.setTag(null);
        this.authorView = (de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorView) bindings[8];
        this.authorView.setTag(null);
        setRootTag(root);
        // Invalidating at the end guarantees that the first executeBindings call passes a model to
        // every child, even if setDisplayModel is never called; in that case the model is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; that loses
                // nothing because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-bits value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // For any other variable id this returns false, so the caller knows the binding has no
        // such variable. A non-null object of the wrong type fails at the cast with a
        // ClassCastException.
        boolean variableSet = true;
        // 4 is the id of the displayModel variable
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel DisplayModel) {
        // The field is written before the dirty bit is set, so a rebind that sees the bit also
        // reads the new model.
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 4 changed. requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset inside the lock. If setDisplayModel runs during this
        // pass, it sets the bit again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.regular.RdsResponsiveContainerDisplayModel displayModel = mDisplayModel;
        boolean displayModelRdsHowToVideosViewDisplayModelNotNull = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.ingredients.RdsIngredientsDisplayModel displayModelRdsIngredientsDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.howTo.RdsHowToVideosViewDisplayModel displayModelRdsHowToVideosViewDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel displayModelRdsAuthorDisplayModel = null;
        boolean displayModelNutritionDisplayModelNotNull = false;
        boolean displayModelKochansichtButtonDisplayModelNotNull = false;
        boolean displayModelRdsAuthorDisplayModelNotNull = false;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsReweButtonDisplayModel displayModelRdsReweButtonDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.KochansichtButtonDisplayModel displayModelKochansichtButtonDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsNutritionDisplayModel displayModelNutritionDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsInstructionsDisplayModel displayModelRdsInstructionsDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBringButtonDisplayModel displayModelRdsBringButtonDisplayModel = null;

        // The mask 0x3 matches either bit. For example, right after invalidateAll the flags are
        // 0x2, and 0x2 & 0x3 = 2, so every child is rebound even though the model did not change.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null display model every sub-model stays null. Every child then receives
                // null, and each of the four toggled views gets false for its visibility.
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

                // Only four sub-models decide visibility: nutrition, how-to videos, Kochansicht
                // button and author. The ingredients view, the instructions view and the two
                // remaining button views receive their models without any visibility change.
                displayModelRdsHowToVideosViewDisplayModelNotNull = (displayModelRdsHowToVideosViewDisplayModel) != (null);
                displayModelRdsAuthorDisplayModelNotNull = (displayModelRdsAuthorDisplayModel) != (null);
                displayModelKochansichtButtonDisplayModelNotNull = (displayModelKochansichtButtonDisplayModel) != (null);
                displayModelNutritionDisplayModelNotNull = (displayModelNutritionDisplayModel) != (null);
        }
        // This repeats the same mask as the read block, so the models are only pushed in a pass
        // where they were also read.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ingredientsView.setDisplayModel(displayModelRdsIngredientsDisplayModel);
            this.bringButtonView.setDisplayModel(displayModelRdsBringButtonDisplayModel);
            this.reweButtonView.setDisplayModel(displayModelRdsReweButtonDisplayModel);
            // Each toggled view has its visibility set first and then receives its sub-model.
            ViewStateBindings.setVisibility(this.nutritionView, displayModelNutritionDisplayModelNotNull);
            this.nutritionView.setDisplayModel(displayModelNutritionDisplayModel);
            ViewStateBindings.setVisibility(this.howToVideosView, displayModelRdsHowToVideosViewDisplayModelNotNull);
            this.howToVideosView.setDisplayModel(displayModelRdsHowToVideosViewDisplayModel);
            this.instructionsView.setDisplayModel(displayModelRdsInstructionsDisplayModel);
            ViewStateBindings.setVisibility(this.kochansichtButtonView, displayModelKochansichtButtonDisplayModelNotNull);
            this.kochansichtButtonView.setDisplayModel(displayModelKochansichtButtonDisplayModel);
            ViewStateBindings.setVisibility(this.authorView, displayModelRdsAuthorDisplayModelNotNull);
            this.authorView.setDisplayModel(displayModelRdsAuthorDisplayModel);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given a local field count of 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }
}
