/*
 * Custom view for a single teaser page. The Bind annotation ties it to its layout and to
 * PartnerMagazineTeaserTileViewModel, and its base class takes MagazineTeaserDisplayModel as the
 * item type the view is updated with.
 */
package de.zendenia.tellero.app.screen.home.partnermagazine;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.PartnerMagazineTeaserTileViewBinding;

@Bind(layoutResource = R.layout.partner_magazine_teaser_tile_view, viewModel = PartnerMagazineTeaserTileViewModel.class)
public class PartnerMagazineTeaserTileView extends BaseUpdatableCustomView<MagazineTeaserDisplayModel, PartnerMagazineTeaserTileViewModel, PartnerMagazineTeaserTileViewBinding> {

    /**
     * The pager adapter uses this constructor: it creates tiles in code and then fills them
     * through update.
     */
    public PartnerMagazineTeaserTileView(Context context) {
        super(context);
    }

    public PartnerMagazineTeaserTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PartnerMagazineTeaserTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
