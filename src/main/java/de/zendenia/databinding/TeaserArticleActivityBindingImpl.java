/*
 * Binds a TeaserArticleViewModel to the teaser article layout, whose only data-bound part is an
 * included comp_is_loading_observable binding fed with the model's isLoading value. setViewModel
 * sets bit 0x1 and invalidateAll sets 0x2 and also invalidates the child. executeBindings passes
 * isLoading to the child and then runs the child's own pending bindings. The pending check and the
 * lifecycle owner are forwarded to the child too, so parent and child refresh together.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import de.zendenia.R;

public class TeaserArticleActivityBindingImpl extends TeaserArticleActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all: the view in slot 1 contains the include, whose binding is stored in
        // slot 3, and the four views found by id go to slots 4 to 7, which the constructor passes
        // to the base class.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
            new String[] {"comp_is_loading_observable"},
            new int[] {3},
            new int[] {R.layout.comp_is_loading_observable});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.magazineArticleWebview, 4);
        sViewsWithIds.put(R.id.magazineArticleRecipesPanel, 5);
        sViewsWithIds.put(R.id.magazineArticleRecipesHeadline, 6);
        sViewsWithIds.put(R.id.magazineArticleRecipes, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final de.zendenia.databinding.CompIsLoadingObservableBinding mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // values
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills 8 slots, including the child binding created for the include.
     */
    public TeaserArticleActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TeaserArticleActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.webkit.WebView) bindings[4]
            );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 holds a binding object rather than a view; setContainedBinding registers it as
        // this binding's child.
        this.mboundView11 = (de.zendenia.databinding.CompIsLoadingObservableBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included layout.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the child has some, even if this binding's own mask is
        // zero.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted; setViewModel passes the same id to
        // notifyPropertyChanged.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The child receives the same lifecycle owner, so lifecycle-aware data it binds is observed
     * against that owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.util.ui.IsLoadingSupport viewModelIsLoading = null;
        de.zendenia.tellero.app.screen.magazine.TeaserArticleViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // isLoading is read as a field; a null view model leaves it null, and null is then
                // passed to the child.
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // The child's input is updated only when bit 0x1 or 0x2 is set.
            this.mboundView11.setIsLoading(viewModelIsLoading);
        }
        // Runs the child's pending bindings on every pass, so child updates go out even when this
        // binding had nothing dirty.
        executeBindingsOn(mboundView11);
    }
}
