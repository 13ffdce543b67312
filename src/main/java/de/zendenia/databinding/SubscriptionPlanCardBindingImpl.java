/*
 * Binds one subscription plan model into a shop card and routes the card's three clicks back to
 * that model's callbacks. setAvailablePackage stores the model and sets bit 0x1 of mDirtyFlags.
 * invalidateAll, which the constructor calls once, sets bit 0x2. executeBindings later consumes
 * both bits, copying model values into texts, visibilities, the checked state and colors. Click
 * listeners are attached only on a 0x2 pass, and each click comes back through
 * _internalCallbackOnClick, which reads the model current at click time. mDirtyFlags starts at -1
 * and is shared by the setter, rebind and pending check; each later access to it is synchronized
 * on this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zendenia.R;

/**
 * Implements OnClickListener.Listener so the three listener objects built in the constructor can
 * hand each click back here with its source id.
 */
public class SubscriptionPlanCardBindingImpl extends SubscriptionPlanCardBinding implements de.zendenia.generated.callback.OnClickListener.Listener {

    /**
     * No other layouts are included, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One view is located by resource id and stored in slot 11 of the bindings array; the
        // constructor passes that slot to the base class as a TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296360, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * The agb CheckBox in slot 7: executeBindings sets its checked state and button tint from the
     * model, and the 0x2 pass attaches callback 1 to it.
     */
    @NonNull
    private final android.widget.CheckBox mboundView7;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback74;
    /**
     * mCallback72 carries source id 1 and goes on the agb CheckBox; mCallback73 (id 2) goes on
     * primaryButton and mCallback74 (id 3) on secondaryButton, both through DebounceClick.
     */
    private final View.OnClickListener mCallback72;
    private final View.OnClickListener mCallback73;

