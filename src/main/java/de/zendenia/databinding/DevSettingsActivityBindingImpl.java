/*
 * Binds the developer-settings layout to a DevSettingsViewModel. Eleven LiveData values from the
 * view model drive the switches' checked states and four text views, and the switches and two
 * clickable rows send user actions back into the view model. Changes are tracked as bits in
 * mDirtyFlags: setViewModel, invalidateAll and the onChange handlers set bits and request a
 * rebind, and executeBindings later takes and clears those bits, re-reads only the affected
 * LiveData and updates only the matching views. Each listener object carries a numeric source id
 * that routes its event through one of the two _internalCallback methods to whichever view model
 * is set when the event fires.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zendenia.R;

/**
 * Implements both callback listener interfaces so every click and checked-change wrapper built in
 * the constructor calls back into this instance, passing the source id it was created with.
 */
public class DevSettingsActivityBindingImpl extends DevSettingsActivityBinding implements de.zendenia.generated.callback.OnClickListener.Listener, de.zendenia.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included layouts whose bindings must be created alongside
     * this one.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have no binding expression but still need a reference are found by ID and
        // placed in fixed slots of the bindings array: the list at slot 16 and the webview at 17,
        // after the tagged views in slots 0 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(android.R.id.list, 16);
        sViewsWithIds.put(R.id.dev_webview, 17);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @NonNull
    private final android.widget.Switch newAgbDialogSwitch;
    @NonNull
    private final android.widget.TextView subscribedPushTopicText;
    @NonNull
    private final android.widget.TextView revenueCatIdText;
    @NonNull
    private final android.widget.TextView userIdText;
    @NonNull
    private final android.widget.TextView shopText;
    @NonNull
    private final android.widget.Switch alwaysShowAdBannerSwitch;
    @NonNull
    private final android.widget.Switch showAdBannerDebugInfoSwitch;
    @NonNull
    private final android.widget.Switch alwaysShowInterstitialSwitch;
    @NonNull
    private final android.widget.Switch showTestInterstitialSwitch;
    @NonNull
    private final android.widget.Switch showAlwaysPrerollsSwitch;
    @NonNull
    private final android.widget.Switch showTestPrerollSwitch;
    @NonNull
    private final android.widget.Switch newShopSwitch;
    // listeners
    private final android.view.View.OnClickListener mAgbPrefClickCallback;
    /**
     * Each listener is created once in the constructor with a fixed source id and is attached to
     * its view only on a full rebind; none are ever replaced.
     */
    private final android.view.View.OnClickListener mLegalAgbClickCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mAlwaysShowInterstitialCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mAgbInfoCheckedCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mShowTestInterstitialCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mShowAlwaysPrerollsCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mAlwaysShowAdBannerCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mNewShopCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mShowTestPrerollCallback;
    private final android.widget.CompoundButton.OnCheckedChangeListener mShowAdBannerDebugInfoCallback;

    /**
     * mapBindings walks the root's view tree and fills an 18-slot array, placing tagged views by
     * their tag index and the sViewsWithIds entries by ID, so the private constructor can take
     * each view out by position.
     */
    public DevSettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private DevSettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 11 is the number of local observable slots, one for each LiveData registered
        // in executeBindings (slots 0 to 10). The webview, two linear layouts and the list go to
        // the superclass, and coPrefAgb and coPrefLegalAgb used below are inherited fields.
        super(bindingComponent, root, 11
            , (android.webkit.WebView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clearing the tag that marked each view for mapBindings leaves the view's tag empty once
        // the binding has found it.
        this.coPrefAgb.setTag(null);
        this.coPrefLegalAgb.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.newAgbDialogSwitch = (android.widget.Switch) bindings[11];
        this.newAgbDialogSwitch.setTag(null);
        this.subscribedPushTopicText = (android.widget.TextView) bindings[12];
        this.subscribedPushTopicText.setTag(null);
        this.revenueCatIdText = (android.widget.TextView) bindings[13];
        this.revenueCatIdText.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[14];
        this.userIdText.setTag(null);
        this.shopText = (android.widget.TextView) bindings[15];
        this.shopText.setTag(null);
        this.alwaysShowAdBannerSwitch = (android.widget.Switch) bindings[2];
        this.alwaysShowAdBannerSwitch.setTag(null);
        this.showAdBannerDebugInfoSwitch = (android.widget.Switch) bindings[3];
        this.showAdBannerDebugInfoSwitch.setTag(null);
        this.alwaysShowInterstitialSwitch = (android.widget.Switch) bindings[4];
        this.alwaysShowInterstitialSwitch.setTag(null);
        this.showTestInterstitialSwitch = (android.widget.Switch) bindings[5];
        this.showTestInterstitialSwitch.setTag(null);
        this.showAlwaysPrerollsSwitch = (android.widget.Switch) bindings[6];
        this.showAlwaysPrerollsSwitch.setTag(null);
        this.showTestPrerollSwitch = (android.widget.Switch) bindings[7];
        this.showTestPrerollSwitch.setTag(null);
        this.newShopSwitch = (android.widget.Switch) bindings[8];
        this.newShopSwitch.setTag(null);
        // Stores this binding on the root view so the binding can later be retrieved from that
        // view.
        setRootTag(root);
        // listeners
        mAgbPrefClickCallback = new de.zendenia.generated.callback.OnClickListener(this, 9);
        // Source ids 8 and 9 are handled in _internalCallbackOnClick, and ids 1 to 7 plus 10 in
        // _internalCallbackOnCheckedChanged; an id with no matching case there makes the event do
        // nothing.
        mLegalAgbClickCallback = new de.zendenia.generated.callback.OnClickListener(this, 8);
        mAlwaysShowInterstitialCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 3);
        mAgbInfoCheckedCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 10);
        mShowTestInterstitialCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 4);
        mShowAlwaysPrerollsCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 5);
        mAlwaysShowAdBannerCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 1);
        mNewShopCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 7);
        mShowTestPrerollCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 6);
        mShowAdBannerDebugInfoCallback = new de.zendenia.generated.callback.OnCheckedChangeListener(this, 2);
        // Schedules the first full pass. If no view model is set by then, no LiveData is
        // registered, every switch is unchecked, the user id and id texts are empty, the shop
        // label takes its false-case string, and all listeners are attached.
        invalidateAll();
    }

    /**
     * Replaces the flags, rather than OR-ing into them, with the full-rebind bit 0x1000. Every
     * mask in executeBindings contains 0x1000, so this one bit makes each block run; for example,
     * 0x1000 & 0x1801 is non-zero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Only schedules executeBindings; the views are not updated within this call.
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do; with no child bindings to consult,
     * the flags alone decide the answer.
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
     * Accepts only variable id 19, the same id setViewModel announces. Any other id returns false
     * so the caller knows nothing was set, and an object that is not a DevSettingsViewModel fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x800 is part of every LiveData mask (0x1800 plus the slot bit), so a new view model
     * makes each block fetch its LiveData again and move the observers from the old model's
     * LiveData to the new one. Null is accepted; it leaves every slot unregistered and the views
     * at default values.
     */
    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Observers of this binding hear about the new view model before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData emits. localFieldId is the slot passed to
     * updateLiveDataRegistration in executeBindings, and slot n sets dirty bit 1 << n; for
     * example, slot 4 (isNewShopEnabled) sets 0x10. Returning true makes the superclass schedule a
     * rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowAlwaysPrerolls((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelUserId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowTestInterstitial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsNewAgbDialogEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsNewShopEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowAdBannerDebugInfo((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsAlwaysShowInterstitial((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelSubscribedPushTopic((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelRevenueCatId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowTestPreroll((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsAlwaysShowAdBanner((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAlwaysPrerolls(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAlwaysPrerolls, int fieldId) {
        // Field id 0 stands for the LiveData's own value; any other field id leaves the flags
        // untouched and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserId(androidx.lifecycle.LiveData<java.lang.String> ViewModelUserId, int fieldId) {
        // Slot 1, bit 0x2, is read back by the block that fills userIdText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTestInterstitial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowTestInterstitial, int fieldId) {
        // Slot 2, bit 0x4, drives showTestInterstitialSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewAgbDialogEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNewAgbDialogEnabled, int fieldId) {
        // Slot 3, bit 0x8, drives newAgbDialogSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNewShopEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsNewShopEnabled, int fieldId) {
        // Slot 4, bit 0x10, drives both newShopSwitch and the shop label text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowAdBannerDebugInfo(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowAdBannerDebugInfo, int fieldId) {
        // Slot 5, bit 0x20, drives showAdBannerDebugInfoSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlwaysShowInterstitial(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAlwaysShowInterstitial, int fieldId) {
        // Slot 6, bit 0x40, drives alwaysShowInterstitialSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubscribedPushTopic(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubscribedPushTopic, int fieldId) {
        // Slot 7, bit 0x80, drives the formatted push topic text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRevenueCatId(androidx.lifecycle.LiveData<java.lang.String> ViewModelRevenueCatId, int fieldId) {
        // Slot 8, bit 0x100, drives revenueCatIdText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTestPreroll(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowTestPreroll, int fieldId) {
        // Slot 9, bit 0x200, drives showTestPrerollSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAlwaysShowAdBanner(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAlwaysShowAdBanner, int fieldId) {
        // Slot 10, bit 0x400, drives alwaysShowAdBannerSwitch.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated then sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String subscribedPushTopicTextAndroidStringsSubscription_push_topicViewModelGetSubscribedPushTopic = null;
        java.lang.String revenueCatIdValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelSubscribedPushTopic = null;
        boolean isAlwaysShowAdBanner = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTestPreroll = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewAgbDialogEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAlwaysPrerolls = null;
        boolean isShowTestPreroll = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowAdBannerDebugInfo = null;
        boolean isShowAlwaysPrerolls = false;
        boolean isAlwaysShowInterstitial = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAlwaysShowInterstitial = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsNewShopEnabled = null;
        boolean isNewShopEnabled = false;
        boolean isNewAgbDialogEnabled = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelUserId = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRevenueCatId = null;
        boolean isShowTestInterstitial = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsShowTestInterstitial = null;
        java.lang.String userIdAndroidx = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAlwaysShowAdBanner = null;
        java.lang.String shopTextAndroidStringNewShopShopTextAndroidStringRevenueCatShopAndroidStringLegacyShop = null;
        boolean isShowAdBannerDebugInfo = false;
        // Read once into a local so every block in this pass uses the same view model, even if
        // setViewModel runs in the meantime.
        de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel viewModel = mViewModel;

        // 0x1fff covers all thirteen tracked bits: the eleven slots, 0x800 and 0x1000. This check
        // guards only the reading of values; listeners are attached further down under 0x1000
        // alone.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Each block's mask is its own slot bit plus 0x800 and 0x1000, so it runs when that
            // LiveData emitted, when the view model changed, or when everything was invalidated;
            // for slot 0, 0x1801 = 0x1000 | 0x800 | 0x1.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isShowAlwaysPrerolls()
                    viewModelIsShowAlwaysPrerolls = viewModel.isShowAlwaysPrerolls();
                }
                // Observes this LiveData in slot 0 and replaces whatever was observed there
                // before; passing null, as happens when there is no view model, only drops the old
                // observer.
                updateLiveDataRegistration(0, viewModelIsShowAlwaysPrerolls);
                // safeUnbox turns a null Boolean, from a missing LiveData or one with no value
                // yet, into false.
                isShowAlwaysPrerolls = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAlwaysPrerolls != null ? viewModelIsShowAlwaysPrerolls.getValue() : null);
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (viewModel != null) {
                    // viewModel.userId
                    viewModelUserId = viewModel.getUserId();
                }
                // The user id text takes the raw value, so a null value leaves the text view
                // empty.
                updateLiveDataRegistration(1, viewModelUserId);
                // read viewModel.userId.getValue()
                userIdAndroidx = viewModelUserId != null ? viewModelUserId.getValue() : null;
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    // viewModel.isShowTestInterstitial()
                    viewModelIsShowTestInterstitial = viewModel.isShowTestInterstitial();
                }
                updateLiveDataRegistration(2, viewModelIsShowTestInterstitial);
                isShowTestInterstitial = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTestInterstitial != null ? viewModelIsShowTestInterstitial.getValue() : null);
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (viewModel != null) {
                    // viewModel.isNewAgbDialogEnabled()
                    viewModelIsNewAgbDialogEnabled = viewModel.isNewAgbDialogEnabled();
                }
                updateLiveDataRegistration(3, viewModelIsNewAgbDialogEnabled);
                isNewAgbDialogEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewAgbDialogEnabled != null ? viewModelIsNewAgbDialogEnabled.getValue() : null);
            }
            // 0x1810 selects slot 4; the value read here feeds both the newShopSwitch and the shop
            // label.
            if ((dirtyFlags & 0x1810L) != 0) {
                if (viewModel != null) {
                    // viewModel.isNewShopEnabled()
                    viewModelIsNewShopEnabled = viewModel.isNewShopEnabled();
                }
                updateLiveDataRegistration(4, viewModelIsNewShopEnabled);
                isNewShopEnabled = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsNewShopEnabled != null ? viewModelIsNewShopEnabled.getValue() : null);
                if((dirtyFlags & 0x1810L) != 0) {
                    if(isNewShopEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // The label follows the same flag as newShopSwitch: true picks the first literal,
                // and false, including a null value turned into false, picks the second.
                if (isNewShopEnabled) {
                    shopTextAndroidStringNewShopShopTextAndroidStringRevenueCatShopAndroidStringLegacyShop = "Revenue Cat Shop";
                }
                else {
                    shopTextAndroidStringNewShopShopTextAndroidStringRevenueCatShopAndroidStringLegacyShop = "Legacy Shop";
                }
            }
            // 0x1820 selects slot 5.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (viewModel != null) {
                    // viewModel.isShowAdBannerDebugInfo()
                    viewModelIsShowAdBannerDebugInfo = viewModel.isShowAdBannerDebugInfo();
                }
                updateLiveDataRegistration(5, viewModelIsShowAdBannerDebugInfo);
                isShowAdBannerDebugInfo = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowAdBannerDebugInfo != null ? viewModelIsShowAdBannerDebugInfo.getValue() : null);
            }
            // 0x1840 selects slot 6.
            if ((dirtyFlags & 0x1840L) != 0) {
                if (viewModel != null) {
                    // viewModel.isAlwaysShowInterstitial()
                    viewModelIsAlwaysShowInterstitial = viewModel.isAlwaysShowInterstitial();
                }
                updateLiveDataRegistration(6, viewModelIsAlwaysShowInterstitial);
                isAlwaysShowInterstitial = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlwaysShowInterstitial != null ? viewModelIsAlwaysShowInterstitial.getValue() : null);
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (viewModel != null) {
                    // viewModel.subscribedPushTopic
                    viewModelSubscribedPushTopic = viewModel.getSubscribedPushTopic();
                }
                // The push topic text is formatted from the subscription_push_topic string
                // resource with the topic value as its format arguments, which is why it needs the
                // text view's resources and not just the value.
                updateLiveDataRegistration(7, viewModelSubscribedPushTopic);
                // read @string/subscription_push_topic
                subscribedPushTopicTextAndroidStringsSubscription_push_topicViewModelGetSubscribedPushTopic = subscribedPushTopicText.getResources().getString(R.string.subscription_push_topic, viewModelSubscribedPushTopic != null ? viewModelSubscribedPushTopic.getValue() : null, viewModelSubscribedPushTopic != null ? viewModelSubscribedPushTopic.getValue() : null);
                // read @string/subscription_push_topic
                subscribedPushTopicTextAndroidStringsSubscription_push_topicViewModelGetSubscribedPushTopic = subscribedPushTopicText.getResources().getString(R.string.subscription_push_topic, viewModelSubscribedPushTopic != null ? viewModelSubscribedPushTopic.getValue() : null, viewModelSubscribedPushTopic != null ? viewModelSubscribedPushTopic.getValue() : null);
            }
            // 0x1900 = 0x1000 | 0x800 | 0x100 selects slot 8; the id text takes the raw value,
            // with null shown as empty.
            if ((dirtyFlags & 0x1900L) != 0) {
                if (viewModel != null) {
                    // viewModel.revenueCatId
                    viewModelRevenueCatId = viewModel.getRevenueCatId();
                }
                updateLiveDataRegistration(8, viewModelRevenueCatId);
                // read viewModel.revenueCatId.getValue()
                revenueCatIdValue = viewModelRevenueCatId != null ? viewModelRevenueCatId.getValue() : null;
            }
            // 0x1a00 = 0x1000 | 0x800 | 0x200 selects slot 9.
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (viewModel != null) {
                    // viewModel.isShowTestPreroll()
                    viewModelIsShowTestPreroll = viewModel.isShowTestPreroll();
                }
                updateLiveDataRegistration(9, viewModelIsShowTestPreroll);
                isShowTestPreroll = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTestPreroll != null ? viewModelIsShowTestPreroll.getValue() : null);
            }
            // 0x1c00 = 0x1000 | 0x800 | 0x400 selects slot 10.
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (viewModel != null) {
                    // viewModel.isAlwaysShowAdBanner()
                    viewModelIsAlwaysShowAdBanner = viewModel.isAlwaysShowAdBanner();
                }
                updateLiveDataRegistration(10, viewModelIsAlwaysShowAdBanner);
                isAlwaysShowAdBanner = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAlwaysShowAdBanner != null ? viewModelIsAlwaysShowAdBanner.getValue() : null);
            }
        }
        // Listeners are attached only on a full rebind. Each callback looks up mViewModel when its
        // event fires, so replacing the view model through setViewModel, which sets only 0x800,
        // needs no re-attachment.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.coPrefAgb.setOnClickListener(mAgbPrefClickCallback);
            this.coPrefLegalAgb.setOnClickListener(mLegalAgbClickCallback);
            // The null second argument means no two-way attribute listener is installed, so a
            // switch's state reaches the view model only through these checked-change callbacks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newAgbDialogSwitch, mAgbInfoCheckedCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alwaysShowAdBannerSwitch, mAlwaysShowAdBannerCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showAdBannerDebugInfoSwitch, mShowAdBannerDebugInfoCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.alwaysShowInterstitialSwitch, mAlwaysShowInterstitialCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showTestInterstitialSwitch, mShowTestInterstitialCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showAlwaysPrerollsSwitch, mShowAlwaysPrerollsCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showTestPrerollSwitch, mShowTestPrerollCallback, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.newShopSwitch, mNewShopCallback, null);
        }
        // The update phase uses the same masks as the read phase, so a view is touched only when
        // its value was just read; otherwise the default false or null of a block that did not run
        // would overwrite the view.
        if ((dirtyFlags & 0x1808L) != 0) {

            // The adapter calls setChecked only when the state differs, so writing back a state
            // the switch already shows does not fire its checked-change callback again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newAgbDialogSwitch, isNewAgbDialogEnabled);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            // Updated under 0x1880, the same mask that produced the formatted string above.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subscribedPushTopicText, subscribedPushTopicTextAndroidStringsSubscription_push_topicViewModelGetSubscribedPushTopic);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revenueCatIdText, revenueCatIdValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, userIdAndroidx);
        }
        // The shop text and newShopSwitch share bit 0x10, so they are always refreshed together.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shopText, shopTextAndroidStringNewShopShopTextAndroidStringRevenueCatShopAndroidStringLegacyShop);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.newShopSwitch, isNewShopEnabled);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // Shows the value of isAlwaysShowAdBanner (slot 10); flipping this switch reports
            // through alwaysShowAdBannerSet, id 1.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alwaysShowAdBannerSwitch, isAlwaysShowAdBanner);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            // Slot 5 value; a user change goes back through id 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAdBannerDebugInfoSwitch, isShowAdBannerDebugInfo);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Slot 6 value; a user change goes back through id 3.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.alwaysShowInterstitialSwitch, isAlwaysShowInterstitial);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Slot 2 value; a user change goes back through id 4.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showTestInterstitialSwitch, isShowTestInterstitial);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // Slot 0 value; a user change goes back through id 5.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showAlwaysPrerollsSwitch, isShowAlwaysPrerolls);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // Slot 9 value; a user change goes back through id 6.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.showTestPrerollSwitch, isShowTestPreroll);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read when the click happens, and with none set the click is ignored.
        // sourceId is the id given in the constructor: 8 for the coPrefLegalAgb row and 9 for the
        // coPrefAgb row.
        de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel viewModel = mViewModel;

        switch(sourceId) {
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached only from the coPrefLegalAgb row.
                    viewModel.showConsentReset();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    // Reached only from the coPrefAgb row.
                    viewModel.showAgbDialog();
                }
                break;
            }
        }
    }
    /**
     * Sends each switch's new checked state, callbackArg_1, to a view model setter. The ids match
     * the constructor: 10 newAgbDialogSwitch, 1 alwaysShowAdBannerSwitch, 2
     * showAdBannerDebugInfoSwitch, 3 alwaysShowInterstitialSwitch, 4 showTestInterstitialSwitch, 5
     * showAlwaysPrerollsSwitch, 6 showTestPrerollSwitch and 7 newShopSwitch.
     */
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // Looked up per event; with no view model set, the change is dropped, and the switch keeps
        // the user's state until a rebind of that slot sets it again.
        de.zendenia.tellero.app.screen.settings.dev.DevSettingsViewModel viewModel = mViewModel;



        switch(sourceId) {
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state is written through setShowAgbInfoDialog, while the state the
                    // switch shows is read back from isNewAgbDialogEnabled in slot 3.
                    viewModel.setShowAgbInfoDialog(callbackArg_1);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isAlwaysShowAdBanner in slot
                    // 10.
                    viewModel.alwaysShowAdBannerSet(callbackArg_1);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isShowAdBannerDebugInfo in slot
                    // 5.
                    viewModel.showAdBannerDebugInfoSet(callbackArg_1);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isAlwaysShowInterstitial in
                    // slot 6.
                    viewModel.alwaysShowInterstitialSet(callbackArg_1);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isShowTestInterstitial in slot
                    // 2.
                    viewModel.showTestInterstitialSet(callbackArg_1);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isShowAlwaysPrerolls in slot 0.
                    viewModel.showAlwaysPrerollsSet(callbackArg_1);
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isShowTestPreroll in slot 9.
                    viewModel.showTestPrerollSet(callbackArg_1);
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The state the switch shows is read back from isNewShopEnabled in slot 4,
                    // which also chooses the shop label.
                    viewModel.showNewShopSet(callbackArg_1);
                }
                break;
            }
        }
    }
    // dirty flags: 0x1L-0x400L are the LiveData fields in onFieldChange order, 0x800L the view model,
    // 0x1000L a full rebind, 0x2000L/0x4000L isNewShopEnabled false/true
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
