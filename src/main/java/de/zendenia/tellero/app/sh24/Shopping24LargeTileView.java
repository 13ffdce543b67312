/*
 * Custom view for one product tile, bound to Shopping24LargeTileViewModel, which receives the
 * display model through update. After the view model exists, the view strikes through the old
 * price text. It switches the OK button to a green background when the view model's
 * greenButtonTest value is true.
 */
package de.zendenia.tellero.app.sh24;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.databinding.Shopping24LargeTileViewBinding;

@Bind(layoutResource = R.layout.shopping24_large_tile_view, viewModel = Shopping24LargeTileViewModel.class)
public class Shopping24LargeTileView extends BaseUpdatableCustomView<Sh24ProductDisplayModel, Shopping24LargeTileViewModel, Shopping24LargeTileViewBinding> {

    public Shopping24LargeTileView(Context context) {
        super(context);
    }

    public Shopping24LargeTileView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Shopping24LargeTileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onViewModelCreated() {
        // strike through old price
        binding().textExPrice.setPaintFlags(binding().textExPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        rxViewBinder().bind(viewModel().greenButtonTest)
                .to(new SubscriberAdapter<Boolean>() {
                    @Override
                    public void onNext(Boolean isActive) {
                        // Only switches to green. A false emission leaves the background unchanged
                        // and never reverts an earlier green.
                        if(isActive) {
                            binding().okButton.setBackground(getResources().getDrawable(R.drawable.background_button_green));
                        }
                    }
                });
    }

}
