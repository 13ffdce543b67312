/*
 * Activity base that drives a Raclette view model and an Rx event stream from the activity
 * lifecycle. onCreate makes the activity the current context, emits CREATE, reads the NavRequest
 * from the intent, lets an interceptor decide whether its params are used, creates the view model,
 * binds the content view, and steps the view model through VIEWMODEL_CREATE and CREATE, with the
 * two hooks in between. onStart and onResume report after calling super; onPause and onStop report
 * before it. lifecycleSubject feeds the transformers from bindToLifecycle and bindUntilDestroy.
 */
package de.tellero.raclette.rx.android.support;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.RxLifecycle;

import de.tellero.raclette.Raclette;
import de.tellero.raclette.ViewModel;
import de.tellero.raclette.ViewModelLifecycleState;
import de.tellero.raclette.android.RacletteLifecycleDelegate;
import de.tellero.raclette.routing.NavParams;
import de.tellero.raclette.routing.NavRequest;
import de.tellero.raclette.routing.NavRequestInterceptor;
import de.tellero.raclette.routing.NavigationControllerImpl;
import de.tellero.raclette.rx.lifecycle.HasBindToLifecycle;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * An activity showing the layout and view model named in its {@link de.tellero.raclette.Bind}.
 * The view model gets the parameters of the request that opened the activity and follows the
 * activity's lifecycle.
 */
public abstract class RacletteRxAppCompatActivity<V extends ViewModel, B extends ViewDataBinding>
        extends AppCompatActivity implements HasBindToLifecycle {

    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound late still
     * sees the current state.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Null until onCreate; viewModel() and binding() check for that.
     */
    protected RacletteLifecycleDelegate<V, B> racletteLifecycleDelegate;

    protected abstract Raclette getRaclette();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Raclette raclette = getRaclette();
        // Set again in onStart and onResume, so coming back to this activity makes it the current
        // context again.
        raclette.getContextManager().setCurrentContext(this);
        lifecycleSubject.onNext(ActivityEvent.CREATE);

        NavRequest<?> request = NavRequest.from(getIntent());
        // An activity that is not a NavRequestInterceptor always counts as handled.
        boolean handled = !(this instanceof NavRequestInterceptor) || ((NavRequestInterceptor) this).onHandle(request);
        racletteLifecycleDelegate = new RacletteLifecycleDelegate<>(this, raclette);
        // If an interceptor's onHandle returns false, the view model is created with null params.
        racletteLifecycleDelegate.createViewModel(handled ? request.getParams() : null, new NavigationControllerImpl(this));
        // The view model is created first, then the layout named by the delegate is set as content
        // and bound.
        racletteLifecycleDelegate.setBinding(DataBindingUtil.<B>setContentView(this, racletteLifecycleDelegate.layoutResource()));
        onBindingCreated();
        // Only the two create steps get savedInstanceState; every other move passes null.
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.VIEWMODEL_CREATE, savedInstanceState);
        onViewModelCreated();
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.CREATE, savedInstanceState);
    }

    /**
     * A request reaching the open activity again gives its parameters to the view model, unless
     * the activity handles it itself.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Null only if onCreate did not create the delegate.
        if (viewModel() != null) {
            NavRequest<?> request = NavRequest.from(intent);
            // Same interception rule as in onCreate; a rejected request leaves the view model as
            // it is.
            if (!(this instanceof NavRequestInterceptor) || ((NavRequestInterceptor) this).onHandle(request)) {
                // The existing view model receives the new params instead of a new view model
                // being made.
                NavParams.inject(viewModel(), request.getParams());
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getRaclette().getContextManager().setCurrentContext(this);
        lifecycleSubject.onNext(ActivityEvent.START);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.START, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getRaclette().getContextManager().setCurrentContext(this);
        lifecycleSubject.onNext(ActivityEvent.RESUME);
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.RESUME, null);
    }

    @Override
    protected void onPause() {
        // The view model moves first and the event follows, before super: the reverse of the start
        // order.
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.PAUSE, null);
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.STOP, null);
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Guards the case where onCreate ended before the delegate existed.
        if (racletteLifecycleDelegate != null) {
            racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.DESTROY, null);
            // DESTROY comes before VIEWMODEL_DESTROY, so streams bound at CREATE end first and
            // those bound at VIEWMODEL_CREATE end last.
            racletteLifecycleDelegate.moveTo(ViewModelLifecycleState.VIEWMODEL_DESTROY, null);
        }
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the navigation controller consumes stop here; any other result goes on to super.
        if (!NavigationControllerImpl.onActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Called once the layout is bound to the view model, before onViewModelCreated of the view model.
     */
    protected void onBindingCreated() {
    }

    /**
     * Called once the view model was created.
     */
    protected void onViewModelCreated() {
    }

    /**
     * Null before onCreate.
     */
    public V viewModel() {
        return racletteLifecycleDelegate != null ? racletteLifecycleDelegate.viewModel() : null;
    }

    public B binding() {
        return racletteLifecycleDelegate != null ? racletteLifecycleDelegate.binding() : null;
    }

    public Observable<ActivityEvent> lifecycle() {
        // asObservable hides the subject, so callers cannot emit events.
        return lifecycleSubject.asObservable();
    }

    @Override
    public <T> Observable.Transformer<T, T> bindToLifecycle() {
        // RxLifecycle ends the stream at the event opposite the latest one, for example START ends
        // at STOP and RESUME at PAUSE.
        return RxLifecycle.bindActivity(lifecycleSubject);
    }

    @Override
    public <T> Observable.Transformer<T, T> bindUntilDestroy() {
        // Ends at DESTROY, whatever the state when bound.
        return RxLifecycle.bindUntilActivityEvent(lifecycleSubject, ActivityEvent.DESTROY);
    }
}
