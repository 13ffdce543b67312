/*
 * Declares the view references and the view model slot for a layout with a container and two text
 * views. Subclasses pass in views they have already located and fill mViewModel through their
 * setter.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.video.player.VideoBannerFreeInfoViewModel;

public abstract class VideoBannerfreeInfoBinding extends ViewDataBinding {

    public final TextView videoBannerfreeInfoBannerLegacyTextView;
    public final TextView videoBannerfreeInfoBannerTextView;
    public final ConstraintLayout videoBannerfreeInfoLecacyContainer;

    /**
     * Set by the subclass's setViewModel and read in its binding pass. It is null until a view
     * model is set.
     */
    protected VideoBannerFreeInfoViewModel mViewModel;

    protected VideoBannerfreeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView videoBannerfreeInfoBannerLegacyTextView, TextView videoBannerfreeInfoBannerTextView,
        ConstraintLayout videoBannerfreeInfoLecacyContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoBannerfreeInfoBannerLegacyTextView = videoBannerfreeInfoBannerLegacyTextView;
        this.videoBannerfreeInfoBannerTextView = videoBannerfreeInfoBannerTextView;
        this.videoBannerfreeInfoLecacyContainer = videoBannerfreeInfoLecacyContainer;
    }
}
