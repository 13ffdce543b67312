/*
 * Draws the ingredient chips of an IngredientsChipsViewModel and reports taps. Each display model
 * the view model emits rebuilds the chip group from scratch, and every chip's click hands its
 * IngredientChipViewState to defaultChipClickCommand, which the screen reads through
 * getDefaultChipClickCommand.
 */
package de.zendenia.tellero.app.screen.zutatensuche;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.chip.Chip;

import de.tellero.raclette.Bind;
import de.tellero.raclette.rx.Command;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.databinding.CompIngredientsChipsBinding;

/**
 * A row of ingredient chips. Chosen ingredients show as checked chips; a tap on any chip goes to
 * the default chip click command with the chip's state.
 */
@Bind(layoutResource = R.layout.comp_ingredients_chips, viewModel = IngredientsChipsViewModel.class)
public class IngredientsChipsView extends BaseUpdatableCustomView<IngredientsChipsViewModel.DisplayModel, IngredientsChipsViewModel, CompIngredientsChipsBinding> {

    /**
     * Created once per view, so listeners subscribed to it stay valid across every rebuild of the
     * chips.
     */
    private final Command<IngredientChipViewState> defaultChipClickCommand = Command.create();

    public IngredientsChipsView(Context context) {
        super(context);
    }

    public IngredientsChipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IngredientsChipsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Command<IngredientChipViewState> getDefaultChipClickCommand() {
        return defaultChipClickCommand;
    }

    @Override
    protected void onViewModelCreated() {
        // Subscribes only once the view model exists; bindToLifecycle ends the subscription with
        // the view's lifecycle.
        viewModel().displayModel.asObservable().compose(bindToLifecycle()).subscribe(this::showChips);
    }

    private void showChips(IngredientsChipsViewModel.DisplayModel displayModel) {
        // Old chips are cleared first so a new model never stacks onto the previous row; a null
        // model leaves the row empty.
        binding().chips.removeAllViews();
        if (displayModel == null) return;
        for (IngredientChipViewState chipViewState : displayModel.getChips()) {
            final Chip chip = new Chip(getContext());
            chip.setText(chipViewState.getText());
            // ALL_INTERACTION chips act as plain buttons that can't be checked; only SELECTED
            // chips start checked.
            chip.setCheckable(chipViewState.getSelectedState() != IngredientChipViewState.SelectedState.ALL_INTERACTION);
            chip.setChecked(chipViewState.getSelectedState() == IngredientChipViewState.SelectedState.SELECTED);
            chip.setOnClickListener(view -> defaultChipClickCommand.call(chipViewState));
            binding().chips.addView(chip);
        }
    }
}
