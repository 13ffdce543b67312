/*
 * Binds an author display model to a constraint layout with a circular avatar, a username and a
 * "created at" info line. Taps on the whole row go to the model's owner-info callback. A dirty
 * mask drives each pass: setDisplayModel sets bit 0x1, invalidateAll resets the mask to 0x2, and
 * executeBindings copies and clears the mask under the lock before writing to the views. Only bit
 * 0x2 attaches the click listener, so the listener is wired after construction or a full
 * invalidation but not on a plain model change. _internalCallbackOnClick reads whichever model is
 * current when the tap happens.
 */
package de.zendenia.databinding;

import android.view.View;

public class RdsAuthorViewBindingImpl extends RdsAuthorViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    /**
     * Null because no other binding layouts are included here.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The one view found by id alone, with no binding expression, lands in slot 4 of the
        // bindings array.
        sViewsWithIds.put(de.zendenia.R.id.new_rds_horizontal_barrier, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, then invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public RdsAuthorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array from the inflated tree: slot 0 is the root layout and
        // slot 4 is the id-only view registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RdsAuthorViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.avatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userinfo.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // Queues the first bind, which also attaches the click listener because the mask becomes
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone passes the 0x3 mask in executeBindings, so
                // this one bit triggers both the value bindings and the listener wiring.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a model change or a full invalidation, means a bind is
            // still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // binding id of displayModel
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Example: a clean mask 0 becomes 0x1, so executeBindings refreshes the avatar and
            // texts (0x1 & 0x3) but skips the listener (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so none can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a setDisplayModel arriving
            // mid-bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelUserImageId = null;
        java.lang.String recipeCreatedAt = null;
        java.lang.String innerOwnerUsernameDisplay = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel displayModel = mDisplayModel;
        de.tellero.api.model.user.User owner = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the image id, date and owner stay null and are still passed to
                // the views and the string lookup.
                if (displayModel != null) {
                    // read displayModel.userImageId
                    displayModelUserImageId = displayModel.userImageId();
                    // read displayModel.recipeCreatedAt
                    recipeCreatedAt = displayModel.recipeCreatedAt();
                    // read displayModel.owner
                    owner = displayModel.getOwner();
                }


                // The owner can be null even when the model is not; the username view then gets
                // null.
                if (owner != null) {
                    // read displayModel.owner.usernameDisplay
                    innerOwnerUsernameDisplay = owner.getUsernameDisplay();
                }
                // read userinfo.getResources().getString(R.string.recipe_author_created_at, recipeCreatedAt)
                java.lang.String userinfoGetResourcesGetStringRecipeAuthorCreatedAtRecipeCreatedAt = ((userinfo.getResources().getString(de.zendenia.R.string.recipe_author_created_at, recipeCreatedAt)));


            // call bindings
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.avatar, displayModelUserImageId, avatar.getResources().getString(de.zendenia.R.string.imageformat_recipe_owner_image));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userinfo, userinfoGetResourcesGetStringRecipeAuthorCreatedAtRecipeCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, innerOwnerUsernameDisplay);
        }
        // Bit 0x2 wires the row tap on the root layout through the debounce helper rather than a
        // plain setOnClickListener.
        if ((dirtyFlags & 0x2L) != 0) {
            // debounce click
            de.zendenia.tellero.app.util.DebounceClick.debounceClick(this.rootLayout, this.mCallback);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsAuthorDisplayModel displayModel = mDisplayModel;
        // displayModel.getOwner()
        de.tellero.api.model.user.User displayModelOwner = null;
        // displayModel.getOpenOwnerInfo() != null
        boolean displayModelOpenOwnerInfoJavaLangObjectNull = false;
        // displayModel.getOpenOwnerInfo()
        kotlin.jvm.functions.Function1 displayModelOpenOwnerInfo = null;



        // The model is read once into a local, so a concurrent setDisplayModel cannot swap it
        // between the null check and the call. A tap does nothing when the model or its
        // openOwnerInfo function is null.
        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {



            // The owner is passed on unchecked, so the callback may receive null.
            displayModelOwner = displayModel.getOwner();
            displayModelOpenOwnerInfo = displayModel.getOpenOwnerInfo();

            displayModelOpenOwnerInfoJavaLangObjectNull = (displayModelOpenOwnerInfo) != (null);
            if (displayModelOpenOwnerInfoJavaLangObjectNull) {


                // callback invoke
                displayModelOpenOwnerInfo.invoke(displayModelOwner);
            }
        }
    }
}
