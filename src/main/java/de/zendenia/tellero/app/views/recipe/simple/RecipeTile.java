/*
 * Custom view that shows one RecipeBase in a simple tile, with its layout and view model tied
 * together by the Bind annotation. The static create methods build a tile, optionally with a
 * secondary click listener, then store RecipeTileSettings in a Bundle under the "settings" key and
 * hand it to setParams. RecipeTileParams reads that same key. Once the view model exists,
 * onViewModelCreated subscribes to two of its streams. The favorite stream plays a bounce
 * animation on the favorite icon. The selection stream forwards the view model's current recipe to
 * the listener, if one was given.
 */
package de.zendenia.tellero.app.views.recipe.simple;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.api.model.recipe.RecipeBase;
import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileAnimations;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.RecipeTileViewBinding;

/**
 * Class representing a view for displaying a recipe in a simple way.
 */
@Bind(layoutResource = R.layout.recipe_tile_view,
        viewModel = RecipeTileViewModel.class)
public class RecipeTile extends
        BaseUpdatableCustomView<RecipeBase, RecipeTileViewModel, RecipeTileViewBinding> {

    /**
     * One Bundle per tile, so a repeated setSettings call overwrites the earlier "settings" entry
     * instead of adding another.
     */
    private final Bundle bundle = new Bundle();
    /**
     * Stays null for tiles built without a listener; selection events are then dropped in
     * onViewModelCreated.
     */
    private SecondaryRecipeTileClickListener secondaryClickListener;

    public RecipeTile(Context context) {
        super(context);
    }

    public RecipeTile(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecipeTile(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The field is set only after super(context) returns, but onNext reads it when an event
     * arrives, not when the subscription is made.
     */
    public RecipeTile(Context context, SecondaryRecipeTileClickListener secondaryClickListener) {
        super(context);
        this.secondaryClickListener = secondaryClickListener;
    }

    /**
     * A null listener falls back to the plain constructor, so the result matches create(context,
     * settings).
     */
    public static RecipeTile create(Context context,
                                    RecipeTileSettings settings,
                                    SecondaryRecipeTileClickListener secondaryClickListener) {
        RecipeTile recipeTile;

        if (secondaryClickListener != null) {
            recipeTile = new RecipeTile(context, secondaryClickListener);
        } else {
            recipeTile = new RecipeTile(context);
        }

        recipeTile.setSettings(settings);

        return recipeTile;
    }

    /**
     * Always builds a tile without a secondary listener.
     */
    public static RecipeTile create(Context context,
                                    RecipeTileSettings settings) {
        RecipeTile recipeTile = new RecipeTile(context);
        recipeTile.setSettings(settings);
        return recipeTile;
    }

    /**
     * Wraps the screen-context string with RecipeTileSettings.of before delegating to the
     * listener-aware create.
     */
    public static RecipeTile create(Context context,
                                    String screenContext,
                                    SecondaryRecipeTileClickListener secondaryClickListener) {
        return create(context, RecipeTileSettings.of(screenContext), secondaryClickListener);
    }

    public static RecipeTile create(Context context,
                                    String screenContext) {
        return create(context, RecipeTileSettings.of(screenContext), null);
    }

    /**
     * Uses screenContext.name() as the string passed to RecipeTileSettings.of, with no listener.
     */
    public static RecipeTile create(Context context,
                                    ScreenContext screenContext) {
        return create(context, RecipeTileSettings.of(screenContext.name()), null);
    }

    /**
     * Every create method calls this right after construction; the "settings" key must match the
     * key RecipeTileParams reads, or the view model gets null settings.
     */
    private void setSettings(RecipeTileSettings settings) {
        bundle.putSerializable("settings", settings);
        setParams(bundle);
    }

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();

        // filter(b -> b) lets only true values through, so a false emission never triggers the
        // bounce.
        rxViewBinder()
                .bind(viewModel().bounceFavorite().asObservable().filter(b -> b))
                .to(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean b) {
                        RecipeTileAnimations.bounce(binding().recipeTileFavorite, getContext());
                    }
                });

        // The emitted recipeBase is ignored; the listener receives viewModel().recipe().get(), the
        // recipe the view model holds when the event arrives.
        rxViewBinder()
                .bind(viewModel().recipeSelectedCommand().asObservable())
                .to(new SubscriberAdapter<RecipeBase>() {
                    @Override
                    public void onNext(RecipeBase recipeBase) {
                        if (secondaryClickListener != null) {
                            secondaryClickListener.onClick(viewModel().recipe().get());
                        }
                    }
                });
    }
}
