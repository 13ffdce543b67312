/*
 * Feeds a RecyclerView that shows a recipe detail page as ten fixed rows followed by items from an
 * OBSmartFeed. getItemViewType maps positions 0 to 9 to the recipe view-type constants in a set
 * order and hands every later position to the smart feed. onCreateViewHolder and onBindViewHolder
 * either build and bind a recipe custom view, or defer to the smart feed for any type they do not
 * handle. Display models come in through the constructor and are handed to the views, so
 * setActualServings changes what the ingredients, instructions and buttons rows show when they are
 * next bound. setObSmartfeed has to be called before the list asks for a count with the feed shown
 * or for any row past the fixed ones, because those calls go straight to the stored feed.
 */
package de.zendenia.tellero.app.screen.recipe.outbrain;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fentario.OBSDK.SmartFeed.OBSmartFeed;

import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAd;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeAuthor;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeBrandbox;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeButtonsSmartlistShareSave;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeHowToVideos;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomView;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeImageAndTitleCustomViewModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeInstructions;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeOfflineFeedback;
import de.zendenia.tellero.app.screen.recipe.standard.detail.RecipeSmartlistPromo;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsView;

/**
 * An untyped RecyclerView.Adapter is used so that both the recipe holders and the holders created
 * by the smart feed can pass through the same methods.
 */
public class OBSmartfeedAdapter extends RecyclerView.Adapter {

  // manual list of supported static view types
  public static final int RECIPE_DETAIL_HEADER = 100;
  /**
   * Any view type that is not one of these constants falls through to the smart feed in
   * onCreateViewHolder and onBindViewHolder.
   */
  public static final int RECIPE_DETAIL_AD_BANNER_TOP = 101;
  public static final int RECIPE_DETAIL_INGREDIENTS = 102;
  public static final int RECIPE_DETAIL_BUTTONS_SMARTLIST_SHARE_SAVE = 103;
  public static final int RECIPE_DETAIL_SMARTLIST_INLINE_PROMO = 104;
  public static final int RECIPE_DETAIL_OFFLINE_FEATURE_FEEDBACK = 105;
  public static final int RECIPE_DETAIL_HOW_TO_VIDEOS = 106;
  public static final int RECIPE_DETAIL_INSTRUCTIONS = 107;
  public static final int RECIPE_DETAIL_AUTHOR = 108;
  public static final int RECIPE_DETAIL_BRANDBOX = 109;
  public static final int RECIPE_DETAIL_AD_BANNER_MIDDLE = 110;

  /**
   * The count of fixed recipe rows, at positions 0 to 9. It is also passed to the smart feed as an
   * offset, so the feed can turn adapter positions into its own item indexes.
   */
  public static final int ORIGINAL_RECYCLE_VIEW_SIZE = 10;

  /**
   * When false, getItemCount stops at the fixed rows and the smart feed's items are not counted.
   */
  private Boolean showSmartfeed = true;

  /**
   * Set only through setObSmartfeed. It is read by getItemCount while showSmartfeed is true, and
   * by the default branches of the view-type, create and bind methods.
   */
  private OBSmartFeed smartFeed;

  private final RecipeBrandbox.RecipeBrandboxDisplayModel brandboxDisplayModel;
  private final RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel imagesAndTitleDisplayModel;
  private final RecipeAuthor.RecipeAuthorDisplayModel authorDisplayModel;
  private final RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel buttonsSmartlistShareSaveDisplayModel;
  /**
   * Top and middle ads use the same RecipeAd view but separate models. Their distinct view types
   * keep RecyclerView from reusing a holder bound to one model for the other row.
   */
  private final RecipeAd.RecipeAdDisplayModel adTopDisplayModel;
  private final RecipeAd.RecipeAdDisplayModel adMidDisplayModel;
  private final RecipeIngredientsDisplayModel recipeIngredientsDisplayModel;
  private final RecipeHowToVideos.RecipeHowToVideosDisplayModel howToVideosDisplayModel;
  private final RecipeInstructions.RecipeInstructionsDisplayModel instructionsDisplayModel;
  private final RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel smartlistPromoDisplayModel;
  private final RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel offlineFeedbackDisplayModel;

