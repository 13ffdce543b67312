/*
 * Custom view that shows one HomeMagazineTeaser tile with its layout and its view model.
 * setScreenContext passes the chosen screen context to the view model as params.
 */
package de.zendenia.tellero.app.screen.hometabs.tips;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.magazine.HomeMagazineTeaser;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.MagazineTeaserTileViewBinding;

/**
 * The annotation supplies the layout and the view model class used by the base updatable view.
 */
@Bind(layoutResource = R.layout.magazine_teaser_tile_view, viewModel = MagazineTeaserTileViewModel.class)
public class MagazineTeaserTileView extends BaseUpdatableCustomView<HomeMagazineTeaser, MagazineTeaserTileViewModel, MagazineTeaserTileViewBinding> {
    public MagazineTeaserTileView(Context context) {
        super(context);
    }

    public MagazineTeaserTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MagazineTeaserTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Fluent, so that view factories can create the tile and set its context in one expression.
     * The enum is stored by name() under "screenContext", which MagazineTeaserTileParams reads
     * back as a String. A null screenContext throws a NullPointerException at name().
     */
    public MagazineTeaserTileView setScreenContext(ScreenContext screenContext) {
        Bundle bundle = new Bundle();
        bundle.putString("screenContext", screenContext.name());
        setParams(bundle);
        return this;
    }


}
