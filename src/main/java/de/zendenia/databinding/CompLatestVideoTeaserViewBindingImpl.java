/*
 * Binds the latest-video teaser view model to its layout. The title and more button get the view
 * model's click commands, and its loading support is handed to an included small loading layout.
 * No observable fields are watched, so only setting the view model or calling invalidateAll
 * triggers work. Every pass also runs the included binding, so both update together.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompLatestVideoTeaserViewBindingImpl extends CompLatestVideoTeaserViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: root at 0, title at 1, more button at 2, the included loading layout at 3
        // and the container at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include sits directly under the root (slot 0), and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"comp_is_loading_small"},
            new int[] {3},
            new int[] {R.layout.comp_is_loading_small});
        sViewsWithIds = new SparseIntArray();
        // The container has no binding expression, so it is located by id into slot 4.
        sViewsWithIds.put(R.id.container, 4);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    private final de.zendenia.databinding.CompIsLoadingSmallBinding mboundView01;
    // dirty flags
    private long mDirtyFlags = -1L;

    public CompLatestVideoTeaserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompLatestVideoTeaserViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (de.zendenia.databinding.CompIsLoadingSmallBinding) bindings[3];
        setContainedBinding(this.mboundView01);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so its views are refreshed in the same pass.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included loading binding counts as pending here too.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.LatestVideoTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(de.zendenia.tellero.app.screen.hometabs.aktuell.LatestVideoTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // With no observed fields, this bit is the only way a new view model reaches the
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        de.zendenia.tellero.app.screen.hometabs.aktuell.LatestVideoTeaserViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;

        // 0x3 covers both bits, so any dirty state rereads all three view model fields; a null
        // view model leaves them null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.titleClick
                    viewModelTitleClick = viewModel.titleClick;
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                    // read viewModel.moreClick
                    viewModelMoreClick = viewModel.moreClick;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The included layout gets the loading support before executeBindingsOn runs it below.
            this.mboundView01.setIsLoading(viewModelIsLoading);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
        // Runs the included binding's pending work now, after its variable was set above, even
        // when this binding had no dirty bits.
        executeBindingsOn(mboundView01);
    }
}
