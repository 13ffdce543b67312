/*
 * Binds a teaser tile to its PartnerMagazineTeaserTileViewModel. Two image URLs are loaded into
 * image views, the teaser's title and text go into text views, and a click on the root layout runs
 * the tile's click command. Three Value fields are observed in local slots 0 to 2. Their changes,
 * a new view model or a full invalidation set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits, then refreshes only the views whose masks match,
 * re-registering each observer as it reads the Value.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PartnerMagazineTeaserTileViewBindingImpl extends PartnerMagazineTeaserTileViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, so mapBindings finds all five bound views
        // through their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PartnerMagazineTeaserTileViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PartnerMagazineTeaserTileViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot count of 3 covers imageUrl, partnerImageUrl and teaser. Array indices: root
        // layout 0, image 1, partnerImage 2, title 3, text 4.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.partnerImage.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. It appears in every mask (0x19, 0x18, 0x1a, 0x1c), so
                // invalidation rebinds all views.
                mDirtyFlags = 0x10L;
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
        // Only variable id 19 is accepted. Any other id returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask, so a new view model re-reads all fields and moves all
            // three observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots match the updateRegistration calls: 0 is imageUrl, 1 is partnerImageUrl, 2 is
        // teaser. Any other slot returns false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPartnerImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTeaser((de.tellero.raclette.rx.Value<de.tellero.api.model.magazine.MagazineTeaser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImageUrl, int fieldId) {
        // Only a BR._all notification marks the flag. Other property ids return false.
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPartnerImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelPartnerImageUrl, int fieldId) {
        if (fieldId == de.zendenia.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTeaser(de.tellero.raclette.rx.Value<de.tellero.api.model.magazine.MagazineTeaser> ViewModelTeaser, int fieldId) {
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
        // Taking and zeroing the flags under the lock lets changes that arrive mid-bind queue up
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.tellero.api.model.magazine.MagazineTeaser teaserValue = null;
        java.lang.String viewModelImageUrlGet = null;
        de.tellero.raclette.rx.Command viewModelTeaserTileCLick = null;
        de.zendenia.tellero.app.screen.home.partnermagazine.PartnerMagazineTeaserTileViewModel viewModel = mViewModel;
        java.lang.String viewModelPartnerImageUrlGet = null;
        java.lang.String teaserValueTitle = null;
        java.lang.String teaserValueText = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelPartnerImageUrl = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImageUrl = null;
        de.tellero.raclette.rx.Value<de.tellero.api.model.magazine.MagazineTeaser> viewModelTeaser = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4. For example, an imageUrl change sets 0x1: 0x1 & 0x19
            // is non-zero, so the image reloads, while 0x1 & 0x1a = 0, so the partner image is
            // left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0x18 covers only flags 3 and 4. The click command is not observed, so only a new
            // view model or a full invalidation rebinds it.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teaserTileCLick
                        viewModelTeaserTileCLick = viewModel.teaserTileCLick;
                    }
            }
            // 0x1a covers flags 1, 3 and 4 for the partner image URL.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.partnerImageUrl
                        viewModelPartnerImageUrl = viewModel.partnerImageUrl;
                    }
                    updateRegistration(1, viewModelPartnerImageUrl);


                    if (viewModelPartnerImageUrl != null) {
                        // read viewModel.partnerImageUrl.get()
                        viewModelPartnerImageUrlGet = viewModelPartnerImageUrl.get();
                    }
            }
            // 0x1c covers flags 2, 3 and 4. Title and text both come from the one MagazineTeaser
            // value, so they always update together.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.teaser
                        viewModelTeaser = viewModel.teaser;
                    }
                    updateRegistration(2, viewModelTeaser);


                    if (viewModelTeaser != null) {
                        // read viewModel.teaser.get()
                        teaserValue = viewModelTeaser.get();
                    }


                    // A null teaser leaves both strings null, and they are passed to setText as
                    // null.
                    if (teaserValue != null) {
                        // read teaser.text
                        teaserValueText = teaserValue.text;
                        // read teaser.title
                        teaserValueTitle = teaserValue.title;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives a null URL when the view model or its Value is missing.
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.image, viewModelImageUrlGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The whole tile, the root LinearLayout, is the click target.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.mboundView0, viewModelTeaserTileCLick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.partnerImage, viewModelPartnerImageUrlGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, teaserValueText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, teaserValueTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.imageUrl
        flag 1 (0x2L): viewModel.partnerImageUrl
        flag 2 (0x4L): viewModel.teaser
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
