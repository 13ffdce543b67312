/*
 * Shows a recipe's instructions, its optional extra text and cooking and resting times, the user's
 * cookbook note, and a campaign brand box for partner recipes. populate fills all of this from the
 * recipe. The note is read from the local cookbook store, and cookbook events received while the
 * fragment is resumed refresh it. The brand box loads asynchronously: the campaign callback stores
 * the campaign id and action URL in saved state, and the click handler uses them to open either
 * the campaign screen or the action URL, with a tracking call in both cases.
 */
package de.zendenia.tellero.fragment.recipe;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import de.zendenia.R;
import de.zendenia.tellero.RecipeCampaignActivity_;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.event.CookbookCategoryRecipeEditedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesCopiedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesCreatedEvent;
import de.zendenia.tellero.event.CookbookCategoryRecipesDeletedEvent;
import de.zendenia.tellero.event.EditCookbookCategoryRecipeRequest;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.fragment.BaseFragment;
import de.zendenia.tellero.fragment.cookbook.CookbookCategoryRecipeEditDialogFragment_;
import de.zendenia.tellero.greendao.CbCategoryRecipe;
import de.zendenia.tellero.greendao.CookbookDao;
import de.tellero.api.model.campaign.Campaign;
import de.tellero.api.model.campaign.CampaignBrandbox;
import de.tellero.api.model.recipe.Recipe;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.Callback;
import de.zendenia.tellero.util.DeviceTypeHelper;
import de.zendenia.tellero.util.FeatureFlags;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.view.NetworkImageView;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.InstanceState;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.fragment_recipe_content_instructions)
public class RecipeContentInstructionsFragment extends BaseFragment implements EventSubscriber {

    @FragmentArg
    @InstanceState
    Recipe recipe;

    @ViewById
    TextView instructions;

    @ViewById
    ViewGroup notesPanel;

    @ViewById
    TextView notesText;

    @ViewById
    NetworkImageView partnerBrandBox;

    @Bean
    VolleySingleton volleySingleton;

    @Bean
    UserSingleton userSingleton;

    @Bean
    CookbookDao cookbookDao;

    @Bean
    Events events;

    @Bean
    TrackingSingleton trackingSingleton;

    @Bean
    CampaignController campaignController;
    /**
     * Set by the campaign callback and read by the brand box click handler.
     */
    @InstanceState
    Integer campaignId;
    /**
     * Null when the brand box has no action URL; a click then opens the campaign screen instead.
     */
    @InstanceState
    String campaignActionUrl;

    @ViewById
    TextView instructionsPrivate;

    @ViewById
    TextView instructionsPrivateLabel;

    @ViewById
    TextView instructionsCookingTime;

    @ViewById
    TableLayout instructionsTimeLayout;

    @ViewById
    TextView instructionsRestingTime;

    @ViewById
    TextView instructionsCookingTimeLabel;

    @ViewById
    TextView instructionsRestingTimeLabel;

