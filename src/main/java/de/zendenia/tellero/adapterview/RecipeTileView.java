/*
 * Card tile for a recipe showing title, rating, preview image, a video marker, a favorite toggle,
 * and optional promoted-date or label text. For partner recipes it also handles an advertiser logo
 * and one tracking event per binding. While attached it registers with the Events bus to receive
 * CampaignsLoadedEvent, so a logo whose advertiser was unknown at populate time can appear later.
 * Tracking fires from the first onDraw after each populate, through the firstshow flag, and
 * favorite state is read and written through UiDao.
 */
package de.zendenia.tellero.adapterview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import de.zendenia.R;
import de.zendenia.tellero.campaign.CampaignController;
import de.zendenia.tellero.event.CampaignsLoadedEvent;
import de.zendenia.tellero.event.EventSubscriber;
import de.zendenia.tellero.event.Events;
import de.zendenia.tellero.greendao.UiDao;
import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.api.model.recipe.RecipeOfTheDay;
import de.zendenia.tellero.util.ApiHelper;
import de.zendenia.tellero.util.singleton.TrackingSingleton;
import de.zendenia.tellero.util.singleton.UserSingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton;
import de.zendenia.tellero.util.singleton.VolleySingleton_;
import de.zendenia.tellero.view.NetworkImageView;

import it.sephiroth.android.library.widget.AbsHListView;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.recipe_tile)
public class RecipeTileView extends RelativeLayout implements EventSubscriber {

    @ViewById
    public ImageView recipeTileAdvertiser;

    @ViewById
    public NetworkImageView recipeTileImage;

    @ViewById
    public TextView recipeTileTitle;

    @ViewById
    public TextView recipeTilePromoted;

    @ViewById
    public RatingBar recipeTileRating;

    @Bean
    public VolleySingleton volleySingleton;

    @Bean
    public UiDao dao;

    @Bean
    TrackingSingleton trackingSingleton;

    @Bean
    public UserSingleton userSingleton;

    @Bean
    CampaignController campaignController;

    @Bean
    Events events;

    @ViewById
    public ImageView recipeTileVideo, recipeTileFavorite;

    /**
     * When still null at tracking time, onAppear stores a default page id here, and later calls
     * reuse it.
     */
    String trackPageId;
    /**
     * Reset to false by populate and set true on the first draw, so each rebinding yields exactly
     * one onAppear call.
     */
    boolean firstshow;
    RecipeBase recipe;

    public RecipeTileView(Context context) {
        super(context);
        // ViewGroups skip onDraw by default. Without this call onDraw, and therefore onAppear,
        // would not run.
        setWillNotDraw(false);
    }

    public RecipeBase getRecipeBase() {
        return recipe;
    }

