/*
 * Custom view for the header of the inspiration list. The @Bind annotation names its layout and
 * InspirationHeaderTileViewModel as its view model. It is updated with HeaderDisplayModel items,
 * and it forwards a screen context to that view model as a Bundle parameter.
 */
package de.zendenia.tellero.app.screen.hometabs.wasmachichheute;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.InspirationHeaderTileViewBinding;

@Bind(
        layoutResource = R.layout.inspiration_header_tile_view,
        viewModel = InspirationHeaderTileViewModel.class
)
public class InspirationHeaderTile extends BaseUpdatableCustomView<HeaderDisplayModel,
        InspirationHeaderTileViewModel, InspirationHeaderTileViewBinding> {

    public InspirationHeaderTile(Context context) {
        super(context);
    }

    public InspirationHeaderTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InspirationHeaderTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the screen context to the view model as a parameter.
     */
    public InspirationHeaderTile setScreenContext(ScreenContext screenContext) {
        final Bundle params = new Bundle();
        // Stores the enum constant's name under "screenContext", the key
        // InspirationHeaderTileParams reads, so the view model receives a String. screenContext
        // must be non-null, because name() is called on it.
        params.putString("screenContext", screenContext.name());
        setParams(params);
        // Returns this so the call can be chained right after construction.
        return this;
    }


}
