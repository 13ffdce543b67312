/*
 * Binds a brand box display model to a frame layout holding one image. The image is loaded from
 * the campaign's recipe detail ad URL, and taps on it run the model's brandbox click function.
 * executeBindings copies and clears a dirty mask in which bit 0x1 marks a new model and bit 0x2 a
 * full invalidation. The 0x3 mask covers the image load, while only 0x2 attaches the click
 * listener. _internalCallbackOnClick reads whichever model is current when the tap happens.
 */
package de.zendenia.databinding;

import android.view.View;

public class RdsBrandboxBindingImpl extends RdsBrandboxBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; mapBindings collects only the two tagged views.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;

    public RdsBrandboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 of the 2-slot bindings array is the root frame layout and slot 1 is the brand box
        // image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdsBrandboxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partnerBrandBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new de.zendenia.generated.callback.OnClickListener(this, 1);
        // The first bind runs with bit 0x2, so the image listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes both the 0x3 and the 0x2 masks in executeBindings, so it forces
                // a full rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a model change or an invalidation has not been bound yet.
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
            setDisplayModel((de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDisplayModel(de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            // Example: mask 0 becomes 0x1, which reloads the image (0x1 & 0x3) but does not
            // reattach the listener (0x1 & 0x2 is 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so changes made during binding mark the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelCampaignAppChannelRecipeDetailAdImageUrl = null;
        de.tellero.api.model.campaign.Campaign campaign = null;
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel displayModel = mDisplayModel;
        de.tellero.api.model.campaign.Campaign.Channel.Ad displayModelCampaignAppChannelRecipeDetailAd = null;
        de.tellero.api.model.campaign.Campaign.Channel displayModelCampaignAppChannel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The URL comes from the chain model, campaign, appChannel, recipeDetailAd,
                // imageUrl; a null at any link leaves the URL null.
                if (displayModel != null) {
                    // read displayModel.campaign
                    campaign = displayModel.getCampaign();
                }


                if (campaign != null) {
                    // read displayModel.campaign.appChannel
                    displayModelCampaignAppChannel = campaign.getAppChannel();
                }


                if (displayModelCampaignAppChannel != null) {
                    // read displayModel.campaign.appChannel.recipeDetailAd
                    displayModelCampaignAppChannelRecipeDetailAd = displayModelCampaignAppChannel.getRecipeDetailAd();
                }


                if (displayModelCampaignAppChannelRecipeDetailAd != null) {
                    // read displayModel.campaign.appChannel.recipeDetailAd.imageUrl
                    displayModelCampaignAppChannelRecipeDetailAdImageUrl = displayModelCampaignAppChannelRecipeDetailAd.getImageUrl();
                }


        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener sits on the image, not the root frame, so only taps on the image reach
            // the callback.
            this.partnerBrandBox.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // call bindings
            de.zendenia.tellero.app.util.ui.bindings.ImageBindings.loadImage(this.partnerBrandBox, displayModelCampaignAppChannelRecipeDetailAdImageUrl);
        }
    }
    // callback impls
    @SuppressWarnings("unchecked")
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // displayModel != null
        boolean displayModelJavaLangObjectNull = false;
        // displayModel
        de.zendenia.tellero.app.screen.rezeptdetail.ui.RdsBrandBoxDisplayModel displayModel = mDisplayModel;
        // displayModel.getBrandboxClick() != null
        boolean displayModelBrandboxClickJavaLangObjectNull = false;
        // displayModel.getBrandboxClick()
        kotlin.jvm.functions.Function0 displayModelBrandboxClick = null;



        // The model and its click function are checked on a local copy; if either is null the tap
        // is ignored.
        displayModelJavaLangObjectNull = (displayModel) != (null);
        if (displayModelJavaLangObjectNull) {



            displayModelBrandboxClick = displayModel.getBrandboxClick();

            displayModelBrandboxClickJavaLangObjectNull = (displayModelBrandboxClick) != (null);
            if (displayModelBrandboxClickJavaLangObjectNull) {


                // callback invoke
                displayModelBrandboxClick.invoke();
            }
        }
    }
}
