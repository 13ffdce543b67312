/*
 * Navigation params for the offline switch that carry no data. The Bundle constructor ignores its
 * argument, toBundle always returns an empty Bundle, and inject leaves the view model untouched. A
 * screen context put into params by the view therefore never reaches the view model through this
 * class.
 */
package de.zendenia.tellero.app.views.offline;

import android.os.Bundle;

import de.tellero.raclette.routing.NavParams;

public final class OfflineAvailableSwitchParams extends NavParams implements NavParams.Injector<OfflineAvailableSwitchViewModel>
{
    public OfflineAvailableSwitchParams(Bundle bundle)
    {
    }

    public OfflineAvailableSwitchParams()
    {
    }

    public static OfflineAvailableSwitchParams from(Bundle bundle)
    {
        return new OfflineAvailableSwitchParams(bundle);
    }

    public static OfflineAvailableSwitchParams create()
    {
        return new OfflineAvailableSwitchParams();
    }

    @Override
    public Bundle toBundle()
    {
        return new Bundle();
    }

    @Override
    public void inject(OfflineAvailableSwitchViewModel viewModel)
    {

    }
}