    @AfterViews
    public void init() {
        recipeTileImage.setDefaultImageResId(R.drawable.noimage480x240);
        findViewById(R.id.recipe_tile_container).setBackgroundDrawable(getResources().getDrawable(R.drawable.newcard));
        // Starts with the promoted text hidden until setPromotedOn or setLabel supplies a value.
        setPromotedOn(null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with the unregister in onDetachedFromWindow, so the tile receives
        // events only while attached.
        events.register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The bus would otherwise keep the tile and its activity alive.
        events.unregister(this);
        super.onDetachedFromWindow();
    }

    public void populate(final RecipeBase recipe, boolean fixedSize) {
        firstshow = false;
        this.recipe = recipe;

        if (fixedSize) {

            // With fixedSize, the width comes from the recipe_tile_width dimension and the height
            // wraps content. The params are of the AbsHListView type.
            AbsHListView.LayoutParams layoutParams = new AbsHListView.LayoutParams((int) getContext().getResources().getDimension(R.dimen.recipe_tile_width), ViewGroup.LayoutParams.WRAP_CONTENT);
            setLayoutParams(layoutParams);
        }

        recipeTileTitle.setText(recipe.getTitle());

        // A missing rating object or value shows zero stars and disables the bar.
        if (recipe.getRating() != null && recipe.getRating().getRating() != null) {
            recipeTileRating.setRating(recipe.getRating().getRating().floatValue());
            recipeTileRating.setEnabled(true);
        } else {
            recipeTileRating.setRating(0);
            recipeTileRating.setEnabled(false);
        }

        if (recipe.getPreviewImageId() != null) {
            // type 1 images are loaded with the user token in full quality
            if (recipe.getType() == RecipeBase.TYPE_PRIVATE) {
                recipeTileImage.setImageUrl(ApiHelper.getRecipeImageUrl(
                        recipe.getId(),
                        recipe.getPreviewImageId(),
                        "crop-360x240",
                        userSingleton.getToken()
                ), volleySingleton.getImageLoader());
            } else {
                recipeTileImage.setImageUrl(ApiHelper.getRecipeImageUrl(
                        recipe.getId(),
                        recipe.getPreviewImageId(),
                        "crop-360x240-lq",
                        null
                ), volleySingleton.getImageLoader());
            }
        } else {
            recipeTileImage.setImageUrl(null, VolleySingleton_.getInstance_(getContext()).getImageLoader());
        }

        if (recipe.getHasVideo() != null && recipe.getHasVideo()) {
            recipeTileVideo.setVisibility(VISIBLE);
        } else {
            recipeTileVideo.setVisibility(GONE);
        }

        // Alpha 220 of 255 leaves the favorite icon slightly translucent.
        recipeTileFavorite.setImageAlpha(220);
        recipeTileFavorite.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current state is read from the dao at click time rather than captured at
                // bind time. Repeated clicks therefore alternate between adding and removing, and
                // the icon follows the stored result.
                refreshDrawableState();
                boolean wasFavorite = dao.isFavorite(recipe.getId());
                if (wasFavorite) {
                    dao.unfavoriteRecipe(recipe.getId());
                } else {
                    dao.addFavoriteRecipeToDb(recipe);
                }

                showFavorite(!wasFavorite);
            }
        });

        // The icon's initial state comes from the stored favorites for this recipe id.
        showFavorite(dao.isFavorite(recipe.getId()));


        // Partner recipes need a non-null owner. If no advertiser id is known yet, the logo stays
        // hidden and onEvent retries once campaigns load.
        if (recipe.isPartnerRecipe()) {
            recipeTileAdvertiser.setVisibility(GONE);
            // The logo becomes visible only if an advertiser id is found for the owner's user id.
            loadAdvertiserLogo(recipe.getOwner().getId());
        } else {
            recipeTileAdvertiser.setVisibility(GONE);
        }
    }

    protected void loadAdvertiserLogo(String recipeOwner) {
        // A null result leaves the logo as populate set it, which is hidden.
        Integer advertiserId = campaignController.getAdvertiserIdByUserId(recipeOwner);
        if (advertiserId != null) {
            updateAdvertiserLogo(advertiserId);
        }
    }

    /**
     * Rechecks the tile's current recipe, so an event arriving after rebinding applies to the new
     * recipe, not the one shown earlier.
     */
    public void onEvent(CampaignsLoadedEvent event) {
        if (recipe != null && recipe.getOwner() != null)
            loadAdvertiserLogo(recipe.getOwner().getId());
    }

    protected void onAppear() {
        if (recipe != null && recipe.isPartnerRecipe()) {
            Map<String, String> params = new HashMap<>();
            // The parameters carry the recipe id and the owner's user id under the keys the
            // tracking call expects.
            params.put("3", recipe.getId());
            params.put("2", recipe.getOwner().getId());
            if (trackPageId == null) {
                trackPageId = "de.app.rezept.campaign";
            }

            trackingSingleton.trackAction(trackPageId, "recipe.show", params);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!firstshow) {
            firstshow = true;
            onAppear();
        }

    }

    /**
     * The UiThread annotation moves the view changes onto the main thread, so callers on other
     * threads can use this method.
     */
    @UiThread
    protected void updateAdvertiserLogo(Integer advertiserId) {
        if (advertiserId == null) {
            recipeTileAdvertiser.setVisibility(GONE);
        } else {
            recipeTileAdvertiser.setVisibility(VISIBLE);

            String url = ApiHelper.getCampaignAdvertiserLogoUrl(advertiserId);

            // Glide loads the logo asynchronously into the image view.
            Glide.with(getContext())
                    .load(url)
                    .into(recipeTileAdvertiser);
        }
    }

    public void setPromotedOn(RecipeOfTheDay recipeOfTheDay) {
        if (recipeOfTheDay != null && recipeOfTheDay.getPromotedOn() != null) {
            // Uses a two-digit year and the device's default locale.
            SimpleDateFormat df = new SimpleDateFormat("dd.MM.yy", Locale.getDefault());
            recipeTilePromoted.setText(df.format(recipeOfTheDay.getPromotedOn()));
            recipeTilePromoted.setVisibility(VISIBLE);
        } else {
            recipeTilePromoted.setVisibility(GONE);
        }
    }

    /**
     * Shares recipeTilePromoted with setPromotedOn, so the text from whichever method was called
     * last is shown.
     */
    public void setLabel(String label) {
        if (label != null) {
            recipeTilePromoted.setText(label);
            recipeTilePromoted.setVisibility(VISIBLE);
        } else {
            recipeTilePromoted.setVisibility(GONE);
        }
    }

    public void setTrackPageId(String trackPageId) {
        this.trackPageId = trackPageId;
    }

    /**
     * The argument is the state to display: true tints the icon with colorPrimary, and false
     * removes the tint. The icon is made visible in both cases.
     */
    private void showFavorite(boolean wasFavorite) {
        recipeTileFavorite.setVisibility(VISIBLE);
        if (wasFavorite) {
            recipeTileFavorite.setColorFilter(getResources().getColor(R.color.colorPrimary));
        } else {
            recipeTileFavorite.setColorFilter(null);
        }
    }
}
