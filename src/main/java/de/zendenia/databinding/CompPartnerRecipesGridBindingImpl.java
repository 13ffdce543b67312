/*
 * Binds a PartnerRezepteTeaserViewModel to a root layout, a four-tile block and two text views.
 * Visibility and screen context are observables registered under local ids 0 and 1. The two click
 * commands are plain fields, read only when the model is set or everything is invalidated. Each
 * change sets a bit in mDirtyFlags and schedules executeBindings, which applies only the marked
 * groups. No listener is attached, so bit 0x8 only forces a full pass.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;

public class CompPartnerRecipesGridBindingImpl extends CompPartnerRecipesGridBinding  {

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
    private final android.widget.RelativeLayout mboundView0;

    public CompPartnerRecipesGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects 4 tagged views: slot 0 is the root, and slots 3, 2 and 1 become the tile block,
        // the more button and the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompPartnerRecipesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Up to 2 observables can be watched, matching local ids 0 and 1 below.
        super(bindingComponent, root, 2
            , (de.zendenia.tellero.app.views.fourtile.FourTileView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each view's binding marker from its tag once it has located the view.
        this.fourTileBlockPartnerRezepte.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone hits the 0xd, 0xc and 0xe blocks, since each mask includes that bit.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in all three masks, so a new model refreshes visibility, both click
            // commands and the screen context.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is visibility and 1 is the screen context, the same ids updateRegistration
        // uses in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelScreenContext((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelIsVisible, int fieldId) {
        // A whole-value change (field id 0) marks bit 0x1 and returns true so the base class
        // schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelScreenContext(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> viewModelScreenContext, int fieldId) {
        // Same rule for the screen context, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes made during this pass set fresh bits
            // and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        java.lang.Boolean viewModelIsVisibleGet = null;
        de.zendenia.tellero.app.screen.hometabs.aktuell.PartnerRezepteTeaserViewModel viewModel = mViewModel;
        ObservableField<Boolean> viewModelIsVisible = null;
        de.zendenia.tellero.app.common.screencontext.ScreenContext viewModelScreenContextGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        ObservableField<ScreenContext> viewModelScreenContext = null;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isVisible
                    viewModelIsVisible = viewModel.isVisible;
                }
                // Moves the local id 0 registration onto the current observable; a null observable
                // drops the old registration.
                updateRegistration(0, viewModelIsVisible);

                // Nothing is unboxed here: with no model or no value the Boolean stays null and
                // setVisibility receives null.
                if (viewModelIsVisible != null) {
                    // read viewModel.isVisible.get()
                    viewModelIsVisibleGet = viewModelIsVisible.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                // Without a model both commands stay null and bindClickCommand receives null.
                if (viewModel != null) {
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.moreClick;
                    // read viewModel.titleClick
                    viewModelTitleClick = viewModel.titleClick;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.screenContext
                    viewModelScreenContext = viewModel.screenContext;
                }
                // Same re-registration for local id 1.
                updateRegistration(1, viewModelScreenContext);

                if (viewModelScreenContext != null) {
                    // read viewModel.screenContext.get()
                    viewModelScreenContextGet = viewModelScreenContext.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a screenContext change sets 0x2, which matches 0xe but not 0xd or 0xc, so
            // only the tile block is updated.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.fourTileBlockPartnerRezepte, viewModelScreenContextGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Visibility is applied to the whole root layout, not to a single child.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, viewModelIsVisibleGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isVisible
        flag 1 (0x2L): viewModel.screenContext
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
