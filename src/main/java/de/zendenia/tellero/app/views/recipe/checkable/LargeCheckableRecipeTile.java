/*
 * Custom view for the large checkable recipe tile, bound to its layout and to
 * LargeCheckableRecipeTileViewModel through the Bind annotation. The static factories pack the
 * settings into a Bundle under the "settings" key that LargeCheckableRecipeTileParams reads. After
 * the view model is created, the tile subscribes to the view model's note text and shows or hides
 * the note field with each value it emits.
 */
package de.zendenia.tellero.app.views.recipe.checkable;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.recipe.RecipeTileSettings;
import de.zendenia.databinding.LargeCheckableRecipeTileViewBinding;

@Bind(layoutResource = R.layout.large_checkable_recipe_tile_view, viewModel = LargeCheckableRecipeTileViewModel.class)
public class LargeCheckableRecipeTile extends BaseUpdatableCustomView<CheckableRecipeBase, LargeCheckableRecipeTileViewModel, LargeCheckableRecipeTileViewBinding> {
	
	public static LargeCheckableRecipeTile create(Context context, RecipeTileSettings settings) {
		LargeCheckableRecipeTile tile = new LargeCheckableRecipeTile(context);
		tile.setSettings(settings);
		return tile;
	}

	/**
	 * Both of these overloads build settings from a screen name alone; the ScreenContext variant
	 * uses screenContext.name().
	 */
	public static LargeCheckableRecipeTile create(Context context, String screen) {
		return create(context, RecipeTileSettings.of(screen));
	}

	public static LargeCheckableRecipeTile create(Context context, ScreenContext screenContext) {
		return create(context, RecipeTileSettings.of(screenContext.name()));
	}

	/**
	 * The key string must match the one the params class reads; otherwise the view model is left
	 * with null settings.
	 */
	private void setSettings(RecipeTileSettings settings) {
		Bundle bundle = new Bundle();
		bundle.putSerializable("settings", settings);
		setParams(bundle);
	}

	/* Constructors for layout inflater */
	public LargeCheckableRecipeTile(Context context) {
		super(context);
	}

	public LargeCheckableRecipeTile(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LargeCheckableRecipeTile(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@Override
	protected void onViewModelCreated() {
		rxViewBinder().bind(
				viewModel().noteText()
		).to(new SubscriberAdapter<String>() {
			@Override
			public void onNext(String text) {
				// Null and whitespace-only text both hide the view. For example, "  " trims to
				// empty, so the note is set GONE.
				if(text == null || text.trim().isEmpty()) {
					binding().recipeTileLargeView.meineNotiz.setVisibility(View.GONE);
					// The text is cleared as well, so no earlier note stays in the hidden view.
					binding().recipeTileLargeView.meineNotiz.setText(null);
				} else {
					binding().recipeTileLargeView.meineNotiz.setVisibility(View.VISIBLE);
					// The untrimmed text is shown; trimming is used only for the emptiness test.
					binding().recipeTileLargeView.meineNotiz.setText(text);
				}
			}
		});
	}
}
