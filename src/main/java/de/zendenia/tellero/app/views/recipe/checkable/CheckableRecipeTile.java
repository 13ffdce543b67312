/*
 * Custom view for the small checkable recipe tile, bound to its layout and to
 * CheckableRecipeTileViewModel through the Bind annotation. The static factories build a tile in
 * code and pass its settings as a Bundle through setParams, under the same "settings" key that
 * CheckableRecipeTileParams reads back. Once the view model exists, the tile listens to its bounce
 * flag and plays a bounce animation on the favorite icon each time the flag turns true.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileAnimations;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.CheckableRecipeTileViewBinding;

import rx.functions.Func1;

@Bind(layoutResource = R.layout.checkable_recipe_tile_view, viewModel = CheckableRecipeTileViewModel.class)
public class CheckableRecipeTile extends BaseUpdatableCustomView<CheckableRecipeBase, CheckableRecipeTileViewModel, CheckableRecipeTileViewBinding> {
	
	public static CheckableRecipeTile create(Context context, RecipeTileSettings settings) {
		CheckableRecipeTile tile = new CheckableRecipeTile(context);
		tile.setSettings(settings);
		return tile;
	}

	/**
	 * Both of these overloads build settings from a screen name alone; the ScreenContext variant
	 * takes that name from screenContext.name().
	 */
	public static CheckableRecipeTile create(Context context, String screen) {
		return create(context, RecipeTileSettings.of(screen));
	}

	public static CheckableRecipeTile create(Context context, ScreenContext screenContext) {
		return create(context, RecipeTileSettings.of(screenContext.name()));
	}

	/**
	 * The key must stay "settings". The params classes read exactly that key, and a mismatch would
	 * leave the view model's settings null.
	 */
	private void setSettings(RecipeTileSettings settings) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("settings", settings);
		setParams(bundle);
	}

	/* Constructors for layout inflater */
	public CheckableRecipeTile(Context context) {
		super(context);
	}

	public CheckableRecipeTile(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CheckableRecipeTile(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onViewModelCreated() {
		super.onViewModelCreated();

		rxViewBinder().bind(
				viewModel().bounceFavorite().asObservable()
						.filter(new Func1<Boolean, Boolean>() {
							@Override
							public Boolean call(Boolean aBoolean) {
								// Only true values pass, so a reset to false does not trigger
								// another bounce.
								return aBoolean;
							}
						})
		).to(new SubscriberAdapter<Boolean>() {
			@Override
			public void onNext(Boolean aBoolean) {
				RecipeTileAnimations.bounce(binding().recipeTileView.recipeTileFavorite, getContext());
			}
		});
	}
}
