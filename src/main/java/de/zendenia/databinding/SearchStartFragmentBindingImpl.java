/*
 * Binds the search start fragment layout to a SearchStartFragmentViewModel. On a full invalidate
 * it hands the name of ScreenContext.SEARCH_START to the popular and recent search chips views.
 * Whenever the view model changes or everything is invalidated, it binds three shortcut views to
 * the view model's shortcut-select command. Nothing is observed, so only setViewModel and
 * invalidateAll cause rebinding, and executeBindings takes and clears mDirtyFlags before applying
 * the views whose bits are set.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class SearchStartFragmentBindingImpl extends SearchStartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by resource id fill slots 6 to 12 of a 13-entry bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_start_fragment_container, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.search_head_top, 9);
        sViewsWithIds.put(R.id.search_head_bottom, 10);
        sViewsWithIds.put(R.id.starter_fragment_inspiration, 11);
        sViewsWithIds.put(R.id.search_start_floating_search_view, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public SearchStartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SearchStartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: no field is registered, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (com.arlib.floatingsearchview.FloatingSearchView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (de.zendenia.tellero.app.screen.search.chips.PopularSearchesChipsView) bindings[5]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.RecentRecipesTeaserView) bindings[11]
            , (de.zendenia.tellero.app.screen.search.chips.RecentSearchesChipsView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (de.zendenia.tellero.app.screen.search.start.inspiration.SearchShortcutsTeaserView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root layout is kept privately only so its binding tag can be cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popularSearchesChips.setTag(null);
        this.recentSearchesChips.setTag(null);
        this.shortcutTopCategories.setTag(null);
        this.shortcutWBih.setTag(null);
        this.shortcutWkih.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; both masks in executeBindings (0x2 and 0x3)
                // contain it, so a full invalidate refreshes the screen context and the shortcut
                // commands.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id accepted for the view model; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 matches only the 0x3 mask, so a new view model rebinds the shortcut commands
            // but leaves the screen context untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered here, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.search.start.SearchStartFragmentViewModel viewModel = mViewModel;
        java.lang.String screenContextSearchStartName = null;
        de.tellero.raclette.rx.Command<java.lang.Integer> viewModelShortcutSelectCommand = null;

        // The screen-context name does not depend on the view model, so it is computed only on a
        // full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

                if (de.zendenia.tellero.app.common.screencontext.ScreenContext.SEARCH_START != null) {
                    // read ScreenContext.SEARCH_START.name()
                    screenContextSearchStartName = de.zendenia.tellero.app.common.screencontext.ScreenContext.SEARCH_START.name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {



                // shortcutSelectCommand() is called on every matching pass; with a null view model
                // a null command is bound.
                if (viewModel != null) {
                    // read viewModel.shortcutSelectCommand()
                    viewModelShortcutSelectCommand = viewModel.shortcutSelectCommand();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.popularSearchesChips.setScreenContext(screenContextSearchStartName);
            this.recentSearchesChips.setScreenContext(screenContextSearchStartName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three shortcut views share one command, each bound with its own fixed integer
            // parameter (2, 7 and 8).
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutTopCategories, viewModelShortcutSelectCommand, 2);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutWBih, viewModelShortcutSelectCommand, 7);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutWkih, viewModelShortcutSelectCommand, 8);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
