/*
 * Declares the views of one video tile (image, container, title) and holds the RecipeVideo shown
 * plus the screen's view model, both bound by the generated subclass.
 */
package de.zendenia.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import de.tellero.api.model.video.RecipeVideo;
import de.zendenia.tellero.app.screen.video.VideoFormatViewModel;

public abstract class VideoFormatVideoTileBinding extends ViewDataBinding {
    public final ImageView image;
    public final RelativeLayout tilecontainer;
    public final TextView title;
    protected RecipeVideo mItemModel;
    protected VideoFormatViewModel mViewModel;

    /**
     * The subclass passes the play button view here too, but only image, container and title
     * become public fields.
     */
    protected VideoFormatVideoTileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image,
        ImageView playBtn,
        RelativeLayout tilecontainer,
        TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.tilecontainer = tilecontainer;
        this.title = title;
    }
}