    @AfterViews
    public void init() {
        if (recipe != null) {
            populate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Events are delivered only between onResume and onPause, so cookbook changes made while
        // paused do not update the note here.
        events.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        events.unregister(this);
    }

    public void populate() {
        if (recipe != null) {
            instructions.setText(recipe.getInstructions());

            populatePrivateRecipeContent();

            // Notes are only shown to logged-in users.
            if (userSingleton.isLoggedIn()) {
                updateNote();
            } else {
                notesPanel.setVisibility(View.GONE);
            }

            // The box becomes visible at once; its image is only set when the callback finds an
            // active campaign with a brand box.
            if (FeatureFlags.Campaigns && recipe.isPartnerRecipe()) {
                partnerBrandBox.setVisibility(View.VISIBLE);

                // The campaign is looked up by the recipe owner's id; a null result leaves
                // campaignId and the image unset.
                campaignController.findActiveCampaignForUser(recipe.getOwner().getId(), new Callback<Campaign>() {

                    @Override
                    public void on(Campaign campaign) {
                        if (campaign != null) {
                            campaignId = campaign.getIdAsInt();

                            CampaignBrandbox brandBox = null;
                            String type = null;

                            // Phones use the mobile brand box and other devices the tablet one;
                            // the matching type string is passed to the image URL builder.
                            if (DeviceTypeHelper.isPhone()) {
                                brandBox = campaign.getBrandboxMobileRecipeDetail();
                                type = "mobileRecipeDetail";
                            } else {
                                brandBox = campaign.getBrandboxTabletRecipeDetail();
                                type = "tabletRecipeDetail";
                            }

                            // Without a brand box for this device type, no image is set and
                            // campaignActionUrl keeps its previous value.
                            if (brandBox != null) {
                                partnerBrandBox.setImageUrl(ApiHelper.getCampaignBrandboxImageUrl(campaign.getIdAsInt(), type), volleySingleton.getImageLoader());
                                campaignActionUrl = brandBox.findActionUrl();
                            }
                        }
                    }
                });
            } else {
                partnerBrandBox.setVisibility(View.GONE);
            }
        }
    }

    @Click(R.id.partner_brand_box)
    public void partnerBrandBoxClick() {
        // Stays null in the campaign-screen branch, which starts its activity through the
        // generated builder.
        Intent intent = null;

        Map<String, String> trackingInfo = new HashMap<String, String>();
        // The tracking map carries the owner id and, below, the click target.
        trackingInfo.put("2", recipe.getOwner().getId());

        if (campaignActionUrl == null) {

            trackingInfo.put("3", "de.app.user.recipes");
            trackingSingleton.trackAction("de.app.rezept.show.recipe", "internal_cta", trackingInfo);

            RecipeCampaignActivity_.intent(getContext()).campaignId(campaignId).start();

        } else {
            // URLs with the app's own scheme are tracked as internal, any other URL as a link out;
            // both are opened with ACTION_VIEW.
            String trackingActionName = campaignActionUrl.startsWith("tellero://") ? "internal_cta" : "link_out";
            trackingInfo.put("3", campaignActionUrl);
            trackingSingleton.trackAction("de.app.rezept.show.recipe", trackingActionName, trackingInfo);

            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(campaignActionUrl));
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * The extra text and its label are only made visible when the text is non-empty; otherwise
     * they keep the visibility set in the layout.
     */
    private void populatePrivateRecipeContent() {
        String miscellaneousText = recipe.getMiscellaneousText();
        if (miscellaneousText != null && !miscellaneousText.isEmpty()) {
            instructionsPrivateLabel.setVisibility(View.VISIBLE);
            instructionsPrivate.setVisibility(View.VISIBLE);

            instructionsPrivate.setText(recipe.getMiscellaneousText());
        }

        populateTimeInstructions();
    }

    /**
     * Each time row is shown only for a positive value, and the whole table is hidden when neither
     * is positive. Example: cooking 30 and resting 0 show "30 Min." with no resting row.
     */
    private void populateTimeInstructions() {
        Integer cookingTime = recipe.getCookingTime();
        if (cookingTime != null && cookingTime > 0) {
            instructionsCookingTimeLabel.setVisibility(View.VISIBLE);
            instructionsCookingTime.setVisibility(View.VISIBLE);

            instructionsCookingTime.setText(cookingTime + " Min.");
        }

        Integer restingTime = recipe.getRestingTime();
        if (restingTime != null && restingTime > 0) {
            instructionsRestingTimeLabel.setVisibility(View.VISIBLE);
            instructionsRestingTime.setVisibility(View.VISIBLE);

            instructionsRestingTime.setText(restingTime + " Min.");
        }

        if ((cookingTime == null || cookingTime <= 0) && (restingTime == null || restingTime <= 0)) {
            instructionsTimeLayout.setVisibility(View.GONE);
        }
    }

    private void updateNote() {
        // The panel is shown only when this recipe is saved in the local cookbook, and its note
        // comes from that entry.
        CbCategoryRecipe cbCategoryRecipe = cookbookDao.findRecipe(recipe.getId());
        if (cbCategoryRecipe != null) {
            notesPanel.setVisibility(View.VISIBLE);
            String noteText = cbCategoryRecipe.getNote();
            updateNoteText(noteText);
        } else {
            notesPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Each cookbook change re-reads the store, because the recipe may have been added, copied,
     * removed or edited.
     */
    public void onEvent(CookbookCategoryRecipeEditedEvent event) {
        updateNote();
    }

    public void onEvent(CookbookCategoryRecipesCreatedEvent event) {
        updateNote();
    }

    public void onEvent(CookbookCategoryRecipesCopiedEvent event) {
        updateNote();
    }

    public void onEvent(CookbookCategoryRecipesDeletedEvent event) {
        updateNote();
    }

    /**
     * The edit request carries the new note, so the text is updated without reading the store and
     * the panel's visibility is left as it is.
     */
    public void onEvent(EditCookbookCategoryRecipeRequest event) {
        updateNoteText(event.getNote());
    }

    private void updateNoteText(String note) {
        // Tracked on every note text update, including the first display from populate.
        trackingSingleton.trackAction("de.app.rezept.show.recipe", "cookbook.recipe.note.update");

        // A null or empty note shows the placeholder text.
        if (note == null || note.isEmpty()) {
            notesText.setText(R.string.custom_notes);
        } else {
            notesText.setText(note);
        }
    }

    @Click(R.id.edit_note)
    void editNoteClick() {
        // The edit dialog opens only when the recipe is saved in the cookbook.
        CbCategoryRecipe cbCategoryRecipe = cookbookDao.findRecipe(recipe.getId());

        if (cbCategoryRecipe != null) {
            CookbookCategoryRecipeEditDialogFragment_.builder()
                    .cookbookCategoryRecipe(cbCategoryRecipe)
                    .build()
                    .show(getChildFragmentManager(), CookbookCategoryRecipeEditDialogFragment_.class.getName());
        }
    }

    /**
     * Stores the recipe and rebuilds the views at once only while the fragment is visible.
     */
    public void setRecipe(Recipe recipe) {
        this.recipe = recipe;
        if (isVisible()) {
            populate();
        }
    }
}
