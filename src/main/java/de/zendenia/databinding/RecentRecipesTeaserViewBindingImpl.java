/*
 * Binds a RecentRecipesTeaserViewModel to a teaser row. screenContext drives the four-tile block,
 * show drives the root's visibility, and the moreClick and titleClick commands become click
 * handlers on the more button and the title. The two observable fields are watched as local fields
 * 0 and 1 and set bits 0x1 and 0x2 when they change; a new model sets 0x4 and invalidateAll sets
 * 0x8. executeBindings takes and clears the bits under the lock and rebinds only the targets whose
 * mask matches.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RecentRecipesTeaserViewBindingImpl extends RecentRecipesTeaserViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so the four slots hold only the root and the
        // three views that carry expressions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public RecentRecipesTeaserViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecentRecipesTeaserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, screenContext and show. Slots 3, 2 and 1 are the four-tile block, the
        // more button and the title.
        super(bindingComponent, root, 2
            , (de.zendenia.tellero.app.views.fourtile.FourTileView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.fourTileBlockRecentRecipes.setTag(null);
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
                // 0x8 falls inside every mask used in executeBindings, so a full invalidation
                // rebinds all four targets.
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
        // Variable id 19 is the view model; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed: the next pass hands null values to every binding adapter.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is screenContext and 1 is show, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScreenContext((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext>) object, fieldId);
            case 1 :
                return onChangeViewModelShow((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelScreenContext(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.common.screencontext.ScreenContext> ViewModelScreenContext, int fieldId) {
        // Only BR._all marks the binding; other field ids return false.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShow(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShow, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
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
        // Copy-and-clear under the lock, so bits set during the pass lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        androidx.databinding.ObservableField viewModelScreenContext = null;
        de.zendenia.tellero.app.common.screencontext.ScreenContext viewModelScreenContextGet = null;
        de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField viewModelShow = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // The commands are plain fields and are not observed, so they are reread only for a
            // new model or a full invalidation (0xc). Example: show changing alone gives 0x2, and
            // 0x2 & 0xc is zero, so the click bindings stay as they were.
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.moreClick;
                    // read viewModel.titleClick
                    viewModelTitleClick = viewModel.titleClick;
                }
            }
            // Mask 0xd: screenContext changed, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.screenContext
                    viewModelScreenContext = viewModel.screenContext;
                }
                // Points local field 0 at the current field, so after a model swap the old field
                // no longer marks this binding.
                updateRegistration(0, viewModelScreenContext);


                if (viewModelScreenContext != null) {
                    // read viewModel.screenContext.get()
                    viewModelScreenContextGet = (de.zendenia.tellero.app.common.screencontext.ScreenContext) viewModelScreenContext.get();
                }
            }
            // Mask 0xe: show changed, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.show
                    viewModelShow = viewModel.show;
                }
                updateRegistration(1, viewModelShow);


                if (viewModelShow != null) {
                    // read viewModel.show.get()
                    viewModelShowGet = (java.lang.Boolean) viewModelShow.get();
                }
            }
        }
        // Each target below repeats its read block's mask, so it is set only in passes where its
        // value was just read.
        if ((dirtyFlags & 0xdL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setScreenContext(this.fourTileBlockRecentRecipes, viewModelScreenContextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The whole root view's visibility follows show.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, viewModelShowGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Installs the current model's commands on both views.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.screenContext
        flag 1 (0x2L): viewModel.show
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
