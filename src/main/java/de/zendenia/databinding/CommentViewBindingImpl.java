/*
 * Binds a CommentDisplayModel to a comment row: avatar, username, date, text, helpful hint and the
 * row's own visibility. Nothing is observed, so views update only when setDisplayModel sets bit
 * 0x1 or invalidateAll sets 0x2. executeBindings then rewrites every bound view from the current
 * model. Tapping the user-info area goes through a debounced click wrapper to mCallback13, then to
 * _internalCallbackOnClick, which passes the comment owner to the model's openAuthorInfo callback.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CommentViewBindingImpl extends CommentViewBinding implements de.zendenia.generated.callback.OnClickListener.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // helpfulhint has an id but no bound expression, so it is found by id and placed at index 7 of
    // the bindings array.
    sViewsWithIds.put(R.id.helpfulhint, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener mCallback13;

  public CommentViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eight slots are mapped: 0 root, 1 userInfo, 2 avatar, 3 username, 4 userinfo, 5 helpfulHint,
    // 6 comment and 7 helpfulhint.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CommentViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed slots, which is why onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    this.avatar.setTag(null);
    this.comment.setTag(null);
    this.helpfulHint.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.userInfo.setTag(null);
    this.userinfo.setTag(null);
    this.username.setTag(null);
    setRootTag(root);
    // listeners
    mCallback13 = new de.zendenia.generated.callback.OnClickListener(this, 1);
    // Leaves only bit 0x2 set, so the first pass binds all views and attaches the click handler.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 4 is accepted; any other id returns false.
    if (4 == variableId) {
      setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel DisplayModel) {
    this.mDisplayModel = DisplayModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed slots, no field change is reported and this always returns false.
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
    java.lang.String displayModelCommentOwnerUsernameDisplay = null;
    java.lang.String displayModelUserImageId = null;
    java.lang.String displayModelCommentCreatedAtDdMMYYYY = null;
    java.util.Date displayModelCommentCreatedAt = null;
    java.lang.Boolean displayModelCommentHelpful = null;
    boolean displayModelComment = false;
    java.lang.String displayModelCommentText = null;
    de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel displayModel = mDisplayModel;
    de.tellero.api.model.user.User displayModelCommentOwner = null;
    de.tellero.api.model.recipe.RecipeComment displayModelComment_ = null;

    // Bits 0x1 and 0x2 both mean re-reading the whole model; there are no finer masks here.
    if ((dirtyFlags & 0x3L) != 0) {



                if (displayModel != null) {
                    // read displayModel.comment
                    displayModelComment_ = displayModel.getComment();
                    // read displayModel.userImageId
                    displayModelUserImageId = displayModel.userImageId();
                }


                // Example: with a null model or comment, text, date, owner and helpful stay null
                // and displayModelComment becomes false, so the root's setVisibility below hides
                // the whole row.
                if (displayModelComment_ != null) {
                    // read displayModel.comment.helpful
                    displayModelCommentHelpful = displayModelComment_.getHelpful();
                    // read displayModel.comment.createdAt
                    displayModelCommentCreatedAt = displayModelComment_.getCreatedAt();
                    // read displayModel.comment.owner
                    displayModelCommentOwner = displayModelComment_.getOwner();
                    // read displayModel.comment.text
                    displayModelCommentText = displayModelComment_.getText();
                }
                // read displayModel.comment != null
                displayModelComment = displayModelComment_ != null;
                // read ddMMYYYY(displayModel.comment.createdAt)
                displayModelCommentCreatedAtDdMMYYYY = de.zendenia.tellero.app.util.extensions.DateExtensionsKt.ddMMYYYY(displayModelCommentCreatedAt);

                if (displayModelCommentOwner != null) {
                    // read displayModel.comment.owner.usernameDisplay
                    displayModelCommentOwnerUsernameDisplay = displayModelCommentOwner.getUsernameDisplay();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Loads the avatar from the user image id, with the imageformat_recipe_owner_image string
        // resource as the format argument.
        de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.avatar, displayModelUserImageId, this.avatar.getResources().getString(R.string.imageformat_recipe_owner_image));
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, displayModelCommentText);
        // helpful is a nullable Boolean taken from the comment, and it decides the hint's
        // visibility.
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.helpfulHint, displayModelCommentHelpful);
        de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView0, displayModelComment);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userinfo, displayModelCommentCreatedAtDdMMYYYY);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, displayModelCommentOwnerUsernameDisplay);
    }
    if ((dirtyFlags & 0x2L) != 0) {

        // Only bit 0x2 attaches the handler, so swapping the model does not re-wrap the listener;
        // the click reads the model at tap time instead.
        de.zendenia.tellero.app.util.DebounceClick.debounceClick(this.userInfo, mCallback13);
    }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // displayModel.comment
    de.tellero.api.model.recipe.RecipeComment displayModelComment = null;
    // displayModel != null
    boolean displayModelJavaLangObjectNull = false;
    // displayModel
    de.zendenia.tellero.app.screen.rezeptdetail.ui.comments.CommentDisplayModel displayModel = mDisplayModel;
    // displayModel.comment != null
    boolean displayModelCommentJavaLangObjectNull = false;
    // displayModel.openAuthorInfo != null
    boolean displayModelOpenAuthorInfoJavaLangObjectNull = false;
    // displayModel.openAuthorInfo
    kotlin.jvm.functions.Function1<de.tellero.api.model.user.User,kotlin.Unit> displayModelOpenAuthorInfo = null;



    // The model, its openAuthorInfo callback and its comment are each read at tap time and
    // null-checked in turn; if any is null, the tap is ignored.
    displayModelJavaLangObjectNull = (displayModel) != (null);
    if (displayModelJavaLangObjectNull) {




        displayModelOpenAuthorInfo = displayModel.getOpenAuthorInfo();

        displayModelOpenAuthorInfoJavaLangObjectNull = (displayModelOpenAuthorInfo) != (null);
        if (displayModelOpenAuthorInfoJavaLangObjectNull) {


            displayModelComment = displayModel.getComment();

            displayModelCommentJavaLangObjectNull = (displayModelComment) != (null);
            if (displayModelCommentJavaLangObjectNull) {

                // Passes the owner of the comment as read at tap time, not the one shown at the
                // last bind.
                displayModelOpenAuthorInfo.invoke(displayModelComment.getOwner());
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
