/*
 * RxJava operator that drops leading items until their running char count reaches charsToSkip.
 * After that it passes every item through unchanged. Each dropped item is replaced by requesting
 * one more from upstream, so downstream demand is still met.
 */
package de.zendenia.tellero.app.util.rx.charoperator;

import rx.Observable;
import rx.Producer;
import rx.Subscriber;

/**
 * Skips items until the summed char count of the items reaches charsToSkip.
 * The item that reaches it and all following items are emitted.
 */
public class SkipElementsWithCharsOperator<T extends CharCountable> implements Observable.Operator<T, T> {

    final int charsToSkip;

    public SkipElementsWithCharsOperator(int charsToSkip) {
        if (charsToSkip < 0) {
            throw new IllegalArgumentException("n >= 0 required but it was " + charsToSkip);
        }
        this.charsToSkip = charsToSkip;
    }

    @Override
    public Subscriber<? super T> call(final Subscriber<? super T> child) {
        // Passing child shares its subscription list, so unsubscribing the child also stops this
        // subscriber.
        Subscriber<T> parent = new Subscriber<T>(child) {

            // Running total of chars seen while skipping. It is not updated once skipping has
            // completed.
            int charsSkipped;
            boolean skippingCompleted = false;
            Producer producer;

            @Override
            public void onCompleted() {
                child.onCompleted();
            }

            @Override
            public void onError(Throwable e) {
                child.onError(e);
            }

            @Override
            public void onNext(T countable) {
                if (isUnsubscribed() || !skippingCompleted) {
                    // The item that reaches the threshold is emitted whole. For example, with
                    // charsToSkip 10 and items of 4, 5 and 3 chars: 4 and 9 stay below 10 and are
                    // dropped, and at 12 the third item is emitted.
                    if (charsSkipped + countable.getCharCount() >= charsToSkip) {
                        child.onNext(countable);
                        skippingCompleted = true;
                    } else if (producer != null) {
                        // Only a known producer can be asked, so without one a dropped item leaves
                        // downstream demand one short.
                        producer.request(1);
                    }
                    charsSkipped = charsSkipped + countable.getCharCount();
                } else {
                    child.onNext(countable);
                }
            }

            @Override
            public void setProducer(Producer producer) {
                this.producer = producer;
                child.setProducer(producer);
            }
        };

        return parent;
    }
}
