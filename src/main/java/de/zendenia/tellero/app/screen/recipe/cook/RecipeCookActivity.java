/*
 * Android screen that shows a recipe in a cooking mode, driven by RecipeCookViewModel through the
 * layout binding. Once the view model exists, reactive bindings swap in the ingredients view,
 * apply the keep-screen-on flag and show or hide the personal note. The options menu holds a
 * text-size submenu. Each entry there is drawn at its own relative size and the current choice is
 * disabled. Picking an entry writes the choice through the view model and rebuilds the menu.
 */
package de.zendenia.tellero.app.screen.recipe.cook;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseActivity;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsDisplayModel;
import de.zendenia.tellero.app.screen.recipe.standard.detail.ingredients.RecipeIngredientsView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.RecipeCookActivityBinding;

@Bind(layoutResource = R.layout.recipe_cook_activity, viewModel = RecipeCookViewModel.class)
public class RecipeCookActivity extends BaseActivity<RecipeCookViewModel, RecipeCookActivityBinding> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setToolbarHomeAsUp();
        setTitle(getString(R.string.recipeCook_activity_title));
    }

    @Override
    protected void onViewModelCreated() {

        // Each new display model replaces the container's content with a fresh
        // RecipeIngredientsView, and removeAllViews keeps only one ingredients view in it even
        // when the model is emitted again.
        rxViewBinder().bind(viewModel().recipeIngredientsDisplayModel).to(new SubscriberAdapter<RecipeIngredientsDisplayModel>() {
            @Override
            public void onNext(RecipeIngredientsDisplayModel recipeIngredientsDisplayModel) {
                final RecipeIngredientsView ingredientsView = new RecipeIngredientsView(getActivityContext());
                ingredientsView.setDisplayModel(recipeIngredientsDisplayModel);
                final FrameLayout recipeIngredients = binding().recipeIngredients;
                recipeIngredients.removeAllViews();
                recipeIngredients.addView(ingredientsView);
                // Cut padding left.
                ingredientsView.setPadding(0, ingredientsView.getPaddingTop(), ingredientsView.getPaddingRight(), ingredientsView.getPaddingBottom());
            }
        });

        // The screen-on subscriber comes from BaseActivity and receives each value of the view
        // model's keepScreenOn flag.
        rxViewBinder().bind(viewModel().keepScreenOn).to(setScreenOnSubscriber());

        rxViewBinder().bind(viewModel().noteText()).to(new SubscriberAdapter<String>() {
            @Override
            public void onNext(String s) {
                // Null, empty or whitespace-only text hides the note view and clears it, so a note
                // of "  " counts as empty, while any text with a visible character is shown as is.
                if (s != null && !s.trim().isEmpty()) {
                    binding().meineNotiz.setVisibility(View.VISIBLE);
                    binding().meineNotiz.setText(s);
                } else {
                    binding().meineNotiz.setVisibility(View.GONE);
                    binding().meineNotiz.setText(null);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.recipe_cook_menu, menu);
        // Expects the first item of the inflated menu to own the text-size submenu, since its
        // getSubMenu result is passed straight on.
        setupSubMenu(menu.getItem(0).getSubMenu());
        return true;
    }

    /**
     * Styles each text-size entry and disables the one matching the current selection, so the
     * active size cannot be picked again. Items with other ids are left untouched.
     */
    private void setupSubMenu(SubMenu subMenu) {

        for (int index = 0; index < subMenu.size(); index++) {
            final MenuItem item = subMenu.getItem(index);
            switch (item.getItemId()) {
                case R.id.textsize_normal:
                    setTextSize(item, 0.78f);
                    item.setEnabled(!viewModel().selectedTextSize().equals(RecipeCookTextSizeInteractor.TextSizeMenuOption.NORMAL));
                    break;
                case R.id.textsize_large:
                    setTextSize(item, 1f);
                    item.setEnabled(!viewModel().selectedTextSize().equals(RecipeCookTextSizeInteractor.TextSizeMenuOption.LARGE));
                    break;
                case R.id.textsize_larger:
                    setTextSize(item, 1.2f);
                    item.setEnabled(!viewModel().selectedTextSize().equals(RecipeCookTextSizeInteractor.TextSizeMenuOption.LARGER));
                    break;
                case R.id.textsize_extra_large:
                    setTextSize(item, 1.5f);
                    item.setEnabled(!viewModel().selectedTextSize().equals(RecipeCookTextSizeInteractor.TextSizeMenuOption.EXTRA_LARGE));
                    break;
            }
        }
    }

    /**
     * The RelativeSizeSpan covers the whole title, so the factor scales the menu's normal text
     * size: 0.78 draws the NORMAL entry smaller and 1.5 draws EXTRA_LARGE half again as large.
     */
    private void setTextSize(final MenuItem item, final Float sizePercentage) {
        final SpannableString s = new SpannableString(item.getTitle().toString());
        s.setSpan(new RelativeSizeSpan(sizePercentage), 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        item.setTitle(s);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            //noinspection NonConstantResourceId
            case R.id.textsize_normal:
                // The view model stores the choice in preferences, and invalidateOptionsMenu makes
                // Android call onCreateOptionsMenu again, so the enabled states are recomputed
                // from selectedTextSize.
                viewModel().setSelectedTextSize(RecipeCookTextSizeInteractor.TextSizeMenuOption.NORMAL);
                invalidateOptionsMenu();
                return true;
            case R.id.textsize_large:
                viewModel().setSelectedTextSize(RecipeCookTextSizeInteractor.TextSizeMenuOption.LARGE);
                invalidateOptionsMenu();
                return true;
            case R.id.textsize_larger:
                viewModel().setSelectedTextSize(RecipeCookTextSizeInteractor.TextSizeMenuOption.LARGER);
                invalidateOptionsMenu();
                return true;
            case R.id.textsize_extra_large:
                viewModel().setSelectedTextSize(RecipeCookTextSizeInteractor.TextSizeMenuOption.EXTRA_LARGE);
                invalidateOptionsMenu();
                return true;

            // Every other item is handled by BaseActivity.
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
