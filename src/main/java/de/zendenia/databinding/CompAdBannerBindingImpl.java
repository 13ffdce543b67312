/*
 * Binds an AdBannerViewModel to the ad banner layout: a debug text view, a root layout whose
 * minimum height follows the model, and two ad-free text views whose bottom padding and click
 * command come from the model. Setting the view model, calling invalidateAll, or a change on one
 * of the model's four observed Value fields ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and reapplies only the views
 * whose mask overlaps them.
 */
package de.zendenia.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.tellero.raclette.rx.binding.RxViewCommandBindings;
import de.zendenia.R;
import de.zendenia.tellero.app.ad.banner.AdBannerViewModel;
import de.zendenia.tellero.app.util.ui.bindings.SupportBindings;
import de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings;

public class CompAdBannerBindingImpl extends CompAdBannerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps one view id to slot 4 of the bindings array, so the FrameLayout carrying that id is
     * found by id and handed to the superclass as its third view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296344, 4);
    }

    /**
     * Bits of pending work: 0x1 to 0x8 are the debugText, withBottomMargin, minHeight and
     * showDebug values, 0x10 a new view model and 0x20 a full invalidation. Starting at -1 keeps
     * hasPendingBindings true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public CompAdBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CompAdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field slots, one for each Value that executeBindings
        // registers.
        super(bindingComponent, root, 4
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // With the views located, their lookup tags are cleared; setRootTag links the root to this
        // binding and invalidateAll schedules the first full bind.
        this.adBannerDebugText.setTag(null);
        this.adBannerRoot.setTag(null);
        this.adFreeLegacyText.setTag(null);
        this.adFreePURText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x20 lies in every mask checked in
                // executeBindings, so the next pass rebinds every view.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and its value must be an AdBannerViewModel or the cast
        // throws; any other id returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((AdBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AdBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every mask, so a new view model rereads all of its fields and moves
            // the Value listeners to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is debugText, 1
        // withBottomMargin, 2 minHeight and 3 showDebug; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebugText((Value<String>) object, fieldId);
            case 1 :
                return onChangeViewModelWithBottomMargin((Value<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMinHeight((Value<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelShowDebug((Value<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDebugText(Value<String> ViewModelDebugText, int fieldId) {
        // Only a notification with field id 0 marks the value dirty and returns true; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWithBottomMargin(Value<Boolean> ViewModelWithBottomMargin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinHeight(Value<Integer> ViewModelMinHeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDebug(Value<Boolean> ViewModelShowDebug, int fieldId) {
        if (fieldId == 0) {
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
            // Taking and zeroing the flags inside the lock means a change that arrives while views
            // are being set adds fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AdBannerViewModel viewModel = mViewModel;
        Value<String> viewModelDebugText = null;
        String viewModelDebugTextGet = null;
        Value<Boolean> viewModelWithBottomMargin = null;
        boolean viewModelWithBottomMarginSafeUnbox = false;
        float adFreeLegacyTextPaddingBottom = 0.0F;
        float adFreePURTextPaddingBottom = 0.0F;
        Value<Integer> viewModelMinHeight = null;
        int viewModelMinHeightSafeUnbox = 0;
        Value<Boolean> viewModelShowDebug = null;
        Boolean viewModelShowDebugGet = null;
        Command<Void> viewModelBannerFreeClick = null;

        // 0x3f covers all six bits; each inner mask combines one value's bit with the model and
        // invalidation bits 0x30. For example, if only minHeight fired, dirtyFlags is 0x4, so only
        // the 0x34 block runs and just the root's minimum height is set.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelDebugText = viewModel.debugText;
                }
                // updateRegistration moves the slot-0 listener onto the current Value, or drops it
                // when the model or value is null, so later changes on it reach onFieldChange.
                updateRegistration(0, viewModelDebugText);
                if (viewModelDebugText != null) {
                    viewModelDebugTextGet = viewModelDebugText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelWithBottomMargin = viewModel.withBottomMargin;
                }
                updateRegistration(1, viewModelWithBottomMargin);
                // safeUnbox turns a null Value or null content into false, so a missing flag gives
                // the zero margin.
                viewModelWithBottomMarginSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelWithBottomMargin != null ? viewModelWithBottomMargin.get() : null);
                if (viewModelWithBottomMarginSafeUnbox) {
                    dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L | 0x100L;
                }
                // Worked case: withBottomMargin true gives both ad-free texts the
                // default_margin_24 dimension as bottom padding, false gives default_margin_0;
                // each value is read in pixels from the view's own resources.
                adFreeLegacyTextPaddingBottom = viewModelWithBottomMarginSafeUnbox
                        ? adFreeLegacyText.getResources().getDimension(R.dimen.default_margin_24)
                        : adFreeLegacyText.getResources().getDimension(R.dimen.default_margin_0);
                adFreePURTextPaddingBottom = viewModelWithBottomMarginSafeUnbox
                        ? adFreePURText.getResources().getDimension(R.dimen.default_margin_24)
                        : adFreePURText.getResources().getDimension(R.dimen.default_margin_0);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelMinHeight = viewModel.minHeight;
                }
                updateRegistration(2, viewModelMinHeight);
                viewModelMinHeightSafeUnbox = ViewDataBinding.safeUnbox(
                        viewModelMinHeight != null ? viewModelMinHeight.get() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelShowDebug = viewModel.showDebug;
                }
                updateRegistration(3, viewModelShowDebug);
                if (viewModelShowDebug != null) {
                    viewModelShowDebugGet = viewModelShowDebug.get();
                }
            }
            // bannerFreeClick is a plain field, not an observed Value, so it is reread only when
            // the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelBannerFreeClick = viewModel.bannerFreeClick;
                }
            }
        }
        // A view is written only when its mask fired, using the values read above; values from
        // blocks that did not run are never applied.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.adBannerDebugText, viewModelDebugTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewStateBindings.setVisibility(this.adBannerDebugText, viewModelShowDebugGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            SupportBindings.set(this.adBannerRoot, viewModelMinHeightSafeUnbox);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.adFreeLegacyText, adFreeLegacyTextPaddingBottom);
            ViewBindingAdapter.setPaddingBottom(this.adFreePURText, adFreePURTextPaddingBottom);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            RxViewCommandBindings.bindClickCommand(this.adFreeLegacyText, viewModelBannerFreeClick);
            RxViewCommandBindings.bindClickCommand(this.adFreePURText, viewModelBannerFreeClick);
        }
    }
}
