/*
 * RxJava operator that forwards items while their running char count stays within charsLimit, then
 * completes the child and unsubscribes from upstream. The terminal flag enoughElementsTaken is
 * shared by onNext, onCompleted, onError and the request wrapper. Once it is set, later items,
 * terminal events and requests are ignored. The wrapper caps the total number of items requested
 * from upstream at charsLimit.
 */
package de.zendenia.tellero.app.util.rx.charoperator;

import java.util.concurrent.atomic.AtomicLong;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;

/**
 * Emits items while the summed char count stays within charsLimit and completes once the limit is reached.
 */
public class TakeElementsWithCharsOperator<T extends CharCountable> implements Observable.Operator<T, T> {

    final int charsLimit;

    public TakeElementsWithCharsOperator(final int charsLimit) {
        if (charsLimit < 0) {
            throw new IllegalArgumentException("charsToTake >= 0 required but it was " + charsLimit);
        }
        this.charsLimit = charsLimit;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Not built from the child, so this subscriber has its own subscription list. It is linked
        // to the child at the end of call().
        Subscriber<T> parent = new Subscriber<T>() {

            int charsTook = 0;
            // A zero limit starts the subscriber in the finished state, so it forwards nothing.
            boolean enoughElementsTaken = charsLimit == 0;

            @Override
            public void onCompleted() {
                // Skipped once this operator has already completed the child itself, so the child
                // never gets a second terminal event.
                if (!enoughElementsTaken) {
                    enoughElementsTaken = true;
                    child.onCompleted();
                }
            }

            @Override
            public void onError(Throwable e) {
                if (!enoughElementsTaken) {
                    enoughElementsTaken = true;
                    try {
                        child.onError(e);
                    } finally {
                        unsubscribe();
                    }
                }
            }

            @Override
            public void onNext(T countable) {
                if (isUnsubscribed() || enoughElementsTaken) {
                    return;
                }

                // An item that would exceed the limit is dropped, yet its chars still count. For
                // example, with limit 10 and items of 4, 5 and 3 chars, the first two are emitted
                // (total 9), and the third makes the total 12, so it is dropped and the stream
                // completes.
                if (charsTook + countable.getCharCount() <= charsLimit) {
                    child.onNext(countable);
                }
                charsTook = charsTook + countable.getCharCount();

                // Reaching exactly the limit also completes, so no item that needs chars is
                // waiting for room.
                boolean islimitReached = (charsTook >= charsLimit);
                if (!enoughElementsTaken && islimitReached) {
                    enoughElementsTaken = true;
                    try {
                        child.onCompleted();
                    } finally {
                        unsubscribe();
                    }
                }
            }

            @Override
            public void setProducer(final Producer producer) {

                // Wraps upstream's producer so that the items requested in total never exceed
                // charsLimit. For example, with limit 10, request(Long.MAX_VALUE) forwards 10, and
                // any later request finds nothing left and returns.
                child.setProducer(new Producer() {

                    final AtomicLong requested = new AtomicLong(0);

                    @Override
                    public void request(long n) {
                        if (n <= 0 || enoughElementsTaken) {
                            // null operation
                            return;
                        }
                        // backpressure is requested
                        long _c;
                        long _n;
                        // The compare-and-set loop recomputes the remaining allowance if another
                        // thread changed requested in between.
                        do {
                            long kc = requested.get();
                            long nk = charsLimit - kc;
                            _c = kc;
                            _n = Math.min(n, nk);
                            if (_n == 0) {
                                return;
                            }
                        } while (!requested.compareAndSet(_c, _c + _n));

                        producer.request(_n);
                    }
                });
            }
        };
        // With a zero limit the child completes at once, and the parent is unsubscribed before
        // upstream is subscribed.
        if (charsLimit == 0) {
            child.onCompleted();
            parent.unsubscribe();
        }
        // Unsubscribing the child now also unsubscribes this subscriber.
        child.add(parent);
        return parent;
    }
}
