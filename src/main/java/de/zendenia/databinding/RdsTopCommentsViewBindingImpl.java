/*
 * Binds an RdsTopCommentsDisplayModel to a card with a title include, three comment_view includes,
 * a comments block, an empty state and a button. setDisplayModel sets dirty bit 0x8 and
 * invalidateAll sets bit 0x10, and both request a rebind. executeBindings then takes and clears
 * the bits under the lock on this and pushes values into the views and child bindings. Each
 * comment slot gets the model's single display model for index 0, 1 or 2, and the comments block
 * and title follow hasComments while the empty state follows its opposite. A button click calls
 * the model's add-first-comment function.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the callback listener so the click listener created with source id 1 reports back to
 * _internalCallbackOnClick on this binding.
 */
public class RdsTopCommentsViewBindingImpl extends RdsTopCommentsViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 to 3 are bound views, 4 to 7 hold include bindings and 8
        // to 10 hold views that have only an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // The title include sits directly in the root (slot 0) and its binding is stored in slot
        // 4.
        sIncludes.setIncludes(0, 
            new String[] {"comp_title_with_more_link"},
            new int[] {4},
            new int[] {de.zendenia.R.layout.comp_title_with_more_link});
        // The three comment_view includes are children of the view in slot 1, and their bindings
        // land in slots 5, 6 and 7.
        sIncludes.setIncludes(1, 
            new String[] {"comment_view", "comment_view", "comment_view"},
            new int[] {5, 6, 7},
            new int[] {de.zendenia.R.layout.comment_view,
                de.zendenia.R.layout.comment_view,
                de.zendenia.R.layout.comment_view});
        // Views with an id but no expressions are found by id and stored in slots 8 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.zendenia.R.id.addFirstCommentLayout, 8);
        sViewsWithIds.put(de.zendenia.R.id.emptyTitle, 9);
        sViewsWithIds.put(de.zendenia.R.id.emptySubtitle, 10);
    }
    // views
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final de.zendenia.databinding.CompTitleWithMoreLinkBinding compTitleWithMoreLink;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;

    /**
     * Walks the inflated tree into an 11-entry array using the include and id tables, then hands
     * it to the private constructor.
     */
    public RdsTopCommentsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RdsTopCommentsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 local fields are the three comment bindings, which onFieldChange handles under ids
        // 0 to 2.
        super(bindingComponent, root, 3
            , (de.zendenia.databinding.CommentViewBinding) bindings[5]
            , (de.zendenia.databinding.CommentViewBinding) bindings[6]
            , (de.zendenia.databinding.CommentViewBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        // Each comment binding is made a child of this one, so its changes come back through
        // onFieldChange.
        this.setContainedBinding(this.comment1);
        this.setContainedBinding(this.comment2);
        this.setContainedBinding(this.comment3);
        this.commentsBlock.setTag(null);
        this.emptyState.setTag(null);
        this.compTitleWithMoreLink = (de.zendenia.databinding.CompTitleWithMoreLinkBinding) bindings[4];
        this.setContainedBinding(this.compTitleWithMoreLink);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone covers both blocks in executeBindings. After invalidateAll
                // dirtyFlags is 0x10, and 0x10 & 0x18 is non-zero, so the model values are bound
                // again. 0x10 & 0x10 is also non-zero, so the listener is attached too.
                mDirtyFlags = 0x10L;
        }
        compTitleWithMoreLink.invalidateAll();
        comment1.invalidateAll();
        comment2.invalidateAll();
        comment3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set, or if any of the four child bindings
            // still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (compTitleWithMoreLink.hasPendingBindings()) {
            return true;
        }
        if (comment1.hasPendingBindings()) {
            return true;
        }
        if (comment2.hasPendingBindings()) {
            return true;
        }
        if (comment3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4, the display model, is accepted; any other id returns false and
        // changes nothing.
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null model is allowed. The next pass gives the comment and title bindings null models, and
     * because hasComments stays false, the comments are hidden and the empty state is shown.
     */
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to every child binding, so all of them observe data under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.compTitleWithMoreLink.setLifecycleOwner(lifecycleOwner);
        this.comment1.setLifecycleOwner(lifecycleOwner);
        this.comment2.setLifecycleOwner(lifecycleOwner);
        this.comment3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids map in reverse: 0 is comment3, 1 is comment2 and 2 is comment1. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeComment3((de.zendenia.databinding.CommentViewBinding) object, fieldId);
            case 1 :
                return onChangeComment2((de.zendenia.databinding.CommentViewBinding) object, fieldId);
            case 2 :
                return onChangeComment1((de.zendenia.databinding.CommentViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment3(de.zendenia.databinding.CommentViewBinding comment3, int fieldId) {
        // Only a change reported as BR._all marks the binding. executeBindings does not test this
        // bit; it keeps hasPendingBindings true until the next pass clears it.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment2(de.zendenia.databinding.CommentViewBinding comment2, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeComment1(de.zendenia.databinding.CommentViewBinding comment1, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so bits set while the views update
        // start a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel comment3CommentDisplayModelKt = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel displayModel = mDisplayModel;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel comment2CommentDisplayModelKt = null;
        de.zendenia.tellero.app.views.CompTitleWithMoreLinkDisplayModel displayModelTitleDisplayModel = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel comment1CommentDisplayModelKt = null;
        boolean displayModelHasComments = false;
        boolean emptyStateBooleanFalse = false;

        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every value keeps its default: null comment and title models,
                // and hasComments false.
                if (displayModel != null) {
                    // read displayModel.getSingleDisplayModelFor(2)
                    comment3CommentDisplayModelKt = displayModel.getSingleDisplayModelFor(2);
                    // read displayModel.getSingleDisplayModelFor(0)
                    comment1CommentDisplayModelKt = displayModel.getSingleDisplayModelFor(0);
                    // read displayModel.getSingleDisplayModelFor(1)
                    comment2CommentDisplayModelKt = displayModel.getSingleDisplayModelFor(1);
                    // read displayModel.hasComments()
                    displayModelHasComments = displayModel.hasComments();
                    // read displayModel.getTitleDisplayModel()
                    displayModelTitleDisplayModel = displayModel.getTitleDisplayModel();
                }


                // read !displayModel.hasComments()
                emptyStateBooleanFalse = !displayModelHasComments;
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.comment1.setDisplayModel(comment1CommentDisplayModelKt);
            this.comment2.setDisplayModel(comment2CommentDisplayModelKt);
            this.comment3.setDisplayModel(comment3CommentDisplayModelKt);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.commentsBlock, displayModelHasComments);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.emptyState, emptyStateBooleanFalse);
            this.compTitleWithMoreLink.setDisplayModel(displayModelTitleDisplayModel);
            // The title include's root is shown or hidden together with the comments block.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.compTitleWithMoreLink.getRoot(), displayModelHasComments);
        }
        // The listener is attached only when bit 0x10 is set, as on the constructor's
        // invalidateAll, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView3.setOnClickListener(mCallback2);
        }
        // Runs each child's pending bindings in this same pass, after the new child models were
        // set above.
        androidx.databinding.ViewDataBinding.executeBindingsOn(compTitleWithMoreLink);
        androidx.databinding.ViewDataBinding.executeBindingsOn(comment1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(comment2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(comment3);
    }

    /**
     * sourceId is not checked because only callback id 1 exists. The model is read once into a
     * local, and nothing happens when the model or its addFirstComment function is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsTopCommentsDisplayModel displayModel = mDisplayModel;
        // displayModel.getAddFirstComment()
        kotlin.jvm.functions.Function0<kotlin.Unit> displayModelAddFirstComment = null;



        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {


            displayModelAddFirstComment = displayModel.getAddFirstComment();

            boolean displayModelAddFirstCommentJavaLangObjectNull = (displayModelAddFirstComment) != (null);
            if (displayModelAddFirstCommentJavaLangObjectNull) {



                displayModelAddFirstComment.invoke();
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
