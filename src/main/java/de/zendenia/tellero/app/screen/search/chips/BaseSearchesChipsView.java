/*
 * Shows a view model's chip list as Material chips in the layout's container, for both the
 * popular-search and the recent-search variants. The constructor reads a screen context from XML
 * and hands it to the view model, or parks it in the params Bundle if the view model does not
 * exist yet. Once the view model is created, each list it emits clears the container and rebuilds
 * it. Chip clicks go back to the view model's commands. Window focus changes are forwarded so the
 * view model can reload.
 */
package de.zendenia.tellero.app.screen.search.chips;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.chip.Chip;

import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompBaseSearchesChipsBinding;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseSearchesChipsView extends BaseCustomView<BaseSearchesChipsViewModel, CompBaseSearchesChipsBinding> {

    public BaseSearchesChipsView(Context context) {
        super(context);
    }

    public BaseSearchesChipsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseSearchesChipsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //ScreenContext
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BaseSearchesChipsView, 0, 0);
        try {
            if (array != null) {
                // Only a non-null string at styleable index 0 is turned into a ScreenContext, so a
                // view declared without that attribute keeps whatever context it is given later
                // through setScreenContext(String).
                if (array.getString(0) != null) {
                    setScreenContext(ScreenContext.from(array.getString(0)));
                }
            }
        } finally {
            // The TypedArray is recycled in the finally block, so it is released even when
            // ScreenContext.from throws.
            if (array != null) {
                array.recycle();
            }
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // The view model can still be null here, because focus events may arrive before it is
        // created. A true value is what makes view models whose reloadOnResume() returns true call
        // load() again.
        if (viewModel() != null) {
            viewModel().onVisibilityChanged.call(hasWindowFocus);
        }
    }

    private void setScreenContext(ScreenContext screenContext) {
        if (viewModel() != null) {
            viewModel().setScreenContext(screenContext);
        } else {
            Bundle args = new Bundle();
            args.putSerializable("screenContext", screenContext);
            setParams(args);
        }
    }

    public void setScreenContext(String context) {
        setScreenContext(ScreenContext.from(context));
    }

    @Override
    protected void onViewModelCreated() {
        // The list is reduced on a computation thread but observed on the main thread before
        // removeAllViews and new Chip(...) run, because views must be created and changed on the
        // main thread.
        viewModel().getChipsForTeaser()
                .subscribeOn(Schedulers.computation())
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(type -> binding().container.removeAllViews()) //delete all children in case they got loaded (when list of chips is new)
                .flatMap(Observable::from)
                .map(model -> {
                    Chip chip = new Chip(getContext());
                    chip.setChipText(model.getLabel());

                    // The type must be non-null: switching on a null enum throws
                    // NullPointerException, and the label-only ChipDisplayModel constructor leaves
                    // it null. FILTER and FILTER_ACTIVE match no case, so those chips keep default
                    // styling and get no listener.
                    switch (model.getType()) {
                        case SEARCH:
                            ChipStyler.style(chip, ChipDisplayModel.Type.SEARCH);
                            chip.setOnClickListener(view -> {
                                viewModel().searchChipClick.call(model);
                            });
                            return chip;
                        // INTERACTION is the type of the "Mehr" chip that getChipsForTeaser
                        // appends. Both the chip body and its chevron close icon fire
                        // detailChipClick, which opens the dialog with the remaining chips.
                        case INTERACTION:
                            ChipStyler.style(chip, ChipDisplayModel.Type.INTERACTION);
                            View.OnClickListener listener = view -> {
                                viewModel().detailChipClick.call();
                            };
                            chip.setOnClickListener(listener);
                            chip.setOnCloseIconClickListener(listener);
                            break;
                    }
                    return chip;
                }).subscribe(new SubscriberAdapter<Chip>() {
            @Override
            public void onNext(Chip chip) {
                binding().container.addView(chip);
            }
        });
    }
}
