/*
 * Connects one click command from the view model to both text views of the banner layout.
 * Construction maps the three views, clears their lookup tags and schedules a full pass.
 * setViewModel marks bit 0x1, and the next pass reads the view model's click command and binds it
 * to each text view, or binds null when no view model is set. No observable is registered, so only
 * setViewModel or invalidateAll leads to a new pass.
 */
package de.zendenia.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoBannerfreeInfoBindingImpl extends VideoBannerfreeInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public VideoBannerfreeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings fills three slots: index 0 is the container, 1 the legacy text view and 2
        // the other text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private VideoBannerfreeInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Zero observable slots are reserved, because nothing in this layout is watched for
        // changes. This is also why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.videoBannerfreeInfoBannerLegacyTextView.setTag(null);
        this.videoBannerfreeInfoBannerTextView.setTag(null);
        this.videoBannerfreeInfoLecacyContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so the pass after
            // construction or after any later call rebinds the click command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock keeps bits that are set concurrently
            // for the next pass.
            mDirtyFlags = 0;
        }
        de.tellero.raclette.rx.Command<java.lang.Void> viewModelClick = null;
        de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.click
                    viewModelClick = viewModel.click;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both text views receive the same command object read above.
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.videoBannerfreeInfoBannerLegacyTextView, viewModelClick);
            de.tellero.raclette.rx.binding.RxViewCommandBindings.bindClickCommand(this.videoBannerfreeInfoBannerTextView, viewModelClick);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
