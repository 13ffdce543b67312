/*
 * Backs the offline switch in four ways. update records the display model and subscribes
 * isOfflineAvailable to the collection's offline state. onViewModelCreated drives isEnabled from
 * pro-user status and routes clicks on the disabled switch to a pro teaser dialog. toggle writes a
 * new state back. update, toggle and the teaser all share displayModel, so update must run before
 * the other two, or they throw a NullPointerException.
 */
package de.zendenia.tellero.app.views.offline;

import android.os.Bundle;

import de.tellero.raclette.routing.Routes;
import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.Value;
import de.zendenia.R;
import de.zendenia.tellero.app.base.BaseUpdatableViewModel;
import de.zendenia.tellero.app.common.screencontext.Origin;
import de.zendenia.tellero.app.pro.ProUserInteractor;
import de.zendenia.tellero.app.service.offline.CollectionOfflineInteractor;
import de.zendenia.tellero.app.service.offline.IsOfflineAvailableInteractor;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.views.dialog.pro.ProFeatureTeaserParams;

import rx.schedulers.Schedulers;

public class OfflineAvailableSwitchViewModel extends BaseUpdatableViewModel<OfflineAvailableSwitchDisplayModel>
{

    public final Value<Boolean> isOfflineAvailable = Value.create();
    public final Value<Boolean> isEnabled = Value.create();
    public final Command<Void> disabledSwitchClick = createAndBindCommand();

    private final CollectionOfflineInteractor collectionOfflineInteractor;
    private final IsOfflineAvailableInteractor isOfflineAvailableInteractor;
    private final ProUserInteractor proUserInteractor;

    OfflineAvailableSwitchDisplayModel displayModel;

    public OfflineAvailableSwitchViewModel(final CollectionOfflineInteractor collectionOfflineInteractor,
                                           final IsOfflineAvailableInteractor isOfflineAvailableInteractor,
                                           final ProUserInteractor proUserInteractor)
    {
        this.collectionOfflineInteractor = collectionOfflineInteractor;
        this.isOfflineAvailableInteractor = isOfflineAvailableInteractor;
        this.proUserInteractor = proUserInteractor;
    }

    @Override
    public void update(final OfflineAvailableSwitchDisplayModel displayModel)
    {
        this.displayModel = displayModel;
        // Each update call adds a subscription that ends only with the lifecycle, so repeated
        // updates each keep writing to isOfflineAvailable.
        collectionOfflineInteractor.isCollectionOfflineAvailable(displayModel.getCollectionId())
            .compose(bindToLifecycle())
            .subscribeOn(Schedulers.io())
            .subscribe(isOfflineAvailable::set);
    }

    @Override
    protected void onViewModelCreated(Bundle savedInstanceState)
    {
        proUserInteractor.isProUser()
            .compose(bindToLifecycle())
            .subscribe(isEnabled.setSubscriber());

        disabledSwitchClick.asObservable()
            .subscribe(new SubscriberAdapter<Void>()
            {
                @Override
                public void onNext(final Void aVoid)
                {
                    showProTeaserDialog();
                }
            });
    }

    public void toggle(final boolean isOfflineAvailable)
    {
        // Uses the collection id from the last update. isOfflineAvailable is not set here, so the
        // switch value changes only through the stream subscribed in update.
        collectionOfflineInteractor.setOfflineAvailable(displayModel.getCollectionId(), isOfflineAvailable);
    }

    private void showProTeaserDialog()
    {
        // Opens the pro teaser with fixed title, info text and icon resources.
        navigate()
            .to(Routes.proFeatureTeaserDialog().requestWith(ProFeatureTeaserParams.create()
                .titleRes(R.string.pro_feature_download_recipes)
                .infoRes(R.string.pro_feature_download_recipes_information_long)
                .drawableRes(R.drawable.ic_offline_green)
                .origin(Origin.from(displayModel.getScreenContext().trackingName()))
            ));
    }
}
