/*
 * Binds a six-image new-recipes teaser to a NeueRezeptBilderTeaserViewModel. Each of img1 to img6
 * loads the URL held in its matching imgNUrl value, and each image sends taps to imageClick with
 * its position 0 to 5. moreButton and title send taps to moreClick and titleClick. Each URL value
 * is observed as its own local field with its own dirty bit, so a change to one URL reloads only
 * that image. A new view model (0x40) or invalidateAll (0x80) sets a bit that every mask contains,
 * so everything is rebound.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

public class CompNewRecipesImagesBindingImpl extends CompNewRecipesImagesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tileContainer is the only id-only view and takes slot 9. Slots 0 to 8 hold the root,
        // title, moreButton and the six images.
        sViewsWithIds.put(R.id.tileContainer, 9);
    }
    // views
    @Nullable
    private final android.widget.RelativeLayout mboundView0;

    public CompNewRecipesImagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, title, moreButton, six images and tileContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CompNewRecipesImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observed local fields, one per image URL value.
        super(bindingComponent, root, 6
            , (de.zendenia.tellero.app.views.FixedAspectRelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // These views were found through tags during mapping, so their tags are reset once the
        // references are held.
        this.img1.setTag(null);
        this.img2.setTag(null);
        this.img3.setTag(null);
        this.img4.setTag(null);
        this.img5.setTag(null);
        this.img6.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.moreButton.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-rebind bit. Every mask in executeBindings contains it, so all
                // images and commands are refreshed.
                mDirtyFlags = 0x80L;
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
        // Only id 19 is accepted, the same id that setViewModel announces. Other ids return false.
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 also appears in every mask, so a new view model re-reads every URL and command.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow image order: fields 0 to 5 are img2, img5, img3, img6,
        // img1 and img4. Each id must match the number passed to updateRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImg2Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImg5Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelImg3Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelImg6Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImg1Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelImg4Url((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these six handlers sets its URL's bit only for fieldId 0 and returns false
     * otherwise. The bits are 0x1 for img2, 0x2 for img5, 0x4 for img3, 0x8 for img6, 0x10 for
     * img1 and 0x20 for img4.
     */
    private boolean onChangeViewModelImg2Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg2Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg5Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg5Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg3Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg3Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg6Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg6Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg1Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg1Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImg4Url(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImg4Url, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared in one locked step, so a URL change that arrives mid-pass
            // is bound in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImg2UrlGet = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTitleClick = null;
        java.lang.String viewModelImg5UrlGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg6Url = null;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelMoreClick = null;
        de.zendenia.tellero.app.screen.hometabs.aktuell.NeueRezeptBilderTeaserViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg4Url = null;
        java.lang.String viewModelImg3UrlGet = null;
        java.lang.String viewModelImg6UrlGet = null;
        de.tellero.raclette.rx.Command<java.lang.Integer> viewModelImageClick = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg5Url = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg3Url = null;
        java.lang.String viewModelImg1UrlGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg2Url = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImg1Url = null;
        java.lang.String viewModelImg4UrlGet = null;

        // 0xff is the union of all eight bits, so any pending change enters this block.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each URL block's mask is 0xc0 plus that URL's own bit. Example: an img2 change gives
            // 0x1, which passes only 0xc1, so only img2 is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img2Url
                        viewModelImg2Url = viewModel.img2Url;
                    }
                    // Moves the field-0 listener to the current img2Url object. The other URL
                    // blocks do the same with their own field ids, so later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelImg2Url);


                    if (viewModelImg2Url != null) {
                        // read viewModel.img2Url.get()
                        viewModelImg2UrlGet = viewModelImg2Url.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img5Url
                        viewModelImg5Url = viewModel.img5Url;
                    }
                    updateRegistration(1, viewModelImg5Url);


                    if (viewModelImg5Url != null) {
                        // read viewModel.img5Url.get()
                        viewModelImg5UrlGet = viewModelImg5Url.get();
                    }
            }
            // The commands are not observed, so only the view model bit or the full-rebind bit
            // re-reads them.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleClick
                        viewModelTitleClick = viewModel.titleClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.imageClick
                        viewModelImageClick = viewModel.imageClick;
                    }
                    if (viewModel != null) {
                        // read viewModel.moreClick
                        viewModelMoreClick = viewModel.moreClick;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img3Url
                        viewModelImg3Url = viewModel.img3Url;
                    }
                    updateRegistration(2, viewModelImg3Url);


                    if (viewModelImg3Url != null) {
                        // read viewModel.img3Url.get()
                        viewModelImg3UrlGet = viewModelImg3Url.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img6Url
                        viewModelImg6Url = viewModel.img6Url;
                    }
                    updateRegistration(3, viewModelImg6Url);


                    if (viewModelImg6Url != null) {
                        // read viewModel.img6Url.get()
                        viewModelImg6UrlGet = viewModelImg6Url.get();
                    }
            }
            // 0xd0 is 0x80, 0x40 and img1's bit 0x10.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img1Url
                        viewModelImg1Url = viewModel.img1Url;
                    }
                    updateRegistration(4, viewModelImg1Url);


                    if (viewModelImg1Url != null) {
                        // read viewModel.img1Url.get()
                        viewModelImg1UrlGet = viewModelImg1Url.get();
                    }
            }
            // 0xe0 is 0x80, 0x40 and img4's bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.img4Url
                        viewModelImg4Url = viewModel.img4Url;
                    }
                    updateRegistration(5, viewModelImg4Url);


                    if (viewModelImg4Url != null) {
                        // read viewModel.img4Url.get()
                        viewModelImg4UrlGet = viewModelImg4Url.get();
                    }
            }
        }
        // With no view model or no URL value, null is passed to loadImage.
        if ((dirtyFlags & 0xd0L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img1, viewModelImg1UrlGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // One command serves all six images; the last argument, 0 for img1 up to 5 for img6,
            // tells which image was tapped.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img1, viewModelImageClick, 0);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img2, viewModelImageClick, 1);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img3, viewModelImageClick, 2);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img4, viewModelImageClick, 3);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img5, viewModelImageClick, 4);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.img6, viewModelImageClick, 5);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.moreButton, viewModelMoreClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.title, viewModelTitleClick);
        }
        // Each remaining image is reloaded only under the same mask that re-read its URL above, so
        // unchanged images are not loaded again.
        if ((dirtyFlags & 0xc1L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img2, viewModelImg2UrlGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img3, viewModelImg3UrlGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img4, viewModelImg4UrlGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img5, viewModelImg5UrlGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.img6, viewModelImg6UrlGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.img2Url
        flag 1 (0x2L): viewModel.img5Url
        flag 2 (0x4L): viewModel.img3Url
        flag 3 (0x8L): viewModel.img6Url
        flag 4 (0x10L): viewModel.img1Url
        flag 5 (0x20L): viewModel.img4Url
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
