/*
 * Binds the navigation drawer header layout to a NavDrawerViewModel. The view model arrives
 * through setViewModel or setVariable, and four of its observable values are watched through
 * updateRegistration. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * takes and clears those bits under the object lock, re-reads only the values whose bits are set,
 * and then writes the matching views: title and subtitle, user image, placeholder and name, shop
 * tile visibility and click, badge image and header click. Bits: 0x1 showLegacyShopText, 0x2
 * currentUser, 0x4 showShopTile, 0x8 proNavBadgeId, 0x10 view model, 0x20 full invalidate.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class NavDrawerHeaderBindingImpl extends NavDrawerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lets mapBindings place the view with this id, which has no binding tag, into
        // bindings[9]; the constructor passes that view to the base class as its last ImageView.
        sViewsWithIds.put(2131297016, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public NavDrawerHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 10 is the size of the bindings array (slots 0 to 9), which mapBindings fills from
        // the layout's binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NavDrawerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding watches, one for each registration id 0 to 3
        // used in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.RelativeLayout) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each tagged view.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.navheader.setTag(null);
        this.navheaderUserImage.setTag(null);
        this.navheaderUserImagePlaceholder.setTag(null);
        this.navheaderUsername.setTag(null);
        this.proBadgeImage.setTag(null);
        this.proNavSubtitle.setTag(null);
        this.proNavTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. 0x20 alone is enough, because
                // every mask tested in executeBindings (0x3f, 0x30, 0x31, 0x32, 0x34, 0x38)
                // includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a field change, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled, as the view model. Any other id returns false without
        // changing state, and an object of the wrong type throws ClassCastException from the cast.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.navigation.NavDrawerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zendenia.tellero.app.navigation.NavDrawerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask. A new view model therefore re-reads all its values and
            // re-registers the four observables against the new instances.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners on this binding that variable 19 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings, so case n must
        // stay in step with updateRegistration(n, ...). An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLegacyShopText((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentUser((androidx.databinding.ObservableField<de.tellero.api.model.user.User>) object, fieldId);
            case 2 :
                return onChangeViewModelShowShopTile((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelProNavBadgeId((de.tellero.raclette.rx.Value<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowLegacyShopText(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowLegacyShopText, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. A change reported for a
        // single property id returns false and triggers nothing. A true result makes the base
        // class request a rebind.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentUser(androidx.databinding.ObservableField<de.tellero.api.model.user.User> ViewModelCurrentUser, int fieldId) {
        // Same rule as above, but it sets bit 0x2, so only the user-related views are rebound.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShopTile(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowShopTile, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProNavBadgeId(de.tellero.raclette.rx.Value<java.lang.Integer> ViewModelProNavBadgeId, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while views are being
            // written sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses the same view model even if setViewModel runs in the
        // meantime.
        de.zendenia.tellero.app.navigation.NavDrawerViewModel viewModel = mViewModel;
        int viewModelProNavBadgeIdGet = 0;
        de.tellero.raclette.rx.Value<java.lang.Integer> viewModelProNavBadgeId = null;
        androidx.databinding.ObservableField<de.tellero.api.model.user.User> viewModelCurrentUser = null;
        de.tellero.api.model.user.User viewModelCurrentUserGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowShopTile = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowLegacyShopText = null;
        int navheaderUserImageVisibility = 0;
        int navheaderUserImagePlaceholderVisibility = 0;
        java.lang.String navheaderUsernameText = null;
        java.lang.String proNavSubtitleText = null;
        java.lang.String proNavTitleText = null;
        boolean viewModelShowLegacyShopTextGet = false;
        java.lang.Boolean viewModelShowShopTileGet = null;
        java.lang.String userId = null;
        java.lang.String viewModelCurrentUserGetUsername = null;
        boolean viewModelCurrentUserGetJavaLangObjectNull = false;
        boolean viewModelCurrentUserGetUsernameJavaLangObjectNull = false;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelProShopClick = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelUserClick = null;

        // Reads run only when at least one of the six bits is set. Each write below uses the same
        // mask as its read, so a view is touched only when its source changed.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x1 | 0x10 | 0x20. Example: with no view model, the value unboxes to false,
            // so the title and subtitle get nav_pur_title and nav_pur_description.
            if ((dirtyFlags & 0x31L) != 0) {

                    // read ViewModel.showLegacyShopText
                    viewModelShowLegacyShopText = (viewModel != null) ? viewModel.showLegacyShopText : null;
                    // Moves the slot 0 listener onto the current observable, or drops it when that
                    // observable is null. Changes on the old observable then stop marking this
                    // binding dirty.
                    updateRegistration(0, viewModelShowLegacyShopText);
                    // read ViewModel.showLegacyShopText.get()
                    viewModelShowLegacyShopTextGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelShowLegacyShopText != null) ? viewModelShowLegacyShopText.get() : null);


                    if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModelShowLegacyShopTextGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read ViewModel.showLegacyShopText.get() ? @string/nav_pro_description : @string/nav_pur_description
                    proNavSubtitleText = ((viewModelShowLegacyShopTextGet) ? (proNavSubtitle.getResources().getString(R.string.nav_pro_description)) : (proNavSubtitle.getResources().getString(R.string.nav_pur_description)));
                    // read ViewModel.showLegacyShopText.get() ? @string/nav_pro_title : @string/nav_pur_title
                    proNavTitleText = ((viewModelShowLegacyShopTextGet) ? (proNavTitle.getResources().getString(R.string.nav_pro_title)) : (proNavTitle.getResources().getString(R.string.nav_pur_title)));
                }
            // 0x32 covers currentUser, the view model or a full invalidate. Example: with no user,
            // the placeholder becomes VISIBLE, the image INVISIBLE and the name reads
            // nav_login_now. A user with a null username gets the image VISIBLE, the placeholder
            // GONE, and still nav_login_now.
            if ((dirtyFlags & 0x32L) != 0) {


                    // read ViewModel.currentUser
                    viewModelCurrentUser = (viewModel != null) ? viewModel.currentUser : null;
                    // Registration slot 1 matches case 1 in onFieldChange.
                    updateRegistration(1, viewModelCurrentUser);


                    // read ViewModel.currentUser.get()
                    viewModelCurrentUserGet = (viewModelCurrentUser != null) ? viewModelCurrentUser.get() : null;

                    // Guards the getters. With no user, both strings stay null: the name then
                    // falls back to the login text, and loadUserImage receives a null id.
                    if (viewModelCurrentUserGet != null) {
                        // read ViewModel.currentUser.get().getId()
                        userId = viewModelCurrentUserGet.getId();
                        // read ViewModel.currentUser.get().getUsername()
                        viewModelCurrentUserGetUsername = viewModelCurrentUserGet.getUsername();
                    }

                    // read ViewModel.currentUser.get() != null
                    viewModelCurrentUserGetJavaLangObjectNull = (viewModelCurrentUserGet) != (null);


                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelCurrentUserGetJavaLangObjectNull) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }

                    // read ViewModel.currentUser.get().getUsername() == null
                    viewModelCurrentUserGetUsernameJavaLangObjectNull = (viewModelCurrentUserGetUsername) == (null);
                    // read ViewModel.currentUser.get() != null ? View.GONE : View.VISIBLE
                    navheaderUserImagePlaceholderVisibility = ((viewModelCurrentUserGetJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read ViewModel.currentUser.get() != null ? View.VISIBLE : View.INVISIBLE
                    navheaderUserImageVisibility = ((viewModelCurrentUserGetJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelCurrentUserGetUsernameJavaLangObjectNull) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                }
            // The showShopTile value stays boxed, so null (no view model or no value) is passed
            // unchanged to setVisibility.
            if ((dirtyFlags & 0x34L) != 0) {

                    // read ViewModel.showShopTile
                    viewModelShowShopTile = (viewModel != null) ? viewModel.showShopTile : null;
                    updateRegistration(2, viewModelShowShopTile);

                    // read ViewModel.showShopTile.get()
                    viewModelShowShopTileGet = (viewModelShowShopTile != null) ? viewModelShowShopTile.get() : null;
            }


            // A null badge id or a missing view model unboxes to 0, and that 0 is what setImage
            // receives.
            if ((dirtyFlags & 0x38L) != 0) {
                    // read ViewModel.proNavBadgeId
                    viewModelProNavBadgeId = (viewModel != null) ? viewModel.proNavBadgeId : null;
                    updateRegistration(3, viewModelProNavBadgeId);


                    // read ViewModel.proNavBadgeId.get()
                    viewModelProNavBadgeIdGet = androidx.databinding.ViewDataBinding.safeUnbox((viewModelProNavBadgeId != null) ? viewModelProNavBadgeId.get() : null);
            }
        }


        // The click commands are plain fields and are not observed. They are re-read only for a
        // new view model or a full invalidate (0x30).
        if ((dirtyFlags & 0x30L) != 0) {

                // read ViewModel.userClick
                viewModelUserClick = (viewModel != null) ? viewModel.userClick : null;

                // read ViewModel.proShopClick
                viewModelProShopClick = (viewModel != null) ? viewModel.proShopClick : null;
        }

        // Shows the username when there is one; otherwise it shows the nav_login_now string.
        if((dirtyFlags & 0x32L) != 0) {
            // read ViewModel.currentUser.get().getUsername() == null ? @string/nav_login_now : ViewModel.currentUser.get().getUsername()
            navheaderUsernameText = ((viewModelCurrentUserGetUsernameJavaLangObjectNull) ? (navheaderUsername.getResources().getString(R.string.nav_login_now)) : (viewModelCurrentUserGetUsername));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The shop tile container (bindings[5]) gets its visibility here and the pro shop
            // click command just below.
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView5, viewModelShowShopTileGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView5, viewModelProShopClick);
            // The header row (navheader) gets the user click command. A null command is passed as
            // is when there is no view model.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.navheader, viewModelUserClick);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.navheaderUserImage.setVisibility(navheaderUserImageVisibility);
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadUserImage(this.navheaderUserImage, userId);
            this.navheaderUserImagePlaceholder.setVisibility(navheaderUserImagePlaceholderVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.navheaderUsername, navheaderUsernameText);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ResourceBindings.setImage(this.proBadgeImage, viewModelProNavBadgeIdGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proNavSubtitle, proNavSubtitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.proNavTitle, proNavTitleText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
