/*
 * Keeps one SubscriptionStatusDisplayModel and turns it into texts and visibility flags for the
 * layout's 14 views. setDisplayModel stores the model and sets bit 0x1, and invalidateAll sets
 * 0x2. executeBindings consumes either bit: it first resolves each row's text by matching the
 * model's detail titles against localized string resources, then pushes texts and flags to the
 * views. The mask in mDirtyFlags is shared by these three methods, and each later access to it is
 * synchronized on this binding.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a SubscriptionStatusDisplayModel into the status layout: a header (the period) plus four
 * rows for term, expiration date, status and store, each shown only when the model has it. Bit 0x1 marks a new model and 0x2 a full rebind.
 */
public class SubscriptionStatusViewBindingImpl extends SubscriptionStatusViewBinding {

    /**
     * No included layouts and no views looked up by id, so both tables are null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.view.View mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // values
    private long mDirtyFlags = -1L;

    /**
     * Collects binding slots 0 to 13 and passes them on; each slot is cast to the type of its
     * field.
     */
    public SubscriptionStatusViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SubscriptionStatusViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Apart from slot 0 and the header text in slot 1, the views come in groups of three that
        // share one flag: 2/3/4 for price and term, 5/6/7 for expiration, 8/9/10 for status,
        // 11/12/13 for store. In each group the LinearLayout and the plain View get the flag and
        // the TextView gets the text.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.view.View) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Queues the first full bind with bit 0x2.
        invalidateAll();
    }

    /**
     * Overwrites the mask with 0x2, dropping the initial -1; because executeBindings tests 0x3,
     * this recomputes every value even when no model has been set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings zeroes the mask when it starts.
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
     * Accepts only variable id 4, the same id setDisplayModel passes to notifyPropertyChanged;
     * other ids return false with nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setDisplayModel((de.zendenia.tellero.app.screen.mysubscription.SubscriptionStatusDisplayModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * null is allowed; the next pass then binds a null header and passes false for all four row
     * flags.
     */
    @Override
    public void setDisplayModel(@Nullable de.zendenia.tellero.app.screen.mysubscription.SubscriptionStatusDisplayModel DisplayModel) {
        this.mDisplayModel = DisplayModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resolves the header and four row texts, derives each row's flag as 'text is not null', then
     * writes all views whenever bit 0x1 or 0x2 is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the mask under the lock lets a setter called during the view updates
        // mark it again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String displayModelPriceAndTerm = null;
        boolean displayModelShowStore = false;
        java.lang.String displayModelExpirationDate = null;
        java.lang.String displayModelStore = null;
        java.lang.String displayModelStatus = null;
        java.util.List<de.zendenia.tellero.app.screen.mysubscription.SubscriptionDetail> displayModelSubscriptionDetails = null;
        de.zendenia.tellero.app.screen.mysubscription.SubscriptionStatusDisplayModel displayModel = mDisplayModel;
        boolean displayModelShowExpirationDate = false;
        java.lang.String displayModelHeader = null;
        boolean displayModelShowStatus = false;
        boolean displayModelShowPrice = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The header comes from subscriptionPeriod, not from the detail list.
                if (displayModel != null) {
                    // read displayModel.subscriptionPeriod
                    displayModelHeader = displayModel.getSubscriptionPeriod();
                    // read displayModel.subscriptionDetails
                    displayModelSubscriptionDetails = displayModel.getSubscriptionDetails();
                }
                // With no model or no detail list, every row text stays null and every flag false.
                if (displayModelSubscriptionDetails != null) {
                    // The model holds its rows as title/text pairs, each one optional; a row of
                    // this layout shows the pair whose title names it.
                    android.content.res.Resources resources = getRoot().getResources();
                    // The titles are read from the root view's resources on each pass and compared
                    // with equals, so a detail only lands in a row when its title is exactly the
                    // same string.
                    java.lang.String periodTitle = resources.getString(de.zendenia.R.string.subscription_period);
                    java.lang.String expiryTitle = resources.getString(de.zendenia.R.string.subscription_expiry_date);
                    java.lang.String trialTitle = resources.getString(de.zendenia.R.string.subscription_trial_date);
                    java.lang.String statusTitle = resources.getString(de.zendenia.R.string.subscription_status);
                    java.lang.String storeTitle = resources.getString(de.zendenia.R.string.subscription_billing_store);
                    // Titles that equal none of the five strings are skipped, and when two details
                    // match the same row the later one wins. Example: details (statusTitle,
                    // "Active") then (trialTitle, "x") set the status and expiration texts and
                    // leave price and store null.
                    for (de.zendenia.tellero.app.screen.mysubscription.SubscriptionDetail detail : displayModelSubscriptionDetails) {
                        java.lang.String title = detail.getTitle();
                        if (title.equals(periodTitle)) {
                            displayModelPriceAndTerm = detail.getText();
                        } else if (title.equals(expiryTitle) || title.equals(trialTitle)) {
                            // Expiry and trial titles feed the same expiration row, so whichever
                            // comes later in the list is shown.
                            displayModelExpirationDate = detail.getText();
                        } else if (title.equals(statusTitle)) {
                            displayModelStatus = detail.getText();
                        } else if (title.equals(storeTitle)) {
                            displayModelStore = detail.getText();
                        }
                    }
                }
                // A row's flag is true whenever its text is non-null, so an empty string still
                // counts as present.
                displayModelShowPrice = displayModelPriceAndTerm != null;
                displayModelShowExpirationDate = displayModelExpirationDate != null;
                displayModelShowStatus = displayModelStatus != null;
                displayModelShowStore = displayModelStore != null;
        }

        // Each group's container and companion View get the same flag, and its TextView gets the
        // text even when that text is null.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, displayModelHeader);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView10, displayModelShowStatus);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView11, displayModelShowStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, displayModelStore);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView13, displayModelShowStore);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView2, displayModelShowPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, displayModelPriceAndTerm);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView4, displayModelShowPrice);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView5, displayModelShowExpirationDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, displayModelExpirationDate);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView7, displayModelShowExpirationDate);
            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.mboundView8, displayModelShowStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, displayModelStatus);
        }
    }
}
