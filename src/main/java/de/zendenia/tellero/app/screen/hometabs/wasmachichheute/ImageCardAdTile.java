/*
 * Custom view that renders an image card ad tile. It uses the layout and view model named in its
 * @Bind annotation and is updated with ImageCardDisplayModel values.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.ImageCardAdTileViewBinding;

@Bind(layoutResource = R.layout.image_card_ad_tile_view, viewModel = ImageCardAdTileViewModel.class)
public class ImageCardAdTile extends BaseUpdatableCustomView<ImageCardDisplayModel, ImageCardAdTileViewModel, ImageCardAdTileViewBinding> {
    public ImageCardAdTile(Context context) {
        super(context);
    }

    public ImageCardAdTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageCardAdTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the screen context's name to the view model under the "screenContext" key of a
     * parameter Bundle, and returns this so the call can be chained after construction.
     */
    public ImageCardAdTile setScreenContext(ScreenContext screenContext) {
        Bundle bundle = new Bundle();
        bundle.putString("screenContext", screenContext.name());

        setParams(bundle);
        return this;
    }
}
