/*
 * Custom view for a campaign brand box tile. The Bind annotation ties it to the
 * campaign_brandbox_tile_view layout and to CampaignBrandboxTileViewModel, and the base class is
 * typed on CampaignBrandboxDisplayModel as its data.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import android.content.Context;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CampaignBrandboxTileViewBinding;

@Bind(
        layoutResource = R.layout.campaign_brandbox_tile_view,
        viewModel = CampaignBrandboxTileViewModel.class
)
public class CampaignBrandboxTileView extends
        BaseUpdatableCustomView<CampaignBrandboxDisplayModel, CampaignBrandboxTileViewModel, CampaignBrandboxTileViewBinding> {
    /**
     * The three constructors pass the usual Android view arguments through, so the tile can be
     * built in code or inflated from XML.
     */
    public CampaignBrandboxTileView(Context context) {
        super(context);
    }

    public CampaignBrandboxTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CampaignBrandboxTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
