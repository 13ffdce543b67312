/*
 * Binds one recipe comment row to a RecipeCommentViewModel. It fills the avatar image and its
 * click, the author name, the comment text, the helpful marker and the date. The model's comment
 * and date observables are watched in local slots 0 and 1. Their change callbacks and setViewModel
 * only OR bits into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, rereads only what each mask covers and writes it into the views, and every
 * read or write of the flags is synchronized on the binding itself.
 */
package de.zendenia.databinding;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import de.tellero.api.model.recipe.RecipeComment;
import de.tellero.api.model.user.User;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel;
import de.zendenia.tellero.app.util.ui.bindings.ImageBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class RecipeCommentViewBindingImpl extends RecipeCommentViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.recipeCommentMeta to slot 6 of the seven-slot array that mapBindings fills, so the
     * constructor can cast that slot to the meta LinearLayout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recipeCommentMeta, 6);
    }

    // bit 0: viewModel.comment, bit 1: viewModel.date, bit 2: viewModel, bit 3: rebind all
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view into a 7-entry array (slots 0 to 6) with no included
     * layouts, and the private constructor then casts each slot into a typed view field.
     */
    public RecipeCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private RecipeCommentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The count 2 passed up is the number of observable slots this binding watches: 0 for
        // viewModel.comment and 1 for viewModel.date, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Once the mapped views are held in fields their tags are cleared, and setRootTag attaches
        // this binding to the root view.
        this.avatar.setTag(null);
        this.ivHelpfulComment.setTag(null);
        this.recipeCommentContainer.setTag(null);
        this.recipeCommentDate.setTag(null);
        this.recipeCommentText.setTag(null);
        this.recipeCommentUser.setTag(null);
        // The initial -1 in mDirtyFlags is replaced by invalidateAll, which leaves only bit 3 set,
        // so the first executeBindings still runs every block.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 3 alone is enough for a full pass, because every mask in executeBindings (0xc, 0xd
        // and 0xe) includes 0x8.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one added after the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false, so the caller can tell the
        // variable was not set on this binding.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 2 is set, so the requested rebind reads the new one. Bit 2 is
     * in masks 0xc, 0xd and 0xe, so a new model refreshes every view, and a null model leaves all
     * derived values null or false before they are written.
     */
    public void setViewModel(de.zendenia.tellero.app.screen.recipe.standard.comments.RecipeCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers are the ones given to updateRegistration in executeBindings, and any
        // other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelComment((de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeComment>) object, fieldId);
            case 1 :
                return onChangeViewModelDate((de.tellero.raclette.rx.Value<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelComment(de.tellero.raclette.rx.Value<de.tellero.api.model.recipe.RecipeComment> ViewModelComment, int fieldId) {
        // Only field id 0 sets bit 0 and reports the change as handled; any other field id returns
        // false and leaves the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelDate(de.tellero.raclette.rx.Value<String> ViewModelDate, int fieldId) {
        // Same rule as the comment handler, but it sets bit 1 for the date.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one synchronized step, so a change that lands while
        // the views are being written sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecipeComment viewModelCommentValue = null;
        String viewModelCommentTextText = null;
        Boolean viewModelCommentHelpfulBoolean = null;
        boolean viewModelCommentHelpfulSafeUnbox = false;
        RecipeCommentViewModel viewModel = mViewModel;
        User viewModelCommentOwner = null;
        String viewModelCommentOwnerId = null;
        ObservableField<String> viewModelDate = null;
        Command<Void> viewModelUserClickCom = null;
        String viewModelCommentOwnerUsernameDisplay = null;
        String viewModelDateGetValue = null;
        ObservableField<RecipeComment> viewModelComment = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            viewModelUserClickCom = viewModel.userClick;
                        }
                }
                // Example: a change to viewModel.comment alone gives dirtyFlags 0x1. Then 0x1 &
                // 0xd is nonzero while 0x1 & 0xc and 0x1 & 0xe are zero, so only the views derived
                // from the comment are rewritten and the click and date bindings stay as they
                // were.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            viewModelComment = viewModel.comment;
                        }
                        // updateRegistration runs even when viewModelComment is null, which drops
                        // the observer on a previous model's field so that field no longer marks
                        // this row dirty.
                        updateRegistration(0, viewModelComment);

                        if (viewModelComment != null) {
                            viewModelCommentValue = viewModelComment.get();
                        }

                        if (viewModelCommentValue != null) {
                            viewModelCommentTextText = viewModelCommentValue.getText();
                            viewModelCommentOwner = viewModelCommentValue.getOwner();
                            viewModelCommentHelpfulBoolean = viewModelCommentValue.getHelpful();
                        }

                        if (viewModelCommentOwner != null) {
                            viewModelCommentOwnerId = viewModelCommentOwner.getId();
                            viewModelCommentOwnerUsernameDisplay = viewModelCommentOwner.getUsernameDisplay();
                        }

                        // safeUnbox turns a null helpful flag into false, and so does a missing
                        // comment or model, so the helpful icon always gets a plain boolean.
                        viewModelCommentHelpfulSafeUnbox = ViewDataBinding.safeUnbox(viewModelCommentHelpfulBoolean);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            viewModelDate = viewModel.date;
                        }
                        updateRegistration(1, viewModelDate);

                        if (viewModelDate != null) {
                            viewModelDateGetValue = viewModelDate.get();
                        }
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same userClick command is bound to both the avatar and the user name, so tapping
            // either one runs it.
            RxViewCommandBindings.bindClickCommand(this.avatar, viewModelUserClickCom);
            RxViewCommandBindings.bindClickCommand(this.recipeCommentUser, viewModelUserClickCom);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The avatar receives the owner id, which is null when there is no comment or owner,
            // together with the image format string from resources.
            ImageBindings.loadUserImage(this.avatar, viewModelCommentOwnerId, this.avatar.getResources().getString(R.string.imageformat_recipe_owner_image));
            ViewStateBindings.setVisibility(this.ivHelpfulComment, viewModelCommentHelpfulSafeUnbox);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeCommentText, viewModelCommentTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeCommentUser, viewModelCommentOwnerUsernameDisplay);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recipeCommentDate, viewModelDateGetValue);
        }
    }
}
