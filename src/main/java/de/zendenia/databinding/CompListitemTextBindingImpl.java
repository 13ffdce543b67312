/*
 * Binds a single TextView list row: the item model's name becomes its text, and a tap runs the
 * view model's click command with the item model as parameter. Setters and invalidateAll record
 * changes as bits in mDirtyFlags and request a rebind; executeBindings then takes the bits and
 * refreshes only what they cover. Nothing inside either model is observed, so their changes show
 * only after a setter or invalidateAll runs again.
 */
package de.zendenia.databinding;

public class CompListitemTextBindingImpl extends CompListitemTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public CompListitemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CompListitemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.text1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the invalidateAll bit 0x4, which
        // lies inside both masks in executeBindings, so the first pass sets both the text and the
        // click binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 13 and 19 route to the two setters; any other id returns false, meaning this layout
        // has no such variable.
        boolean variableSet = true;
        if (13 == variableId) {
            setItemModel((de.zendenia.tellero.app.util.ui.listitem.ListItemDisplayModel) variable);
        }
        else if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.common.HasClickCommand) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(de.zendenia.tellero.app.util.ui.listitem.ListItemDisplayModel ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setViewModel(de.zendenia.tellero.app.common.HasClickCommand ViewModel) {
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
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the setters' lock means bits set after this
            // point start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemModelName = null;
        de.zendenia.tellero.app.util.ui.listitem.ListItemDisplayModel itemModel = mItemModel;
        de.tellero.raclette.rx.Command viewModelClickCommand = null;
        de.zendenia.tellero.app.common.HasClickCommand viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Mask 0x5 is item model or invalidateAll: a view model change alone (0x2) skips this
            // read and the setText below, leaving the text as it was.
            if ((dirtyFlags & 0x5L) != 0) {

                if (itemModel != null) {
                    // read itemModel.name
                    itemModelName = itemModel.getName();
                }
            }
                if (viewModel != null) {
                    // read viewModel.clickCommand
                    viewModelClickCommand = viewModel.getClickCommand();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text1, itemModelName);
        }
        // Mask 0x7 because the click binding uses both models: after setItemModel alone (0x1) the
        // current command is bound again with the new item as its parameter.
        if ((dirtyFlags & 0x7L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.text1, viewModelClickCommand, itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null (invalidateAll)
    flag mapping end*/
}
