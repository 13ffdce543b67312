/*
 * Keeps the Aktuelles tab's views in step with its view model. Each of the three Value<Boolean>
 * visibility fields is registered in an observable slot from 0 to 2. A change to one sets that
 * slot's dirty bit through onFieldChange, and setViewModel sets bit 0x8. executeBindings takes a
 * snapshot of the dirty mask and clears it under the lock, rereads only the values whose bits are
 * set, re-registers the observables, and then applies visibility, the ad-banner screen context and
 * the shortcut click commands. Bit 0x10, set only by invalidateAll, drives the one-time
 * screen-context step.
 */
package de.zendenia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HometabAktuellesFragmentBindingImpl extends HometabAktuellesFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // home and shortcuts are found by id into slots 11 and 12. The other tagged views fill
        // slots 0 to 10, so mapBindings needs 13 slots.
        sViewsWithIds.put(de.zendenia.R.id.home, 11);
        sViewsWithIds.put(de.zendenia.R.id.shortcuts, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout partnerMagazinFrame;
    @NonNull
    private final android.widget.FrameLayout partnerRecipeFrame;

    public HometabAktuellesFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HometabAktuellesFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, one for each Boolean value the bindings watch.
        // The banners come from slots 10, 8 and 1, in bottom, middle, top order.
        super(bindingComponent, root, 3
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[10]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[8]
            , (de.zendenia.tellero.app.ad.banner.AdBannerView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (de.zendenia.tellero.app.views.feedback.QuickFeedbackPanel) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.bannerBottom.setTag(null);
        this.bannerMiddle.setTag(null);
        this.bannerTop.setTag(null);
        // The two partner frames have no public field but are kept here because executeBindings
        // sets their visibility. The root LinearLayout is kept only so its tag can be cleared.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.partnerMagazinFrame = (android.widget.FrameLayout) bindings[7];
        this.partnerMagazinFrame.setTag(null);
        this.partnerRecipeFrame = (android.widget.FrameLayout) bindings[9];
        this.partnerRecipeFrame.setTag(null);
        this.proFeedback.setTag(null);
        this.shortcutFastRecipes.setTag(null);
        this.shortcutLowCarbRecipes.setTag(null);
        this.shortcutTopCategories.setTag(null);
        this.shortcutVegetarianRecipes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, but every mask tested in executeBindings (0x19, 0x1a, 0x18,
                // 0x1c, 0x10) includes it, so one invalidation refreshes every binding.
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
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass that sees bit 0x8 reads the
        // new model. notifyPropertyChanged(19) uses the same id that setVariable matches.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for showProFeedbackPanel, 1 for
        // showPartnerRecipeTeaser and 2 for showPartnerMagazinTeaser. Returning true tells
        // ViewDataBinding to request a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowProFeedbackPanel((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowPartnerRecipeTeaser((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowPartnerMagazinTeaser((de.tellero.raclette.rx.Value<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelShowProFeedbackPanel(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowProFeedbackPanel, int fieldId) {
        // A fieldId of 0 means the whole observable changed, so only that case sets bit 0x1. Any
        // other field id returns false and no rebind follows.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPartnerRecipeTeaser(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowPartnerRecipeTeaser, int fieldId) {
        // Follows the same rule as the feedback handler but sets bit 0x2, which the 0x1a mask
        // picks up for the recipe frame.
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPartnerMagazinTeaser(de.tellero.raclette.rx.Value<java.lang.Boolean> ViewModelShowPartnerMagazinTeaser, int fieldId) {
        // Sets bit 0x4, which the 0x1c mask reads to refresh the Magazin frame.
        switch (fieldId) {
            case 0 :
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
        java.lang.Boolean viewModelShowPartnerMagazinTeaser = null;
        java.lang.Boolean viewModelShowProFeedbackPanel = null;
        de.zendenia.tellero.app.common.screencontext.ScreenContext viewModelScreenContext = null;
        java.lang.Boolean viewModelShowPartnerRecipeTeaser = null;
        java.lang.String viewModelScreenContextName = null;

        synchronized(this) {
            // Taking the snapshot and clearing the mask under the lock means a change that arrives
            // during the pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zendenia.tellero.app.screen.hometabs.aktuell.HomeTabAktuellesViewModel viewModel = mViewModel;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowProFeedbackPanelGet = null;
        de.tellero.raclette.rx.Command<java.lang.Integer> viewModelShortcutBindClickCommand = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowPartnerRecipeTeaserGet = null;
        de.tellero.raclette.rx.Value<java.lang.Boolean> viewModelShowPartnerMagazinTeaserGet = null;

        // Skips every view-model read when none of the five known bits is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x08 | 0x01, so this block rereads the value on a full invalidation,
            // a new view model, or a change to the feedback value itself. For example, with only
            // bit 0x2 set, the block is skipped and the panel keeps its visibility.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel.showProFeedbackPanel
                    viewModelShowProFeedbackPanelGet = (viewModel != null) ? viewModel.showProFeedbackPanel : null;
                    // Registering slot 0 moves the listener to the current observable. With a null
                    // model, null is passed, which drops the earlier registration so the old
                    // model's value no longer triggers rebinds.
                    updateRegistration(0, viewModelShowProFeedbackPanelGet);
                    // read viewModel.showProFeedbackPanel.get()
                    viewModelShowProFeedbackPanel = (viewModelShowProFeedbackPanelGet != null) ? viewModelShowProFeedbackPanelGet.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // A null model leaves the getter null, so the Boolean read below also yields
                    // null, and setVisibility receives that null.
                    if (viewModel != null) {
                        // read viewModel.showPartnerRecipeTeaser
                        viewModelShowPartnerRecipeTeaserGet = viewModel.showPartnerRecipeTeaser;
                    }
                    updateRegistration(1, viewModelShowPartnerRecipeTeaserGet);
                    // read viewModel.showPartnerRecipeTeaser.get()
                    viewModelShowPartnerRecipeTeaser = (viewModelShowPartnerRecipeTeaserGet != null) ? viewModelShowPartnerRecipeTeaserGet.get() : null;
            }
            // 0x18 contains no value bits, so the click command is fetched again only for a new
            // model or a full invalidation, never on a visibility change.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.shortcutSelectCommand()
                        viewModelShortcutBindClickCommand = viewModel.shortcutSelectCommand();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.showPartnerMagazinTeaser
                        viewModelShowPartnerMagazinTeaserGet = viewModel.showPartnerMagazinTeaser;
                    }
                    updateRegistration(2, viewModelShowPartnerMagazinTeaserGet);
                    // read viewModel.showPartnerMagazinTeaser.get()
                    viewModelShowPartnerMagazinTeaser = (viewModelShowPartnerMagazinTeaserGet != null) ? viewModelShowPartnerMagazinTeaserGet.get() : null;
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                    // This is a constant rather than a model read, so it is needed only on bit
                    // 0x10. A later setViewModel, which sets only bit 0x8, never resets the banner
                    // context.
                    viewModelScreenContext = de.zendenia.tellero.app.common.screencontext.ScreenContext.HOMETAB_AKTUELLES;
                if(viewModelScreenContext != null) {
                    // read ScreenContext.HOMETAB_AKTUELLES.name()
                    viewModelScreenContextName = viewModelScreenContext.name();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // All three banners share the same context name.
            this.bannerBottom.setScreenContext(viewModelScreenContextName);
            this.bannerMiddle.setScreenContext(viewModelScreenContextName);
            this.bannerTop.setScreenContext(viewModelScreenContextName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.partnerMagazinFrame, viewModelShowPartnerMagazinTeaser);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.partnerRecipeFrame, viewModelShowPartnerRecipeTeaser);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            de.zendenia.tellero.app.util.ui.bindings.ViewStateBindings.setVisibility(this.proFeedback, viewModelShowProFeedbackPanel);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each tile passes its own integer to the shared command: 4 for fast, 10 for low-carb,
            // 9 for top categories and 6 for vegetarian. With a null model, all four receive a
            // null command.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutFastRecipes, viewModelShortcutBindClickCommand, 4);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutLowCarbRecipes, viewModelShortcutBindClickCommand, 10);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutTopCategories, viewModelShortcutBindClickCommand, 9);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommandWithParameter(this.shortcutVegetarianRecipes, viewModelShortcutBindClickCommand, 6);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showProFeedbackPanel
        flag 1 (0x2L): viewModel.showPartnerRecipeTeaser
        flag 2 (0x4L): viewModel.showPartnerMagazinTeaser
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
