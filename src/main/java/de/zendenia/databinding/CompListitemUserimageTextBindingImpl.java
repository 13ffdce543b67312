/*
 * Shows a list user as a row with a circular avatar and a name. Setting the item model marks bit
 * 0x1 and asks for a rebind; executeBindings then loads the avatar by the user's id, using a
 * list-item image format string from resources, and sets the name. invalidateAll marks 0x2, and
 * either bit refreshes both views together.
 */
package de.zendenia.databinding;

import de.zendenia.R;

public class CompListitemUserimageTextBindingImpl extends CompListitemUserimageTextBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;

    public CompListitemUserimageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Three bound views: the RelativeLayout root at slot 0, the avatar at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CompListitemUserimageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag each view carried so mapBindings could find it; the views are already
        // held in fields by now.
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 13 is known here; other ids return false and leave the binding untouched.
        if (13 == variableId) {
            setItemModel((de.tellero.api.model.shoppinglist.ListUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemModel(de.tellero.api.model.shoppinglist.ListUser ItemModel) {
        this.mItemModel = ItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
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
        java.lang.String itemModelName = null;
        de.tellero.api.model.shoppinglist.ListUser itemModel = mItemModel;
        java.lang.String itemModelId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item model leaves both id and name null, so the avatar loader receives a
                // null id and the name text is cleared.
                if (itemModel != null) {
                    // read itemModel.id
                    itemModelId = itemModel.getId();
                    // read itemModel.name
                    itemModelName = itemModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The format string is read from the avatar view's resources on each pass; setting the
            // item model (dirty 0x1) runs this block and calls the loader again even when the id
            // is unchanged.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.itemImage, itemModelId, this.itemImage.getResources().getString(R.string.imageformat_listitem_user));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, itemModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemModel
        flag 1 (0x2L): null (invalidateAll)
    flag mapping end*/
}
