/*
 * Binds the new-recipes grid layout to a NeueRezepteTeaserViewModel. The four-tile view receives
 * the current screenContext value, and moreButton and title send taps to moreClick and titleClick.
 * screenContext is observed as local field 0, so its changes set only bit 0x1 and refresh just the
 * tile view. setViewModel (0x2) or invalidateAll (0x4) also rebinds the click commands.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CompNewRecipesGridBindingImpl extends CompNewRecipesGridBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is reached by id alone: all four are found through their binding tags, so no id
        // table is needed.
        sViewsWithIds = null;
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    public CompNewRecipesGridBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in slot 0, title in 1, moreButton in 2 and the tile view in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompNewRecipesGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; screenContext is field 0.
        super(bindingComponent, root, 1
            , (de.zendenia.tellero.app.views.fourtile.FourTileView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fourTileBlockNeueRezepte.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, contained in both masks 0x7 and 0x6 used by
                // executeBindings.
                mDirtyFlags = 0x4L;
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
        // Only id 19 is accepted, the same id that setViewModel announces. Other ids return false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenContext((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenContext(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> ViewModelScreenContext, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared in one locked step, so a change that arrives mid-pass
            // waits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.common.screencontext.ScreenContext viewModelScreenContextGet = null;
        de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezepteTeaserViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> viewModelScreenContext = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;

        // Example: a screenContext change alone gives dirtyFlags 0x1. It passes the 0x7 check, so
        // the context is re-read, but fails 0x6, so the click commands are not touched.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.screenContext
                    viewModelScreenContext = viewModel.screenContext;
                }
                // Moves the field-0 listener to the current screenContext object so that later
                // changes reach onFieldChange; with no view model, null is registered.
                updateRegistration(0, viewModelScreenContext);


                // With no view model or no screenContext object, null is passed to
                // setScreenContext.
                if (viewModelScreenContext != null) {
                    // read viewModel.screenContext.get()
                    viewModelScreenContextGet = viewModelScreenContext.get();
                }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.titleClick
                        viewModelTitleClick = viewModel.titleClick;
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.fourTileBlockNeueRezepte, viewModelScreenContextGet);
        }
        // Only a new view model (0x2) or a full rebind (0x4) re-reads and rebinds the two click
        // commands.
        if ((dirtyFlags & 0x6L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenContext
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
