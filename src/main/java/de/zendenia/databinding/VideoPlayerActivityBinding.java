/*
 * Declares the views of the video player screen: advertisement, debug text, next-videos stripe,
 * noInetImage, player view and recipes view, plus the player view model slot. Subclasses locate
 * these views and pass them to the constructor, which stores them in the final fields. mViewModel
 * is filled through the subclass's setter.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeView;
import de.zendenia.tellero.app.screen.video.player.VideoPlayerViewModel;
import de.zendenia.tellero.app.screen.video.player.VideoRecipesInfoView;
import de.zenvotor.mobileSDK.ScAdView;

public abstract class VideoPlayerActivityBinding extends ViewDataBinding {

    public final ScAdView advertisement;
    public final TextView debugText;
    public final VideoInfoStripeView nextVideosStripe;
    public final ImageView noInetImage;
    public final PlayerView video;
    public final VideoRecipesInfoView videoRecipes;

    /**
     * Read in the subclass's binding pass for the debug text and the loading state. It is null
     * until set.
     */
    protected VideoPlayerViewModel mViewModel;

    protected VideoPlayerActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ScAdView advertisement, TextView debugText, VideoInfoStripeView nextVideosStripe,
        ImageView noInetImage, PlayerView video, VideoRecipesInfoView videoRecipes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.advertisement = advertisement;
        this.debugText = debugText;
        this.nextVideosStripe = nextVideosStripe;
        this.noInetImage = noInetImage;
        this.video = video;
        this.videoRecipes = videoRecipes;
    }
}
