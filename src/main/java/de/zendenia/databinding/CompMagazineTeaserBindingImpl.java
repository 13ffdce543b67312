/*
 * Binds the magazine teaser layout to a TippsUndTrendsTeaserViewModel by sending taps on
 * moreButton and title to its moreClick and titleClick commands. No view model field is observed,
 * so setViewModel (bit 0x1) and invalidateAll (bit 0x2) are the only triggers for a rebind.
 * executeBindings then clears the bits and rebinds both commands together.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompMagazineTeaserBindingImpl extends CompMagazineTeaserBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // container is the only id-only view and takes slot 3. Slots 0 to 2 hold the root, title
        // and moreButton.
        sViewsWithIds.put(R.id.container, 3);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    public CompMagazineTeaserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CompMagazineTeaserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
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
                // 0x2 is the full-rebind bit; the single mask 0x3 in executeBindings covers it
                // together with the view model bit 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 sets the view model; any other id returns false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        de.zendenia.tellero.app.screen.hometabs.aktuell.tippsundtrends.TippsUndTrendsTeaserViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both commands stay null and are passed on as null.
                if (viewModel != null) {
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.moreClick;
                    // read viewModel.titleClick
                    viewModelTitleClick = viewModel.titleClick;
                }
        }
        // Uses the same 0x3 mask as the read above, so both commands are bound whenever either bit
        // is set.
        if ((dirtyFlags & 0x3L) != 0) {
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
