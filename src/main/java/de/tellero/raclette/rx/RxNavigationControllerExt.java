package de.tellero.raclette.rx;

import android.content.Intent;

import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavigationController;
import de.tellero.raclette.routing.ResultCallback;
import de.tellero.raclette.routing.ResultValue;

import rx.Observable;
import rx.subjects.ReplaySubject;

/**
 * Rx forms of {@link NavigationController}. Each navigates at once; the returned stream tells how
 * it ended.
 */
public class RxNavigationControllerExt {
    private final NavigationController navigationController;

    public RxNavigationControllerExt(NavigationController navigationController) {
        this.navigationController = navigationController;
    }

    /**
     * Opens the intent; the stream completes once it was started.
     */
    public Observable<Void> to(Intent intent) {
        navigationController.to(intent);
        return Observable.empty();
    }

    /**
     * Opens the route; the stream emits once what it returned, or that it was canceled, and
     * completes.
     */
    public Observable<ForResultReturn> toForResult(NavRequest request) {
        final ReplaySubject<ForResultReturn> result = ReplaySubject.create();
        navigationController.toForResult(request, new ResultCallback() {
            @Override
            public void onResult(ResultValue value) {
                result.onNext(new ForResultReturn(value, false));
                result.onCompleted();
            }

            @Override
            public void onCancel() {
                result.onNext(new ForResultReturn(null, true));
                result.onCompleted();
            }
        });
        return result.asObservable();
    }
}
