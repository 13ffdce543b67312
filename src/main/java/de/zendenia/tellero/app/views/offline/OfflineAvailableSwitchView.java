/*
 * Custom view for the offline-availability switch, bound to its layout and
 * OfflineAvailableSwitchViewModel through @Bind. It receives OfflineAvailableSwitchDisplayModel
 * values through the updatable base view.
 */
package de.zendenia.tellero.app.views.offline;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import de.tellero.raclette.Bind;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableCustomView;
import de.zendenia.tellero.app.common.screencontext.ScreenContext;
import de.zendenia.databinding.CompOfflineAvailableSwitchBinding;

@Bind(layoutResource = R.layout.comp_offline_available_switch, viewModel = OfflineAvailableSwitchViewModel.class)
public class OfflineAvailableSwitchView extends BaseUpdatableCustomView<OfflineAvailableSwitchDisplayModel, OfflineAvailableSwitchViewModel, CompOfflineAvailableSwitchBinding>
{
    public OfflineAvailableSwitchView(Context context)
    {
        super(context);
    }

    public OfflineAvailableSwitchView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public OfflineAvailableSwitchView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public OfflineAvailableSwitchView setScreenContext(ScreenContext screenContext)
    {
        final Bundle bundle = new Bundle();
        // Stores the context as its name string under "screenContext", whereas the logged-out view
        // stores the Serializable value. A null argument throws a NullPointerException at this
        // call.
        bundle.putString("screenContext", screenContext.name());
        setParams(bundle);
        return this;
    }
}
