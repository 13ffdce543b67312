/*
 * Wires a Spinner to a stream of item collections: a fresh ArrayAdapter shows the latest
 * collection, picks are mapped back to items and sent to a command, and an optional position
 * stream drives the current selection. Each stream subscription is bound to the lifecycle and
 * observed on the main thread.
 */
package de.zendenia.tellero.app.util.binder;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import de.tellero.raclette.rx.Command;
import de.tellero.raclette.rx.lifecycle.HasBindToLifecycle;
import de.zendenia.tellero.app.util.rx.SubscriberAdapter;
import de.zendenia.tellero.app.util.ui.bindings.DatabindingOnItemSelectedListener;

import java.util.Collection;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SpinnerBinder {

    public static <T> void bind(final Spinner spinner, final Command<T> selectionChange, Observable<? extends Collection<T>> stream, Observable<Integer> selection, HasBindToLifecycle lifecycle) {

        // Replaces any adapter the spinner already had; the simple Android layouts render each
        // item via its toString.
        final ArrayAdapter<T> simpleSpinnerAdapter = new ArrayAdapter<T>(spinner.getContext(), android.R.layout.simple_spinner_item);
        simpleSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(simpleSpinnerAdapter);

        stream
                .compose(lifecycle.bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SubscriberAdapter<Collection<T>>() {
                    @Override
                    public void onNext(Collection<T> ts) {
                        // Clearing first makes each emission a full replacement, e.g. [A, B] then
                        // [C] leaves only C.
                        simpleSpinnerAdapter.clear();
                        simpleSpinnerAdapter.addAll(ts);
                        simpleSpinnerAdapter.notifyDataSetChanged();
                    }
                });

        spinner.setOnItemSelectedListener(new DatabindingOnItemSelectedListener() {
            @Override
            public void onItemSelectedByUser(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the adapter, so it refers to the latest collection received.
                T item = simpleSpinnerAdapter.getItem(i);
                selectionChange.call(item);
            }
        });

        // A null selection stream means the spinner's selection is never set from code here.
        if (selection != null) {
            selection.compose(lifecycle.bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SubscriberAdapter<Integer>() {
                        @Override
                        public void onNext(Integer integer) {
                            spinner.setSelection(integer);
                        }
                    });


        }


    }


}