  public OBSmartfeedAdapter(RecipeBrandbox.RecipeBrandboxDisplayModel brandboxDisplayModel,
                            RecipeImageAndTitleCustomViewModel.RecipeImageAndTitleDisplayModel imagesAndTitleDisplayModel,
                            RecipeAuthor.RecipeAuthorDisplayModel authorDisplayModel,
                            RecipeButtonsSmartlistShareSave.RecipeButtonsSmartlistShareSaveDisplayModel buttonsSmartlistShareSaveDisplayModel,
                            RecipeIngredientsDisplayModel recipeIngredientsDisplayModel,
                            RecipeAd.RecipeAdDisplayModel adTopDisplayModel,
                            RecipeAd.RecipeAdDisplayModel adMidDisplayModel,
                            RecipeHowToVideos.RecipeHowToVideosDisplayModel howToVideosDisplayModel,
                            RecipeInstructions.RecipeInstructionsDisplayModel instructionsDisplayModel,
                            RecipeSmartlistPromo.RecipeSmartlistPromoDisplayModel smartlistPromoDisplayModel,
                            RecipeOfflineFeedback.RecipeOfflineFeedbackDisplayModel offlineFeedbackDisplayModel) {
    this.brandboxDisplayModel = brandboxDisplayModel;
    this.imagesAndTitleDisplayModel = imagesAndTitleDisplayModel;
    this.authorDisplayModel = authorDisplayModel;
    this.buttonsSmartlistShareSaveDisplayModel = buttonsSmartlistShareSaveDisplayModel;
    this.adTopDisplayModel = adTopDisplayModel;
    this.adMidDisplayModel = adMidDisplayModel;
    this.recipeIngredientsDisplayModel = recipeIngredientsDisplayModel;
    this.howToVideosDisplayModel = howToVideosDisplayModel;
    this.instructionsDisplayModel = instructionsDisplayModel;
    this.smartlistPromoDisplayModel = smartlistPromoDisplayModel;
    this.offlineFeedbackDisplayModel = offlineFeedbackDisplayModel;
  }

