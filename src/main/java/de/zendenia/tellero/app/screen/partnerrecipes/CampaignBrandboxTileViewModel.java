/*
 * View model for the brand box tile. update stores the display model and publishes its image URL
 * through brandboxImageUrl, and a tap on brandboxClick passes the campaign id and action URL to
 * PartnerCampaignBrandboxInteractor. The click subscription is made only on the first update, so
 * taps that come before any update have no subscriber here.
 */
package de.zendenia.tellero.app.screen.partnerrecipes;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;

import rx.functions.Action1;

public class CampaignBrandboxTileViewModel extends BaseUpdatableViewModel<CampaignBrandboxDisplayModel> {

    public Command<Void> brandboxClick = createAndBindCommand();
    public Value<String> brandboxImageUrl = Value.create();
    private final PartnerCampaignBrandboxInteractor brandboxInteractor;
    CampaignBrandboxDisplayModel campaignBrandboxDisplayModel;
    /**
     * Guards bindCommand so that repeated updates keep a single subscription on brandboxClick.
     */
    private boolean commandBound;

    public CampaignBrandboxTileViewModel(PartnerCampaignBrandboxInteractor brandboxInteractor) {
        this.brandboxInteractor = brandboxInteractor;
    }

    /**
     * Keeps the model for the click handler, pushes the image URL to the view, then subscribes to
     * the click command on the first call. data must not be null.
     */
    @Override
    public void update(CampaignBrandboxDisplayModel data) {
        this.campaignBrandboxDisplayModel = data;
        brandboxImageUrl.set(data.getBrandboxUrl());
        if (!commandBound) {
            bindCommand();
            commandBound = true;
        }
    }

    private void bindCommand() {
        brandboxClick.subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                CampaignBrandboxTileViewModel.this.openTeaser();
            }
        });
    }

    /**
     * Reads the most recently stored model, so a tile updated for another campaign opens the newer
     * data; a null action URL does nothing.
     */
    private void openTeaser() {
        if(campaignBrandboxDisplayModel.getActionUrl() != null) {
            brandboxInteractor.partnerBrandBoxClickInCampaign(campaignBrandboxDisplayModel.getCampaignId(),campaignBrandboxDisplayModel.getActionUrl());
        }
    }
}
