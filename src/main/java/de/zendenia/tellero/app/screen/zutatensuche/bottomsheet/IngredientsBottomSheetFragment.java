/*
 * Shows the ingredient picker as a bottom sheet stretched to the screen height and connects it to
 * IngredientsBottomSheetViewModel. Chip taps go to changeChipStatus, each new view state redraws
 * the chips, and the view model's cancel value dismisses the sheet after hiding the keyboard.
 * Swiping the sheet hidden runs cancelCommand, so both ways out end in the same dismissal path.
 * Setup relies on the binding root already having a CoordinatorLayout parent whose layout params
 * carry the bottom sheet behavior.
 */
package de.zendenia.tellero.app.screen.zutatensuche.bottomsheet;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseBottomSheetDialogFragment;
import de.zendenia.tellero.app.screen.zutatensuche.IngredientChipViewState;
import de.zendenia.tellero.app.util.KeyboardUtil;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompIngredientsBottomSheetBinding;

@Bind(layoutResource = R.layout.comp_ingredients_bottom_sheet, viewModel = IngredientsBottomSheetViewModel.class)
public class IngredientsBottomSheetFragment extends BaseBottomSheetDialogFragment<IngredientsBottomSheetViewModel, CompIngredientsBottomSheetBinding> {

    private BottomSheetBehavior.BottomSheetCallback bottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // A swipe that hides the sheet is treated like cancel, which sets the cancel value to
            // true and leads to dismiss below.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                viewModel().cancelCommand.call(null);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }
    };

    @Override
    protected void onViewModelCreated() {
        super.onViewModelCreated();
        stretchToFullscreenAndSetCallback();

        binding().ingredientsChipsView.getDefaultChipClickCommand().asObservable()
                .compose(bindToLifecycle())
                .subscribe(new SubscriberAdapter<IngredientChipViewState>() {
                    @Override
                    public void onNext(IngredientChipViewState ingredientChipViewState) {
                        viewModel().changeChipStatus.call(ingredientChipViewState);
                        // The tap rebuilds the chip list with an empty filter, so the list is
                        // scrolled back to the top to show the whole unfiltered set.
                        binding().ingredientScrollView.scrollTo(0, 0);
                    }
                });

        rxViewBinder()
                .bind(viewModel().viewState)
                .to(new SubscriberAdapter<IngredientBottomSheetViewState>() {
                    @Override
                    public void onNext(IngredientBottomSheetViewState searchState) {
                        binding().ingredientsChipsView.update(searchState.getIngredientChipViewStates());
                        // Only an empty filter is written into the field. Chip taps produce states
                        // with filter "", which clears what the user typed. States from typing
                        // carry the field's own text and are not written back.
                        if (searchState.getFilterText().isEmpty()) {
                            binding().filterEditText.setText(searchState.getFilterText());
                        }

                    }
                });
        viewModel().cancel
                .asObservable()
                .subscribe(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean cancel) {
                        // A false value leaves the sheet open; only true hides the keyboard and
                        // dismisses.
                        if (cancel) {
                            KeyboardUtil.hideKeyboard(binding().filterEditText);
                            dismiss();
                        }
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // editTextAutoFocus is copied into the view model by IngredientsBottomSheetParams.inject.
        if (viewModel().editTextAutoFocus) {
            binding().filterEditText.requestFocus();
            KeyboardUtil.openKeyboard(binding().filterEditText);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);

        binding().filterEditText.clearFocus();
        KeyboardUtil.hideKeyboard(binding().filterEditText);
    }

    private void stretchToFullscreenAndSetCallback() {
        // The root's parent is the bottom sheet container inside a CoordinatorLayout; the cast
        // throws ClassCastException if the layout is hosted elsewhere.
        View parent = (android.view.View) binding().getRoot().getParent();
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();

        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetBehaviorCallback);
        }

        View coordinatorLayout = (View) binding().getRoot().getParent();
        coordinatorLayout.setFitsSystemWindows(true);

        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(coordinatorLayout);

        // we need to measure binding().getRoot() once so that it fits the screen size
        binding().getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        // this is the basic peek height (will pull up to full screen)
        bottomSheetBehavior.setPeekHeight(screenHeight);
        params.height = screenHeight;

        coordinatorLayout.setLayoutParams(params);
    }

}