  /**
   * Holders for most recipe rows get their display model here, once, because those rows do not
   * rebind in onBindViewHolder. A recycled holder keeps the model it was created with, which is
   * the adapter's single model for that type.
   */
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // Width MATCH_PARENT and height WRAP_CONTENT make each recipe row fill the list's width and
    // size its height to its content. Only one view is created per call, so sharing this object
    // across the cases is fine.
    RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
    );

    switch (viewType) {
      case RECIPE_DETAIL_AD_BANNER_TOP:
        final RecipeAd ad = new RecipeAd(parent.getContext());
        ad.setLayoutParams(layoutParams);
        RecipeAdViewHolder topViewHolder = new RecipeAdViewHolder(ad);
        topViewHolder.customView.setDisplayModel(this.adTopDisplayModel);
        return topViewHolder;

      case RECIPE_DETAIL_HEADER:
        RecipeImageAndTitleViewHolder imageAndTitleViewHolder = new RecipeImageAndTitleViewHolder(new RecipeImageAndTitleCustomView(parent.getContext()));
        imageAndTitleViewHolder.customView.setDisplayModel(this.imagesAndTitleDisplayModel);
        return imageAndTitleViewHolder;

      case RECIPE_DETAIL_BUTTONS_SMARTLIST_SHARE_SAVE:
        final RecipeButtonsSmartlistShareSave buttonsSmartlistShareSave = new RecipeButtonsSmartlistShareSave(parent.getContext());
        buttonsSmartlistShareSave.setLayoutParams(layoutParams);
        return new ButtonsSmartlistShareSaveViewHolder(buttonsSmartlistShareSave);

      case RECIPE_DETAIL_HOW_TO_VIDEOS:
        final RecipeHowToVideos howToVideos = new RecipeHowToVideos(parent.getContext());
        howToVideos.setLayoutParams(layoutParams);
        RecipeHowToVideosViewHolder videoViewHolder = new RecipeHowToVideosViewHolder(howToVideos);
        videoViewHolder.customView.setDisplayModel(this.howToVideosDisplayModel);
        return videoViewHolder;

      case RECIPE_DETAIL_INGREDIENTS:
        final RecipeIngredientsView ingredientsView = new RecipeIngredientsView(parent.getContext());
        ingredientsView.setLayoutParams(layoutParams);
        return new RecipeIngredientsViewHolder(ingredientsView);

      case RECIPE_DETAIL_INSTRUCTIONS:
        final RecipeInstructions instructions = new RecipeInstructions(parent.getContext());
        instructions.setLayoutParams(layoutParams);
        return new RecipeInstructionsViewHolder(instructions);

      case RECIPE_DETAIL_SMARTLIST_INLINE_PROMO:
        final RecipeSmartlistPromo recipeSmartlistPromo = new RecipeSmartlistPromo(parent.getContext());
        recipeSmartlistPromo.setLayoutParams(layoutParams);
        RecipeSmartlistPromoViewHolder recipeSmartlistPromoViewHolder = new RecipeSmartlistPromoViewHolder(recipeSmartlistPromo);
        recipeSmartlistPromoViewHolder.customView.setDisplayModel(this.smartlistPromoDisplayModel);
        return recipeSmartlistPromoViewHolder;

      case RECIPE_DETAIL_AD_BANNER_MIDDLE:
        final RecipeAd middleAd = new RecipeAd(parent.getContext());
        middleAd.setLayoutParams(layoutParams);
        RecipeAdViewHolder adViewHolder = new RecipeAdViewHolder(middleAd);
        adViewHolder.customView.setDisplayModel(this.adMidDisplayModel);
        return adViewHolder;

      case RECIPE_DETAIL_AUTHOR:
        final RecipeAuthor author = new RecipeAuthor(parent.getContext());
        author.setLayoutParams(layoutParams);
        RecipeAuthorViewHolder authorViewHolder = new RecipeAuthorViewHolder(author);
        authorViewHolder.customView.setDisplayModel(this.authorDisplayModel);
        return authorViewHolder;

      case RECIPE_DETAIL_BRANDBOX:
        final RecipeBrandbox brandbox = new RecipeBrandbox(parent.getContext());
        brandbox.setLayoutParams(layoutParams);
        BrandBoxViewHolder brandBoxViewHolder = new BrandBoxViewHolder(brandbox);
        brandBoxViewHolder.customView.setDisplayModel(this.brandboxDisplayModel);
        return brandBoxViewHolder;

      case RECIPE_DETAIL_OFFLINE_FEATURE_FEEDBACK:
        final RecipeOfflineFeedback offlineFeedback = new RecipeOfflineFeedback(parent.getContext());
        offlineFeedback.setLayoutParams(layoutParams);
        RecipeOfflineFeedbackViewHolder offlineFeedbackViewHolder = new RecipeOfflineFeedbackViewHolder(offlineFeedback);
        offlineFeedbackViewHolder.customView.setDisplayModel(this.offlineFeedbackDisplayModel);
        return offlineFeedbackViewHolder;

      default:
        // Unknown types come from smart-feed positions (10 and above), so the smart feed builds
        // those holders itself.
        return smartFeed.onCreateViewHolder(parent, viewType);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
    // The type is recomputed from the position rather than read from the holder, so each cast
    // below matches the holder that onCreateViewHolder made for that same type.
    switch (getItemViewType(position)) {
      case RECIPE_DETAIL_INGREDIENTS:
        ((RecipeIngredientsViewHolder) holder).customView.setDisplayModel(this.recipeIngredientsDisplayModel);
        break;
      case RECIPE_DETAIL_AUTHOR:
        // binding is done in onCreateViewHolder for this view
        break;
      case RECIPE_DETAIL_AD_BANNER_TOP:
        // binding is done in onCreateViewHolder for this view
        break;
      case RECIPE_DETAIL_AD_BANNER_MIDDLE:
        // binding is done in onCreateViewHolder for this view
        break;
      case RECIPE_DETAIL_HEADER:
        // binding is done in onCreateViewHolder for this view
        break;
      // Rebinding here on every bind passes the shared model again, so servings changes made
      // through setActualServings reach a holder that is already on screen or recycled.
      case RECIPE_DETAIL_BUTTONS_SMARTLIST_SHARE_SAVE:
        ((ButtonsSmartlistShareSaveViewHolder) holder).customView.setDisplayModel(this.buttonsSmartlistShareSaveDisplayModel);
        break;
      // The how-to videos model is attached in onCreateViewHolder, so there is nothing to do here.
      case RECIPE_DETAIL_HOW_TO_VIDEOS:
        break;
      case RECIPE_DETAIL_INSTRUCTIONS:
        ((RecipeInstructionsViewHolder) holder).customView.setDisplayModel(this.instructionsDisplayModel);
        break;
      case RECIPE_DETAIL_BRANDBOX:
      case RECIPE_DETAIL_SMARTLIST_INLINE_PROMO:
      case RECIPE_DETAIL_OFFLINE_FEATURE_FEEDBACK:
        // binding is done in onCreateViewHolder for these views
        break;
      default:
        // The full adapter position is passed together with the fixed-row count, so the smart feed
        // can work out its own index. For example, position 12 with a size of 10 is the feed's
        // third item.
        smartFeed.onBindViewHolder(holder, position, ORIGINAL_RECYCLE_VIEW_SIZE);
    }
  }

  @Override
  public int getItemCount() {
    // With the feed shown and 5 feed items, this returns 10 + 5 = 15; with showSmartfeed false it
    // returns 10 no matter how many items the feed has.
    if(showSmartfeed)
      return ORIGINAL_RECYCLE_VIEW_SIZE + smartFeed.getSmartFeedItemCount();
    else
      return ORIGINAL_RECYCLE_VIEW_SIZE;
  }

  /**
   * Updates the three models that onBindViewHolder rebinds on every bind: ingredients,
   * instructions and buttons. The new servings value reaches those rows once they are bound again.
   */
  public void setActualServings(Integer servings) {
    this.recipeIngredientsDisplayModel.setServings(servings);
    this.instructionsDisplayModel.setServings(servings);
    this.buttonsSmartlistShareSaveDisplayModel.setServings(servings);
  }

  @Override
  public int getItemViewType(int position) {
    // The fixed page order is header, top ad, brandbox, ingredients, buttons, offline feedback,
    // how-to videos, middle ad, instructions, author. Changing this order also requires keeping
    // ORIGINAL_RECYCLE_VIEW_SIZE equal to the number of cases.
    switch (position) {
      case 0:
        return RECIPE_DETAIL_HEADER; // custom view
      case 1:
        return RECIPE_DETAIL_AD_BANNER_TOP; // custom view
      case 2:
        return RECIPE_DETAIL_BRANDBOX; // custom view
      case 3:
        return RECIPE_DETAIL_INGREDIENTS; // custom view
      case 4:
        return RECIPE_DETAIL_BUTTONS_SMARTLIST_SHARE_SAVE; // custom view
      case 5:
        return RECIPE_DETAIL_OFFLINE_FEATURE_FEEDBACK; // custom view
      case 6:
        return RECIPE_DETAIL_HOW_TO_VIDEOS; // custom view
      case 7:
        return RECIPE_DETAIL_AD_BANNER_MIDDLE; // custom view
      case 8:
        return RECIPE_DETAIL_INSTRUCTIONS; // custom view
      case 9:
        return RECIPE_DETAIL_AUTHOR; // custom view
    }

    // Any position from 10 upward gets its view type from the smart feed, given the same offset of
    // 10 that onBindViewHolder uses.
    return smartFeed.getItemViewType(position, ORIGINAL_RECYCLE_VIEW_SIZE);
  }

  /**
   * Must be called before the adapter reports a count with the feed shown, or before it creates,
   * binds or types any position past the fixed rows.
   */
  public void setObSmartfeed(OBSmartFeed smartfeed) {
    this.smartFeed = smartfeed;
  }

  /**
   * Only changes the value that getItemCount reads; the list is not refreshed by this call.
   */
  public void showSmartfeed(Boolean show) {
    this.showSmartfeed = show;
  }

  // custom view holders

  public static class RecipeImageAndTitleViewHolder extends RecyclerView.ViewHolder {
    /**
     * Exposed so the adapter can attach the header display model to this view right after the
     * holder is created.
     */
    public RecipeImageAndTitleCustomView customView;

    public RecipeImageAndTitleViewHolder(RecipeImageAndTitleCustomView v) {
      super(v);
      customView = v;
    }
  }

  /**
   * Used for both the top and middle ad rows. Which model a given holder shows depends on the view
   * type it was created for.
   */
  public static class RecipeAdViewHolder extends RecyclerView.ViewHolder {
    public RecipeAd customView;

    public RecipeAdViewHolder(RecipeAd v) {
      super(v);
      customView = v;
    }
  }

  public static class ButtonsSmartlistShareSaveViewHolder extends RecyclerView.ViewHolder {
    public RecipeButtonsSmartlistShareSave customView;

    public ButtonsSmartlistShareSaveViewHolder(RecipeButtonsSmartlistShareSave v) {
      super(v);
      customView = v;
    }
  }

  public static class RecipeSmartlistPromoViewHolder extends RecyclerView.ViewHolder {
    public RecipeSmartlistPromo customView;

    public RecipeSmartlistPromoViewHolder(RecipeSmartlistPromo v) {
      super(v);
      customView = v;
    }
  }

  public static class RecipeOfflineFeedbackViewHolder extends RecyclerView.ViewHolder {
    public RecipeOfflineFeedback customView;

    public RecipeOfflineFeedbackViewHolder(RecipeOfflineFeedback v) {
      super(v);
      customView = v;
    }
  }

  public static class BrandBoxViewHolder extends RecyclerView.ViewHolder {
    public RecipeBrandbox customView;

    public BrandBoxViewHolder(RecipeBrandbox v) {
      super(v);
      customView = v;
    }
  }

  /**
   * Unlike most holders, this one receives its model in onBindViewHolder each time, so servings
   * updates show up on rebind.
   */
  public static class RecipeIngredientsViewHolder extends RecyclerView.ViewHolder {
    public RecipeIngredientsView customView;

    public RecipeIngredientsViewHolder(RecipeIngredientsView v) {
      super(v);
      customView = v;
    }
  }

  /**
   * Rebound with the instructions model on every bind, for the same servings reason as the
   * ingredients holder.
   */
  public static class RecipeInstructionsViewHolder extends RecyclerView.ViewHolder {
    public RecipeInstructions customView;

    public RecipeInstructionsViewHolder(RecipeInstructions v) {
      super(v);
      customView = v;
    }
  }

  public static class RecipeHowToVideosViewHolder extends RecyclerView.ViewHolder {
    public RecipeHowToVideos customView;

    public RecipeHowToVideosViewHolder(RecipeHowToVideos v) {
      super(v);
      customView = v;
    }
  }

  /**
   * The author model is attached once at creation; onBindViewHolder leaves this holder untouched.
   */
  public static class RecipeAuthorViewHolder extends RecyclerView.ViewHolder {
    public RecipeAuthor customView;

    public RecipeAuthorViewHolder(RecipeAuthor v) {
      super(v);
      customView = v;
    }
  }
}
