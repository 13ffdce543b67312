/*
 * Tracks a loading flag and an error flag for a view model, using a counter so that overlapping
 * requests keep the flag true until the last one ends. apply() returns an Rx transformer: on
 * subscribe it increments the counter and clears the error, onError sets the error, and
 * termination or unsubscribe decrements the counter once. setStart and setStop overwrite the
 * counter directly with one or zero.
 */
package de.zendenia.tellero.app.util.ui;

import android.os.Parcel;
import android.os.Parcelable;

import de.tellero.raclette.rx.Value;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;

/**
 * can be placed in viewmodels to have a loading and error state which can be used by ui to show that status if wanted.
 * Simply apply transformer, and will automatically update error and loading state
 */

public class IsLoadingSupport {

    /**
     * Restores only the loading flag from an int where 1 means loading. The counter and the error
     * flag start fresh at zero and false.
     */
    public static final Parcelable.Creator<IsLoadingSupport> CREATOR = new Parcelable.Creator<IsLoadingSupport>() {
        @Override
        public IsLoadingSupport createFromParcel(Parcel in) {
            return new IsLoadingSupport(in.readInt() == 1);
        }

        @Override
        public IsLoadingSupport[] newArray(int size) {
            return new IsLoadingSupport[size];
        }
    };

    private final Value<Boolean> value = Value.create(false);
    private final Value<Boolean> error = Value.create(false);
    /**
     * Number of active loads; the value flag is true while this count is above zero.
     */
    private AtomicInteger isLoadingStack = new AtomicInteger(0);

    public IsLoadingSupport() {
    }

    IsLoadingSupport(boolean initial) {
        value.set(initial);
    }

    public boolean get() {
        return value.get();
    }

    public void setStart() {
        // Resets the count to 1 regardless of loads already running, so a single later addStop
        // clears the flag.
        isLoadingStack.getAndSet(1);
        value.set(true);
    }

    public synchronized void addStart() {
        isLoadingStack.incrementAndGet();
        value.set(true);
    }

    void setError(boolean errorOccurred) {
        error.set(errorOccurred);
    }

    public boolean hasError() {
        return error.get();
    }

    public void setStop() {
        isLoadingStack.getAndSet(0);
        value.set(false);
    }

    public synchronized void addStop() {
        // Example: two subscriptions push the count to 2, the first stop leaves 1 with the flag
        // still true, and the second reaches 0 and clears it. Clamping to zero keeps extra stops
        // after setStop from driving the count negative.
        isLoadingStack.decrementAndGet();

        if (isLoadingStack.get() <= 0) {
            isLoadingStack.getAndSet(0);
            value.set(false);
        }
    }

    public Value<Boolean> value() {
        return value;
    }

    public <T> Observable.Transformer<T, T> apply() {
        return apply(this);
    }

    static <T> Observable.Transformer<T, T> apply(IsLoadingSupport isLoading) {
        // defer creates a fresh stopped flag for each subscription, so each subscriber's decrement
        // is guarded separately.
        return observable -> Observable.defer(() -> {
            AtomicBoolean stopped = new AtomicBoolean(false);
            return observable
                    .doOnSubscribe(() -> {
                        isLoading.addStart();
                        isLoading.setError(false);
                    })
                    .doOnError(throwable -> isLoading.setError(true))
                    .doOnTerminate(() -> {
                        // Terminate and unsubscribe can both fire for one subscription;
                        // compareAndSet lets only the first of them call addStop.
                        if (stopped.compareAndSet(false, true)) isLoading.addStop();
                    })
                    .doOnUnsubscribe(() -> {
                        if (stopped.compareAndSet(false, true)) isLoading.addStop();
                    });
        });
    }
}
