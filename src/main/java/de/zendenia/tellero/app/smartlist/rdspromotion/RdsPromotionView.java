/*
 * Custom view that shows the inline Smartlist promotion. @Bind ties it to its layout and to
 * RdsPromotionViewModel, and it shows or hides itself from the view model's show value. The screen
 * context comes from a layout attribute or the public setter. Before the view model exists, the
 * setter stores it as bundle params under the "screenContext" key that RdsPromotionParams reads.
 */
package de.zendenia.tellero.app.smartlist.rdspromotion;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.CompRdsPromotionViewBinding;

/**
 * Displays the promotion to try the App Smartlist.
 */
@Bind(layoutResource = R.layout.comp_rds_promotion_view, viewModel = RdsPromotionViewModel.class)
public class RdsPromotionView
        extends
        BaseUpdatableCustomView<RdsPromotionDisplayModel, RdsPromotionViewModel, CompRdsPromotionViewBinding> {

    public RdsPromotionView(Context context) {
        super(context);
    }

    public RdsPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Only the screenContext attribute is read here; no default style attribute or resource is
        // applied.
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.BaseUpdatableCustomView,
            0, 0);

        // finally recycles the TypedArray even if reading the attribute throws.
        try {
            // handle from layout
            if (a != null && a.getString(R.styleable.BaseUpdatableCustomView_screenContext) != null) {
                this.setScreenContext(a.getString(R.styleable.BaseUpdatableCustomView_screenContext));
            }
        } finally {
            if (a != null) {
                a.recycle();
            }
        }
    }

    public RdsPromotionView(Context context, AttributeSet defStyleAttr, int defaultStyle) {
        super(context, defStyleAttr, defaultStyle);
    }

    @Override
    protected void onViewModelCreated() {
        // GONE rather than INVISIBLE, so a hidden promotion takes no layout space; the
        // subscription ends with the view lifecycle.
        this.viewModel().show.asObservable().compose(bindToLifecycle()).subscribe(new SubscriberAdapter<Boolean>() {
            @Override
            public void onNext(Boolean show) {
                RdsPromotionView.this.setVisibility(show ? View.VISIBLE: View.GONE);
            }
        });
    }

    public RdsPromotionView setScreenContext(de.zendenia.tellero.app.common.screencontext.ScreenContext value) {
        // With a live view model the value goes straight to it, which also rebinds the dismissed
        // flag; otherwise it waits in the params bundle.
        if (this.viewModel() != null) {
            this.viewModel().setScreenContext(value);
        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("screenContext", value);
            this.setParams(bundle);
        }
        return this;
    }

    private void setScreenContext(String value) {
        // A string that ScreenContext.from cannot map, giving null, is ignored, so the attribute
        // leaves any earlier context unchanged.
        if (de.zendenia.tellero.app.common.screencontext.ScreenContext.from(value) != null) {
            this.setScreenContext(de.zendenia.tellero.app.common.screencontext.ScreenContext.from(value));
        }
    }
}
