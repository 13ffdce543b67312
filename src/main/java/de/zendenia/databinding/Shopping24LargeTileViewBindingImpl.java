/*
 * Binds a Shopping24LargeTileViewModel to a tile of nine views: an image, a title, price,
 * old-price, shipping and sale texts, and a button inside a clickable row. setViewModel and the
 * onChange handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock, re-reads only the view-model values whose bits are set,
 * moves its listeners onto the current Value objects, and pushes the results into the views. Each
 * of the seven observed Values has its own bit, so a change to one Value refreshes only the views
 * that depend on it, while replacing the view model refreshes all of them.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.tellero.app.sh24.Shopping24LargeTileViewModel;

public class Shopping24LargeTileViewBindingImpl extends Shopping24LargeTileViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no id-only views, so
        // mapBindings finds all nine views through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public Shopping24LargeTileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns an array of nine views indexed by
        // binding position; the private constructor below picks them out by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private Shopping24LargeTileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching registration slots 0 to 6 used by
        // updateRegistration in executeBindings and the cases in onFieldChange. The casts must
        // follow the superclass constructor's parameter order, which is why the indexes run 2, 7,
        // 8, 6, 5, 4, 3 instead of in sequence.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's binding tag is cleared once mapBindings has used it to find that view.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.okButton.setTag(null);
        this.saleInfo.setTag(null);
        this.textExPrice.setTag(null);
        this.textPrice.setTag(null);
        this.textShipping.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, with null values if no view
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x100 is part of every mask tested in
                // executeBindings (0x181, 0x180, 0x1c0 and so on), so this one bit alone forces
                // every view to be rebound.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change has not yet been applied; executeBindings clears the flags to
        // zero, after which this returns false.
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
        // Only variable id 19 is taken. Any other id is left unset and reported with false.
        if (19 == variableId) {
            setViewModel((Shopping24LargeTileViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable Shopping24LargeTileViewModel ViewModel) {
        // The field is stored before the flag is raised so that the pass triggered by
        // requestRebind reads the new model. Bit 0x80 is also in every mask, so a new model, or
        // null, refreshes every view and re-registers all seven Values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own id 19 property, the same id that setVariable
        // accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so these cases must stay in
        // step with slots 0 to 6 in executeBindings; an unknown slot returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDiscountPercent((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProduct((de.tellero.raclette.rx.Value<de.zendenia.tellero.app.sh24.model.Sh24ProductModel>) object, fieldId);
            case 2 :
                return onChangeViewModelOldPrice((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPrice((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelShippingCost((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelHasDiscount((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelImageUrl((de.tellero.raclette.rx.Value<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDiscountPercent(de.tellero.raclette.rx.Value<java.lang.String> ViewModelDiscountPercent, int fieldId) {
        // Only fieldId 0, a change of the whole Value, is acted on: it sets bit 0x1 and returns
        // true so the base class schedules a rebind that refreshes saleInfo. Any other fieldId is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProduct(de.tellero.raclette.rx.Value<de.zendenia.tellero.app.sh24.model.Sh24ProductModel> ViewModelProduct, int fieldId) {
        // Same pattern; bit 0x2 drives only the title.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPrice(de.tellero.raclette.rx.Value<java.lang.String> ViewModelOldPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(de.tellero.raclette.rx.Value<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingCost(de.tellero.raclette.rx.Value<java.lang.String> ViewModelShippingCost, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasDiscount(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelHasDiscount, int fieldId) {
        // Bit 0x20 drives only the price colour, not the price text, which has its own bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUrl(de.tellero.raclette.rx.Value<java.lang.String> ViewModelImageUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset inside one lock, so a change that arrives while the views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiscountPercentGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelPrice = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelShippingCost = null;
        java.lang.Boolean viewModelHasDiscountGet = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelDiscountPercent = null;
        java.lang.String viewModelOldPriceGet = null;
        de.tellero.raclette.rx.Value<de.zendenia.tellero.app.sh24.model.Sh24ProductModel> viewModelProduct = null;
        de.zendenia.tellero.app.sh24.model.Sh24ProductModel viewModelProductGet = null;
        java.lang.String viewModelProductGetTitle = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelOldPrice = null;
        int viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGrey = 0;
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelTileCLick = null;
        java.lang.String viewModelPriceGet = null;
        java.lang.String viewModelShippingCostGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelHasDiscount = null;
        java.lang.String viewModelImageUrlGet1 = null;
        de.tellero.raclette.rx.Value<java.lang.String> viewModelImageUrl = null;
        Shopping24LargeTileViewModel viewModel = mViewModel;

        // 0x1ff covers all nine bits, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the discountPercent bit plus the model and whole-layout bits; for example,
            // a change to discountPercent alone gives flags 0x1, and 0x1 & 0x181 is nonzero, so
            // this block runs while the blocks for price or image are skipped.
            if (((dirtyFlags & 0x181L) != 0)) {
                    // read viewModel.discountPercent
                    viewModelDiscountPercent = (viewModel != null) ? viewModel.discountPercent : null;


                    // Moves the slot-0 listener onto the current Value, or drops it when the Value
                    // is null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, viewModelDiscountPercent);


                    if (viewModelDiscountPercent != null) {
                        // read viewModel.discountPercent.get()
                        viewModelDiscountPercentGet = viewModelDiscountPercent.get();
                    }
            }
            // tileCLick is a plain Command with no bit of its own, so it is re-read only when the
            // model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x180L) != 0)) {

                    // read viewModel.tileCLick
                    viewModelTileCLick = (viewModel != null) ? viewModel.tileCLick : null;
            }
            if (((dirtyFlags & 0x182L) != 0)) {
                    // read viewModel.product
                    viewModelProduct = (viewModel != null) ? viewModel.product : null;


                    updateRegistration(1, viewModelProduct);


                    if (viewModelProduct != null) {
                        // read viewModel.product.get()
                        viewModelProductGet = viewModelProduct.get();
                    }


                    // If the product Value or the product it holds is null, the title stays null
                    // and the title view is given null.
                    if (viewModelProductGet != null) {
                        // read viewModel.product.get().title
                        viewModelProductGetTitle = viewModelProductGet.getTitle();
                    }
            }
            if (((dirtyFlags & 0x184L) != 0)) {
                    // read viewModel.oldPrice
                    viewModelOldPrice = (viewModel != null) ? viewModel.oldPrice : null;


                    updateRegistration(2, viewModelOldPrice);


                    if (viewModelOldPrice != null) {
                        // read viewModel.oldPrice.get()
                        viewModelOldPriceGet = viewModelOldPrice.get();
                    }
            }
            if (((dirtyFlags & 0x188L) != 0)) {
                    // read viewModel.price
                    viewModelPrice = (viewModel != null) ? viewModel.price : null;


                    updateRegistration(3, viewModelPrice);


                    if (viewModelPrice != null) {
                        // read viewModel.price.get()
                        viewModelPriceGet = viewModelPrice.get();
                    }
            }
            if (((dirtyFlags & 0x190L) != 0)) {
                    // read viewModel.shippingCost
                    viewModelShippingCost = (viewModel != null) ? viewModel.shippingCost : null;


                    updateRegistration(4, viewModelShippingCost);


                    if (viewModelShippingCost != null) {
                        // read viewModel.shippingCost.get()
                        viewModelShippingCostGet = viewModelShippingCost.get();
                    }
            }
            if (((dirtyFlags & 0x1a0L) != 0)) {
                    // read viewModel.hasDiscount
                    viewModelHasDiscount = (viewModel != null) ? viewModel.hasDiscount : null;


                    updateRegistration(5, viewModelHasDiscount);


                    if (viewModelHasDiscount != null) {
                        // read viewModel.hasDiscount.get()
                        viewModelHasDiscountGet = viewModelHasDiscount.get();
                    }


                    // safeUnbox turns a null Boolean into false, so a null model, a null
                    // hasDiscount Value or a null content all select the second colour.
                    boolean viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGreyJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHasDiscountGet);

                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGreyJavaLangObjectNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // price text color depends on viewModel.hasDiscount
                    viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGrey = ((viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGreyJavaLangObjectNull) ? (getColorFromResource(textPrice, 2131099858)) : (getColorFromResource(textPrice, 2131099887)));
            }
            if (((dirtyFlags & 0x1c0L) != 0)) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = (viewModel != null) ? viewModel.imageUrl : null;


                    updateRegistration(6, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet1 = viewModelImageUrl.get();
                    }
            }
        }
        // The URL is passed even when null, so loadImage also receives the cleared case when the
        // model or URL goes away.
        if ((dirtyFlags & 0x1c0L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.image, viewModelImageUrlGet1);
        }
        // The same command is bound to both the tile row and the button, so tapping either one
        // runs tileCLick; a null command is passed through unchanged.
        if ((dirtyFlags & 0x180L) != 0) {

            RxViewCommandBindings.bindClickCommand(this.mboundView1, viewModelTileCLick);
            RxViewCommandBindings.bindClickCommand(this.okButton, viewModelTileCLick);
        }
        // The text and the setVisibileNotNull call share one mask, so saleInfo's text and
        // visibility always change together from the same string.
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saleInfo, viewModelDiscountPercentGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.saleInfo, viewModelDiscountPercentGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textExPrice, viewModelOldPriceGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.textExPrice, viewModelOldPriceGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPrice, viewModelPriceGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.textPrice, viewModelPriceGet);
        }
        // The colour is applied under the hasDiscount mask, separate from the price text, so a
        // discount change repaints the price without resetting its text and a price change keeps
        // the current colour.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.textPrice.setTextColor(viewModelHasDiscountViewGetColorPrimaryDarkViewModelHasDiscountViewGetColorGrey);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textShipping, viewModelShippingCostGet);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibileNotNull(this.textShipping, viewModelShippingCostGet);
        }
        // The title takes only the product's title and, unlike the price texts, gets no visibility
        // call.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelProductGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.discountPercent
        flag 1 (0x2L): viewModel.product
        flag 2 (0x4L): viewModel.oldPrice
        flag 3 (0x8L): viewModel.price
        flag 4 (0x10L): viewModel.shippingCost
        flag 5 (0x20L): viewModel.hasDiscount
        flag 6 (0x40L): viewModel.imageUrl
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
