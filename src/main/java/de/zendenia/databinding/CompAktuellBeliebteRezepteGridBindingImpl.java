/*
 * Binds the teaser view model to the grid layout. The view model's screen context drives the
 * four-tile view, and its more and title click commands are attached to the two text views.
 * Setting the view model, or a change to its observed screen context, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the lock and
 * rebinds only the views whose bits are set.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CompAktuellBeliebteRezepteGridBindingImpl extends CompAktuellBeliebteRezepteGridBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null tables mean mapBindings finds all four views by their tags, with no id lookup and no
     * included layout.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CompAktuellBeliebteRezepteGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of view slots: root at 0, title at 1, more button at 2 and the
        // four-tile view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompAktuellBeliebteRezepteGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 holds the view model's screen context.
        super(bindingComponent, root, 1
            , (de.zendenia.tellero.app.views.fourtile.FourTileView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fourTileBlockAktuellBeliebte.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone hits every mask in executeBindings,
                // so older bits add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass still has work, whichever bit it is.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the view model's, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.start.inspiration.AktuellBeliebteRezepteTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.search.start.inspiration.AktuellBeliebteRezepteTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes executeBindings reread the click commands and the screen context from
            // the new view model.
            mDirtyFlags |= 0x2L;
        }
        // 19 is the same variable id that setVariable checks.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, registered in executeBindings.
                return onChangeViewModelScreenContext((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenContext(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> ViewModelScreenContext, int fieldId) {
        // 0: the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only the screen context bit is set, so the next pass sets the screen context
                    // again without rebinding the clicks, because 0x1 lies outside the 0x6 mask.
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
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.zendenia.tellero.app.screen.search.start.inspiration.AktuellBeliebteRezepteTeaserViewModel viewModel = mViewModel;
        de.zendenia.tellero.app.common.screencontext.ScreenContext viewModelScreenContextGet = null;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> viewModelScreenContext = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // A null view model leaves the commands and screen context null, and those nulls
                // are still passed on below.
                if (viewModel != null) {
                    // read viewModel.titleClick
                    viewModelTitleClick = viewModel.titleClick;
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.moreClick;
                }


                if (viewModel != null) {
                    // read viewModel.screenContext
                    viewModelScreenContext = viewModel.screenContext;
                }
            // Moves the slot 0 listener to the current screen context and drops any listener on a
            // previous one; with no view model it registers null and stops listening.
            updateRegistration(0, viewModelScreenContext);


            if (viewModelScreenContext != null) {
                // read viewModel.screenContext.get()
                viewModelScreenContextGet = viewModelScreenContext.get();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.fourTileBlockAktuellBeliebte, viewModelScreenContextGet);
        }
        // For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the click commands are left as they
        // are, while 0x2 or 0x4 rebinds both.
        if ((dirtyFlags & 0x6L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
    }
}