    /**
     * Collects 12 binding slots (indices 0 to 11) from the inflated root and hands them to the
     * private constructor.
     */
    public SubscriptionPlanCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubscriptionPlanCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked; the order of
        // the casts must match the base constructor's parameters, since each slot is cast to the
        // type of its position.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        // Each mapped view's tag is reset to null, and setRootTag then associates this binding
        // with the root view.
        this.agbCheckboxDescription.setTag(null);
        this.container.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.CheckBox) bindings[7];
        this.mboundView7.setTag(null);
        this.priceTag.setTag(null);
        this.primaryButton.setTag(null);
        this.savingText.setTag(null);
        this.secondaryButton.setTag(null);
        this.subHeadline.setTag(null);
        this.subscriptionDescription.setTag(null);
        this.subscriptionName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback74 = new de.zendenia.generated.callback.OnClickListener(this, 3);
        // The source ids 1 to 3 given here are the case labels _internalCallbackOnClick switches
        // on, so the two must change together.
        mCallback72 = new de.zendenia.generated.callback.OnClickListener(this, 1);
        mCallback73 = new de.zendenia.generated.callback.OnClickListener(this, 2);
        // Schedules the first full bind; until it has run, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2 instead of OR-ing, which also drops the initial -1;
     * executeBindings treats 0x2 both as a reason to recompute every value (its 0x3 test) and as
     * the only trigger for attaching click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means a rebind is still owed; executeBindings zeroes the mask when it
     * starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; the value is cast to the plan model, so a wrong type throws
     * ClassCastException, and any other id returns false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setAvailablePackage((de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 0x1 so the coming rebind reads the new value; null is
     * allowed and binds the defaults listed in executeBindings. notifyPropertyChanged uses id 1,
     * the same id setVariable accepts.
     */
    @Override
    public void setAvailablePackage(@Nullable de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel AvailablePackage) {
        this.mAvailablePackage = AvailablePackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so there is never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Works in two phases under the same 0x3 test: compute every value from the model, then push
     * the values to the views. Click listeners are attached only when 0x2 is set, so a later
     * setAvailablePackage refreshes values but leaves listeners as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a setter called while views are being
        // updated sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null model binds: every string null and every boolean false,
        // so the agb row and primaryButton become GONE, savingText INVISIBLE, secondaryButton
        // VISIBLE, and both agb colors come from R.color.primary.
        java.lang.String ctaLabel = null;
        de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel availablePackage = mAvailablePackage;
        java.lang.String priceDescriptionText = null;
        boolean agbCheckboxHighlighted = false;
        java.lang.String savingText = null;
        boolean agbCheckboxChecked = false;
        boolean hasSavingText = false;
        java.lang.String trialHeader = null;
        java.lang.String trialBody = null;
        int hasSavingTextMboundView11AndroidVisibilityInt4Int0 = 0;
        boolean agbCheckboxVisible = false;
        int agbHighlightedMboundView7AndroidColorColorErrorPrimaryMboundView7AndroidColorColorPrimary = 0;
        boolean isPrimaryButton = false;
        int primaryButtonVisibilityInt0Int8 = 0;
        int colorAgbDescription = 0;
        int agbCheckboxVisibilityInt0Int8 = 0;
        boolean isPrimaryButtonBooleanTrueBooleanFalse = false;
        int secondaryButtonVisibilityInt0Int8 = 0;
        java.lang.String subscriptionName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All reads are skipped for a null model, leaving the defaults above in place.
                if (availablePackage != null) {
                    // read availablePackage.ctaLabel
                    ctaLabel = availablePackage.getCtaLabel();
                    // read availablePackage.priceDescriptionText
                    priceDescriptionText = availablePackage.getPriceDescriptionText();
                    // read availablePackage.agbCheckboxHighlighted
                    agbCheckboxHighlighted = availablePackage.isAgbCheckboxHighlighted();
                    // read availablePackage.savingText
                    savingText = availablePackage.getSavingText();
                    // read availablePackage.agbCheckboxChecked
                    agbCheckboxChecked = availablePackage.isAgbCheckboxChecked();
                    // read availablePackage.hasSavingText
                    hasSavingText = availablePackage.getHasSavingText();
                    // read availablePackage.trialHeader
                    trialHeader = availablePackage.getTrialHeader();
                    // read availablePackage.agbCheckboxVisible
                    agbCheckboxVisible = availablePackage.isAgbCheckboxVisible();
                    // read availablePackage.isPrimaryButton
                    isPrimaryButton = availablePackage.isPrimaryButton();
                    // read availablePackage.name
                    subscriptionName = availablePackage.getName();
                    // read availablePackage.trialBody
                    trialBody = availablePackage.getTrialBody();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(agbCheckboxHighlighted) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSavingText) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(agbCheckboxVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPrimaryButton) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, agbHighlighted ? R.color.color_error : R.color.primary)
                agbHighlightedMboundView7AndroidColorColorErrorPrimaryMboundView7AndroidColorColorPrimary = agbCheckboxHighlighted ? androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.color_error) : androidx.databinding.ViewDataBinding.getColorFromResource(mboundView7, R.color.primary);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(agbCheckboxDescription, agbHighlighted ? R.color.color_error : R.color.primary)
                colorAgbDescription = agbCheckboxHighlighted ? androidx.databinding.ViewDataBinding.getColorFromResource(agbCheckboxDescription, R.color.color_error) : androidx.databinding.ViewDataBinding.getColorFromResource(agbCheckboxDescription, R.color.primary);
                // read hasSavingText ? View.VISIBLE : View.INVISIBLE
                hasSavingTextMboundView11AndroidVisibilityInt4Int0 = hasSavingText ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read agbCheckboxVisible ? View.VISIBLE : View.GONE
                agbCheckboxVisibilityInt0Int8 = agbCheckboxVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read isPrimaryButton ? View.VISIBLE : View.GONE
                primaryButtonVisibilityInt0Int8 = isPrimaryButton ? android.view.View.VISIBLE : android.view.View.GONE;
                // read !isPrimaryButton
                isPrimaryButtonBooleanTrueBooleanFalse = !isPrimaryButton;
            if((dirtyFlags & 0x3L) != 0) {
                if(isPrimaryButtonBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read isPrimaryButtonBooleanTrueBooleanFalse ? View.VISIBLE : View.GONE
                secondaryButtonVisibilityInt0Int8 = isPrimaryButtonBooleanTrueBooleanFalse ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Runs when bit 0x1 or 0x2 is set; for example, a model with hasSavingText false and
        // agbCheckboxVisible true makes savingText INVISIBLE and the agb row VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // The description's link color and the checkbox tint both switch to
            // R.color.color_error when agbCheckboxHighlighted is true, and otherwise use
            // R.color.primary.
            this.agbCheckboxDescription.setLinkTextColor(colorAgbDescription);
            this.mboundView6.setVisibility(agbCheckboxVisibilityInt0Int8);
            // The checked state always comes from the model, so any rebind resets the box to the
            // model's value, whatever the user last clicked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView7, agbCheckboxChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTag, priceDescriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, ctaLabel);
            this.primaryButton.setVisibility(primaryButtonVisibilityInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.savingText, savingText);
            // savingText uses INVISIBLE rather than GONE, so it keeps its layout space when no
            // saving text exists.
            this.savingText.setVisibility(hasSavingTextMboundView11AndroidVisibilityInt4Int0);
            // Both buttons carry ctaLabel, and their visibilities are mirrors: isPrimaryButton
            // true shows primaryButton and hides secondaryButton, false does the reverse, so
            // exactly one of them is visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryButton, ctaLabel);
            this.secondaryButton.setVisibility(secondaryButtonVisibilityInt0Int8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subHeadline, trialHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionDescription, trialBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscriptionName, subscriptionName);
            // CompoundButton.setButtonTintList needs API 21, so on older builds the checkbox keeps
            // its default tint.
            if (getBuildSdkInt() >= 21) {
                 this.mboundView7.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(agbHighlightedMboundView7AndroidColorColorErrorPrimaryMboundView7AndroidColorColorPrimary));
            }
        }
        // Listeners are attached only on the full-rebind pass; because they read the model when
        // clicked, they need no re-attaching when the model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView7.setOnClickListener(mCallback72);
            de.zendenia.tellero.app.util.DebounceClick.debounceClick(this.primaryButton, mCallback73);
            de.zendenia.tellero.app.util.DebounceClick.debounceClick(this.secondaryButton, mCallback74);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens; a null model or a null callback makes the
        // click do nothing.
        de.zendenia.tellero.app.screen.shop.items.ShopSubscriptionPlanDisplayModel availablePackage = mAvailablePackage;


        switch(sourceId) {
            // Source id 3 (secondaryButton) and source id 2 (primaryButton) both call onPurchase
            // with the model's id, so either visible button triggers the same purchase.
            case 3: {
                // availablePackage != null
                if (availablePackage != null) {
                    // availablePackage?.getOnPurchase()
                    kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> availablePackageGetOnPurchase = availablePackage.getOnPurchase();

                    // availablePackage?.getOnPurchase() != null
                    if (availablePackageGetOnPurchase != null) {

                        // availablePackage?.getOnPurchase()?.invoke(availablePackage.getId())
                        availablePackageGetOnPurchase.invoke(availablePackage.getId());
                    }
                }
                break;
            }
            // Source id 1 (the agb checkbox) sends the negation of the model's checked flag, not
            // the view's state: a model with agbCheckboxChecked false sends (id, true).
            case 1: {
                // availablePackage != null
                if (availablePackage != null) {
                    // availablePackage?.getOnToggleAgbCheckbox()
                    kotlin.jvm.functions.Function2<java.lang.String,java.lang.Boolean,kotlin.Unit> availablePackageGetOnToggleAgbCheckbox = availablePackage.getOnToggleAgbCheckbox();

                    // availablePackage?.getOnToggleAgbCheckbox() != null
                    if (availablePackageGetOnToggleAgbCheckbox != null) {

                        // passes the inverted checked state
                        availablePackageGetOnToggleAgbCheckbox.invoke(availablePackage.getId(), !availablePackage.isAgbCheckboxChecked());
                    }
                }
                break;
            }
            case 2: {
                // availablePackage != null
                if (availablePackage != null) {
                    // availablePackage?.getOnPurchase()
                    kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> availablePackageGetOnPurchase = availablePackage.getOnPurchase();

                    // availablePackage?.getOnPurchase() != null
                    if (availablePackageGetOnPurchase != null) {

                        // availablePackage?.getOnPurchase()?.invoke(availablePackage.getId())
                        availablePackageGetOnPurchase.invoke(availablePackage.getId());
                    }
                }
                break;
            }
            // Any other source id is ignored.
            default: {
            }
        }
    }
}
