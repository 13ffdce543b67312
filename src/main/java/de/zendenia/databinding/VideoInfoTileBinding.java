package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.zendenia.tellero.app.screen.video.player.VideoInfo;
import de.zendenia.tellero.app.screen.video.player.VideoInfoStripeViewModel;

/**
 * Holds the image, tile container and title views of a video tile, together with the two inputs
 * its binding uses: the item and the stripe view model. Subclasses locate the views and assign the
 * inputs through their setters.
 */
public abstract class VideoInfoTileBinding extends ViewDataBinding {

    public final ImageView image;
    public final LinearLayout tilecontainer;
    public final TextView title;

    /**
     * The per-tile item whose title and id fill the tile. It is null until set.
     */
    protected VideoInfo mItemModel;
    protected VideoInfoStripeViewModel mViewModel;

    protected VideoInfoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, ImageView img, LinearLayout tilecontainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tilecontainer = tilecontainer;
        this.title = title;
    }
}
